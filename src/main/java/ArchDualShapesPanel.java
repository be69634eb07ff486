/*
 * Builds a panel of thirteen picker buttons, one for each dual shape named in the fields. The
 * constructor loads each button's icon from the class path and gives the button a resource path
 * string. It also hands every button the same net drawing area, 3D viewer and solid render panel,
 * so all of them are tied to the same three views. Each button is then registered with this panel
 * as its listener and added in a fixed order. Apart from the button fields, the panel keeps no
 * state of its own.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class ArchDualShapesPanel extends JPanel implements ActionListener{

	/**
	 * Each field is assigned once in the constructor and not reassigned here. The blank-line
	 * groups match the groups used in the add calls below.
	 */
	protected ShapePickerJButton trunctetdualButton;
	protected ShapePickerJButton trunccubedualButton;
	protected ShapePickerJButton truncoctdualButton;
	protected ShapePickerJButton truncdodecdualButton;
	protected ShapePickerJButton truncicosdualButton;
	
	protected ShapePickerJButton gridualButton;
	protected ShapePickerJButton sridualButton;
	
	
	protected ShapePickerJButton rcodualButton;
	protected ShapePickerJButton icosidodecdualButton;
	protected ShapePickerJButton grcdualButton;
	
	protected ShapePickerJButton snubcubedualButton;
	protected ShapePickerJButton snubdodecdualButton;
	protected ShapePickerJButton cuboctdualButton;

	/**
	 * The three view references go unchanged into every button. The panel does not keep them in
	 * fields of its own.
	 */
	public ArchDualShapesPanel (NetDrawArea myAssociatedNetDrawArea, ThreeDViewer associatedThreeDViewer,
		 SolidRenderPanel associatedSolidRenderPannel){
		  
		  
		// getSystemResource searches the system class path and returns null when the file is
		// absent. ImageIcon's URL constructor then throws, so one missing icon stops the whole
		// panel from being built.
		ImageIcon trunctetdualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/trunctetdualbutton.jpg"));
	    ImageIcon trunccubedualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/trunccubedualbutton.jpg"));
		ImageIcon truncoctdualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/truncoctdualbutton.jpg"));
		ImageIcon truncdodecdualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/truncdodecdualbutton.jpg"));
        ImageIcon truncicosdualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/truncicosdualbutton.jpg"));

	    ImageIcon gridualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/gridualbutton.jpg"));
        ImageIcon sridualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/sridualbutton.jpg"));
		
        ImageIcon rcodualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/rcodualbutton.jpg"));
        ImageIcon icosidodecdualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/icosidodecdualbutton.jpg"));
        ImageIcon grcdualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/grcdualbutton.jpg"));
        
        ImageIcon snubcubedualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/snubcubedualbutton.jpg"));
        ImageIcon snubdodecdualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/snubdodecdualbutton.jpg"));
        ImageIcon cuboctdualIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/cuboctdualbutton.jpg"));
	    
	    
	    // The second argument is a path string and is not read here. It is normally the icon's
	    // base name with "JavaObjs/JavaObj-" in front, so adding a shape means keeping both names
	    // in step.
	    trunctetdualButton=new ShapePickerJButton(trunctetdualIcon,"JavaObjs/JavaObj-trunctetdual",
				myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			trunccubedualButton=new ShapePickerJButton(trunccubedualIcon,"JavaObjs/JavaObj-trunccubedual",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			truncoctdualButton=new ShapePickerJButton(truncoctdualIcon,"JavaObjs/JavaObj-truncoctdual",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			// This path ends in "truncdoddual" while the icon uses "truncdodecdual". For this
			// button, neither name can be derived from the other.
			truncdodecdualButton=new ShapePickerJButton(truncdodecdualIcon,"JavaObjs/JavaObj-truncdoddual",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			truncicosdualButton=new ShapePickerJButton(truncicosdualIcon,"JavaObjs/JavaObj-truncicosdual",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			
			gridualButton=new ShapePickerJButton(gridualIcon,"JavaObjs/JavaObj-gridual",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		    sridualButton=new ShapePickerJButton(sridualIcon,"JavaObjs/JavaObj-sridual",
						myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		
		    rcodualButton=new ShapePickerJButton(rcodualIcon,"JavaObjs/JavaObj-rcodual",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		    icosidodecdualButton=new ShapePickerJButton(icosidodecdualIcon,"JavaObjs/JavaObj-icosidodecdual",
						myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		    grcdualButton=new ShapePickerJButton(grcdualIcon,"JavaObjs/JavaObj-grcdual",
							myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		    
		    snubcubedualButton=new ShapePickerJButton(snubcubedualIcon,"JavaObjs/JavaObj-snubcubedual",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			snubdodecdualButton=new ShapePickerJButton(snubdodecdualIcon,"JavaObjs/JavaObj-snubdodecdual",
							myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			cuboctdualButton=new ShapePickerJButton(cuboctdualIcon,"JavaObjs/JavaObj-cuboctdual",
								myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
		    
			// The panel listens to every button, but its handler below is empty, so this
			// registration gives a click no effect.
			trunctetdualButton.addActionListener(this);
			trunccubedualButton.addActionListener(this);
			truncoctdualButton.addActionListener(this);
			truncdodecdualButton.addActionListener(this);
			truncicosdualButton.addActionListener(this);
		    
			gridualButton.addActionListener(this);
			sridualButton.addActionListener(this);
			
			rcodualButton.addActionListener(this);
			icosidodecdualButton.addActionListener(this);
			grcdualButton.addActionListener(this);
		    
			snubcubedualButton.addActionListener(this);
			snubdodecdualButton.addActionListener(this);
			cuboctdualButton.addActionListener(this);
						
		    
			// JPanel's default FlowLayout places components in the order they are added. This
			// sequence is therefore the left-to-right, wrapping order the user sees.
			add(trunctetdualButton);
			add(trunccubedualButton);
			add(truncoctdualButton);
			add(truncdodecdualButton);
			add(truncicosdualButton);
			
			add(gridualButton);
			add(sridualButton);
		    
		    add(rcodualButton);
		    add(icosidodecdualButton);
		    add(grcdualButton);
			
		    add(snubcubedualButton);
		    add(snubdodecdualButton);
		    add(cuboctdualButton);
		  
	  }
		   
	/**
	 * A click changes nothing in this panel's own state.
	 */
	public void actionPerformed(ActionEvent e){
		
	}
	
}
