/*
 * Builds a panel of thirteen picker buttons whose names match the dual-shapes panel without the
 * "dual" suffix. The constructor follows the same steps for each button: it loads the icon from
 * the class path and builds the button with a path string and the three shared views. It then
 * registers this panel as the listener and adds the button in a fixed display order. No view
 * reference is kept by the panel itself.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class ArchShapesPanel extends JPanel implements ActionListener{

	protected ShapePickerJButton trunctetButton;
	protected ShapePickerJButton trunccubeButton;
	protected ShapePickerJButton truncoctButton;
	protected ShapePickerJButton truncdodecButton;
	protected ShapePickerJButton truncicosButton;
	
	protected ShapePickerJButton griButton;
	protected ShapePickerJButton sriButton;
	
	
	protected ShapePickerJButton rcoButton;
	protected ShapePickerJButton icosidodecButton;
	protected ShapePickerJButton grcButton;
	
	protected ShapePickerJButton snubcubeButton;
	protected ShapePickerJButton snubdodecButton;
	protected ShapePickerJButton cuboctButton;
	
	protected ShapePickerJButton testdualButton;

	/**
	 * The constructor only builds and places buttons. Each button receives the net area, viewer
	 * and render panel directly.
	 */
	public ArchShapesPanel (NetDrawArea myAssociatedNetDrawArea, ThreeDViewer associatedThreeDViewer,
		 SolidRenderPanel associatedSolidRenderPannel){
		  
		  
		// A null URL from getSystemResource makes the ImageIcon constructor throw. Every listed
		// icon file must therefore be on the class path, or construction fails.
		ImageIcon trunctetIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/trunctetbutton.jpg"));
	    ImageIcon trunccubeIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/trunccubebutton.jpg"));
		ImageIcon truncoctIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/truncoctbutton.jpg"));
		ImageIcon truncdodecIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/truncdodecbutton.jpg"));
        ImageIcon truncicosIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/truncicosbutton.jpg"));

	    ImageIcon griIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/gributton.jpg"));
        ImageIcon sriIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/sributton.jpg"));
		
        ImageIcon rcoIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/rcobutton.jpg"));
        ImageIcon icosidodecIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/icosidodecbutton.jpg"));
        ImageIcon grcIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/grcbutton.jpg"));
        
        ImageIcon snubcubeIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/snubcubebutton.jpg"));
        ImageIcon snubdodecIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/snubdodecbutton.jpg"));
        ImageIcon cuboctIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/cuboctbutton.jpg"));
	    
	    
	    // The path string is normally "JavaObjs/JavaObj-" plus the icon's base name. Keep the two
	    // in step when adding or renaming a shape.
	    trunctetButton=new ShapePickerJButton(trunctetIcon,"JavaObjs/JavaObj-trunctet",
				myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			trunccubeButton=new ShapePickerJButton(trunccubeIcon,"JavaObjs/JavaObj-trunccube",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			truncoctButton=new ShapePickerJButton(truncoctIcon,"JavaObjs/JavaObj-truncoct",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			// Here the path ends in "truncdod" rather than the icon's "truncdodec".
			truncdodecButton=new ShapePickerJButton(truncdodecIcon,"JavaObjs/JavaObj-truncdod",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			truncicosButton=new ShapePickerJButton(truncicosIcon,"JavaObjs/JavaObj-truncicos",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			
			griButton=new ShapePickerJButton(griIcon,"JavaObjs/JavaObj-gri",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		    sriButton=new ShapePickerJButton(sriIcon,"JavaObjs/JavaObj-sri",
						myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		
		    // The path ends in "rcuboct" rather than the "rco" used by the icon and the field.
		    rcoButton=new ShapePickerJButton(rcoIcon,"JavaObjs/JavaObj-rcuboct",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		    icosidodecButton=new ShapePickerJButton(icosidodecIcon,"JavaObjs/JavaObj-icosidodec",
						myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		    grcButton=new ShapePickerJButton(grcIcon,"JavaObjs/JavaObj-grc",
							myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		    
		    snubcubeButton=new ShapePickerJButton(snubcubeIcon,"JavaObjs/JavaObj-snubcube",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			snubdodecButton=new ShapePickerJButton(snubdodecIcon,"JavaObjs/JavaObj-snubdodec",
							myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			cuboctButton=new ShapePickerJButton(cuboctIcon,"JavaObjs/JavaObj-cuboct",
								myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		    
			// This panel is set as the listener on all thirteen buttons that are built. Its
			// handler does nothing, so a click has no effect through this panel.
			trunctetButton.addActionListener(this);
			trunccubeButton.addActionListener(this);
			truncoctButton.addActionListener(this);
			truncdodecButton.addActionListener(this);
			truncicosButton.addActionListener(this);
		    
			griButton.addActionListener(this);
			sriButton.addActionListener(this);
			
			rcoButton.addActionListener(this);
			icosidodecButton.addActionListener(this);
			grcButton.addActionListener(this);
		    
			snubcubeButton.addActionListener(this);
			snubdodecButton.addActionListener(this);
			cuboctButton.addActionListener(this);
						
		    
			// Under the default FlowLayout, add order is display order. Truncated shapes come
			// first and the snub shapes and cuboct come last.
			add(trunctetButton);
			add(trunccubeButton);
			add(truncoctButton);
			add(truncdodecButton);
			add(truncicosButton);
			
			add(griButton);
			add(sriButton);
		    
		    add(rcoButton);
		    add(icosidodecButton);
		    add(grcButton);
			
		    add(snubcubeButton);
		    add(snubdodecButton);
		    add(cuboctButton);
		  
	  }
		   
	/**
	 * The handler is empty, so a click on any registered button changes nothing in this panel.
	 */
	public void actionPerformed(ActionEvent e){
		
	}
	  
}
