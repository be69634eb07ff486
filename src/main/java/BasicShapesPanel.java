/*
 * Builds a panel of five picker buttons for tet, cube, oct, dodec and icos. Each button gets its
 * icon from the class path, a path string and the same three views. Each one is also registered
 * with this panel and added left to right in that order.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class BasicShapesPanel extends JPanel implements ActionListener{

	protected ShapePickerJButton tetButton;
	protected ShapePickerJButton cubeButton;
	protected ShapePickerJButton octButton;
	protected ShapePickerJButton dodecButton;
	protected ShapePickerJButton icosButton;

	public BasicShapesPanel (NetDrawArea myAssociatedNetDrawArea, ThreeDViewer associatedThreeDViewer,
		 SolidRenderPanel associatedSolidRenderPannel){
		  
		  
		// A missing icon file gives a null URL, and the ImageIcon constructor then throws.
		ImageIcon tetIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/tetbutton.jpg"));
	    ImageIcon cubeIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/cubebutton.jpg"));
		ImageIcon octIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/octbutton.jpg"));
		ImageIcon dodecIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/dodecbutton.jpg"));
        ImageIcon icosIcon=new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/icosbutton.jpg"));

	    // Unlike the other shape panels, these path strings use full names such as "tetrahedron"
	    // instead of the icon's short base name.
	    tetButton=new ShapePickerJButton(tetIcon,"JavaObjs/JavaObj-tetrahedron",
				myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			cubeButton=new ShapePickerJButton(cubeIcon,"JavaObjs/JavaObj-cube",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			octButton=new ShapePickerJButton(octIcon,"JavaObjs/JavaObj-octahedron",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			dodecButton=new ShapePickerJButton(dodecIcon,"JavaObjs/JavaObj-dodecahedron",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
			icosButton=new ShapePickerJButton(icosIcon,"JavaObjs/JavaObj-icosahedron",
					myAssociatedNetDrawArea, associatedThreeDViewer, associatedSolidRenderPannel);
	
		    
			tetButton.addActionListener(this);
			cubeButton.addActionListener(this);
			octButton.addActionListener(this);
			dodecButton.addActionListener(this);
			icosButton.addActionListener(this);
		    
			add(tetButton);
			add(cubeButton);
			add(octButton);
			add(dodecButton);
			add(icosButton);
		  
	  }
		   
	/**
	 * This handler is registered on all five buttons but is empty, so the panel does nothing on a
	 * click.
	 */
	public void actionPerformed(ActionEvent e){
		
	}
	
}
