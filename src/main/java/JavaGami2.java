/*
 * Starts the application. It builds one NetDrawArea given forty-four texture paths and a frame
 * titled "oops", one ThreeDViewer and one SolidRenderPanel, then opens frames that share these
 * objects. Toolbars, the stretch, cap, truncate and slice tabs, the shape catalogue tabs, and the
 * color and texture tabs all receive the same draw area, viewer or render panel, so actions in any
 * window act on shared objects. Closing the net, solid, shapes or decoration frame exits the
 * process; the wire-frame window has no such handler.
 */
import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class JavaGami2{



    /**
     * Static constants computed once at class load: tolerances of 1e-4, 1e-6 and 1e-8, and a bound
     * of 1e20.
     */
    static final double geomEpsilon1 = Math.pow(10.0, -4.0);
    static final double geomEpsilon2 = Math.pow(10.0, -6.0);
    static final double geomEpsilon3 = Math.pow(10.0, -8.0);
    static final double geomInfinity1 = Math.pow(10.0, 20.0);
    
    /**
     * Pi cut to eight decimals, which differs from Math.PI by about 3.6e-9.
     */
    static final double geomPi = 3.14159265;


/**
	main method
*/
    public static void main (String[] args) throws Exception
    {
        // Passed to the draw area; main itself never shows it.
        JFrame oopsFrame = new JFrame("oops");
	JFrame netDrawFrame = new
		JFrame("Net Draw Area");
        // Closing this frame ends the JVM.
        netDrawFrame.setDefaultCloseOperation(
			JFrame.EXIT_ON_CLOSE);
	
	//new NetDrawArea is passed the texture file paths, from the "textures" and "textures2" folders
	String tex1 = "textures/whiteclouds.jpg";
	String tex2 = "textures/crazyzebra.jpg";
	String tex3 = "textures/strawberrywaves.jpg";
	String tex4 = "textures/bluegreencorners.jpg";
	String tex5 = "textures/bluerightangles.jpg";
	String tex6 = "textures/bluewaves.jpg";
	String tex7 = "textures/greyboxes.jpg";
	String tex8 = "textures/pinklines.jpg";
	String tex9 = "textures/monet.jpg";
	String tex10 = "textures/bluewaves2.jpg";
	String tex11 = "textures/fillerpaper.jpg";
	String tex12 = "textures/purplesanddune.jpg";
	String tex13 = "textures/redwindow.jpg";
	String tex14 = "textures/rustystripes.jpg";
	String tex15 = "textures/shinypurple.jpg";
	String tex16 = "textures/stripeypink.jpg";
	String tex17 = "textures/wiregrid.jpg";
	String tex18 = "textures/bluebubble.jpg";
	String tex19 = "textures/orangecow.jpg";
	String tex20 = "textures/mosaic.jpg";
	String tex21 = "textures/blueweave.jpg";
	String tex22 = "textures/swwallpaper.jpg";
	String tex23 = "textures/hearts.jpg";
	String tex24 = "textures/marblerose.jpg";
	
	// The second group of paths comes from the "textures2" folder. The draw area takes all
	// forty-four paths by position, tex1 through tex44, so their order is significant.
	String tex25 = "textures2/starrykal.jpg";
	String tex26 = "textures2/vortex.jpg";
	String tex27 = "textures2/orangerain.jpg";
	String tex28 = "textures2/droolingice.jpg";
	String tex29 = "textures2/clouds.jpg";
	String tex30 = "textures2/alieneggfarm.jpg";
	String tex31 = "textures2/chromecircuit.jpg";
	String tex32 = "textures2/copperfunnel.jpg";
	String tex33 = "textures2/froggybumps.jpg";
	String tex34 = "textures2/electrostorm.jpg";
	String tex35 = "textures2/minimountains.jpg";
	String tex36 = "textures2/partyscales.jpg";
	String tex37 = "textures2/ghostlygreen.jpg";
	String tex38 = "textures2/greendiscland.jpg";
	String tex39 = "textures2/kungfu.jpg";
	String tex40 = "textures2/cocoons.jpg";
	String tex41 = "textures2/stainedleather.jpg";
	String tex42 = "textures2/woodemboss.jpg";
	String tex43 = "textures2/grapesofwrath.jpg";
	String tex44 = "textures2/partypatterns.jpg";
	
        NetDrawArea area = new NetDrawArea(tex1, tex2, tex3, tex4, tex5, tex6, tex7, tex8, tex9, tex10, tex11, tex12, tex13, tex14, tex15, tex16, tex17, tex18, tex19, tex20,tex21, tex22, tex23, tex24,
                 tex25, tex26, tex27, tex28, tex29, tex30, tex31, tex32, tex33, tex34, tex35, tex36, tex37, tex38, tex39, tex40,
                 tex41, tex42, tex43, tex44, oopsFrame);
        // Created before the render panel, the toolbars and the shape panels, which all take it as
        // an argument.
        ThreeDViewer threeDViewer = new ThreeDViewer();                         
        JFrame threeDFrame = new
                JFrame("Wire Frame Object");
        threeDFrame.getContentPane().add(threeDViewer);
        threeDViewer.setSize(150, 150);
        threeDFrame.setSize(150, 150);
        threeDViewer.setVisible(true);
        // show() makes the frame visible, the same as setVisible(true).
        threeDFrame.show();
	// Needs both the draw area and the viewer to exist already.
	SolidRenderPanel solidRenderPanel = new SolidRenderPanel(area, threeDViewer);
	JPanel solPanel = new JPanel();
	JFrame solFrame = new JFrame("3D object");
	solFrame.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                System.exit(0);
            }
        });
	
	//toolbar for Net draw Area
	NetSizeTB netSizeTB = new NetSizeTB(area, solidRenderPanel);			
	// The toolbar sits above the drawing surface, which takes the remaining space.
	JPanel jp1 = new JPanel();
	jp1.setLayout(new BorderLayout());
	jp1.add(netSizeTB, BorderLayout.NORTH);
	jp1.add(area,BorderLayout.CENTER);
	netDrawFrame.getContentPane().add(jp1);
	area.setSize(300, 300);
	netDrawFrame.setSize(300, 300);
	area.setVisible(true);
	netDrawFrame.show();
		
		
		
	//solid rendering panels need all this to communicate
	JTabbedPane tabs = new JTabbedPane();
	// The tabbed pane is handed to the render panel before the tab panels are built. Cap, Truncate
	// and Slice receive it too; Stretch does not.
	solidRenderPanel.SetMyAssociatedTabbedPane(tabs);

	StretchJPanel stretchpanel1 = 
        new StretchJPanel(solidRenderPanel, area, threeDViewer,netSizeTB);
	CapJPanel capJPanel1 = new CapJPanel(tabs, solidRenderPanel, area, threeDViewer, netSizeTB);
	TruncJPanel truncJPanel = new TruncJPanel(tabs, solidRenderPanel, area, threeDViewer, netSizeTB);
	SliceJPanel sliceJPanel = new SliceJPanel(tabs, solidRenderPanel, area, threeDViewer, netSizeTB);
	SolidRotateTB solTB = new SolidRotateTB(solidRenderPanel);		
	
	// Tab order follows the order of these calls.
	tabs.addTab("Stretch", stretchpanel1);
	tabs.addTab("Cap", capJPanel1);
	tabs.addTab("Truncate", truncJPanel);   
	tabs.addTab("Slice",sliceJPanel); 
     
	solPanel.setLayout(new BorderLayout());
	solPanel.add(solTB, BorderLayout.NORTH);
	solPanel.add(solidRenderPanel, BorderLayout.CENTER);
	solPanel.add(tabs, BorderLayout.EAST);
	solFrame.setContentPane(solPanel);
	solidRenderPanel.setSize(200, 200);
		
	solFrame.setSize(200, 200);
	// pack() resizes the frame to its preferred size, replacing the 200x200 set just before.
	solFrame.pack();
	solFrame.show();
	
	JTabbedPane tabsShapes = new JTabbedPane();
	JFrame shapesFrame =  new JFrame("Shapes");		
	shapesFrame.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                System.exit(0);
            }
        });
	// Each catalogue panel receives the same draw area, viewer and render panel, so picking a
	// shape affects the shared objects.
	BasicShapesPanel basicShapesPanel = new BasicShapesPanel(area, threeDViewer, solidRenderPanel);
	ArchShapesPanel archShapesPanel = new ArchShapesPanel(area, threeDViewer, solidRenderPanel);
	PrismPanel prismPanel= new PrismPanel(area, threeDViewer, solidRenderPanel);
	ArchDualShapesPanel archDualShapesPanel = new ArchDualShapesPanel(area, threeDViewer, solidRenderPanel);
	JohnsonShapePanel johnsonShapePanel = new JohnsonShapePanel(area, threeDViewer, solidRenderPanel);
	tabsShapes.addTab("Basic Shapes", basicShapesPanel);
	tabsShapes.addTab("Archimedeans", archShapesPanel);
	tabsShapes.addTab("Prism and Antiprisms", prismPanel);
	tabsShapes.addTab("Duals", archDualShapesPanel);	
        tabsShapes.addTab("Johnsons", johnsonShapePanel);	
	
	// The JFrame content pane uses BorderLayout by default, so the tabs fill the center.
	shapesFrame.getContentPane().add(tabsShapes, BorderLayout.CENTER);
	shapesFrame.setSize(400,125);
	shapesFrame.setVisible(true);
		
	JTabbedPane texButtonTabs = new JTabbedPane();
	JFrame texButtonFrame =  new JFrame("Net Decoration Tools");		
	texButtonFrame.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                System.exit(0);
            }
        });
	JPanel jp2 = new JPanel();
	jp2.setLayout(new BorderLayout());
	// Clicking a swatch sets the current color of this same draw area.
	ColorPicker colorPicker = new ColorPicker(area); 
	PaintTB paintTB = new PaintTB(area);
	jp2.add(paintTB, BorderLayout.NORTH);
	jp2.add(colorPicker, BorderLayout.CENTER);
	texButtonTabs.addTab("Fill and Draw", jp2);
	// Both texture tab sets act on the same draw area as the color picker.
	TextureButton textureButton = new TextureButton(area);
	texButtonTabs.addTab("Textures", textureButton);
	TextureButtonSet2 textureButton2 = new TextureButtonSet2(area); 
	texButtonTabs.addTab("Textures2", textureButton2);
	texButtonFrame.getContentPane().add(texButtonTabs, BorderLayout.CENTER);
	texButtonFrame.setSize(400,125);
	// Last of the windows created here.
	texButtonFrame.setVisible(true);	
	}//end main


}//end class javagami2
