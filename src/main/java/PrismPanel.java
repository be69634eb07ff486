/*
 * Builds a panel of twelve image buttons in three groups of four, prism, antiprism and pyr, with
 * each group's icon and wireframe names numbered 3 to 6. Every ShapePickerJButton gets its own
 * icon and resource path, plus the same shared NetDrawArea, ThreeDViewer and SolidRenderPanel, so
 * a click on any button loads that button's shape into those three views. The panel also registers
 * itself as a listener on each button, but the loading work runs inside the button's own handler.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * The buttons are held as protected fields so subclasses and classes in the same package can reach
 * them after construction. The panel keeps JPanel's default flow layout, so the buttons appear in
 * the order they are added.
 */
public class PrismPanel  extends JPanel implements ActionListener 
{
		protected ShapePickerJButton prism3Button, prism4Button,
		prism5Button, prism6Button, antiprism3Button, antiprism4Button,
		antiprism5Button, antiprism6Button, pyr3Button, pyr4Button,
		pyr5Button, pyr6Button;
		
	
	    public PrismPanel(NetDrawArea net,ThreeDViewer threeDViewer, SolidRenderPanel solidRenderPanel)  
	    {
	    	
	    	    // Icon paths are resolved from the classpath root through the system class loader,
	    	    // while the buttons later open their wireframe paths through getResourceAsStream
	    	    // on their own class.
	    	    ImageIcon prism3Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/prism3button.jpg"));
	    	    
	    	    ImageIcon prism4Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/prism4button.jpg"));
	    	    
	    	    ImageIcon prism5Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/prism5button.jpg"));
	    	    
	    	    ImageIcon prism6Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/prism6button.jpg"));
	    	    
	    	    
	    	    ImageIcon antiprism3Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/antiprism3button.jpg"));
	    	    
	    	    ImageIcon antiprism4Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/antiprism4button.jpg"));
	    	    
	    	    ImageIcon antiprism5Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/antiprism5button.jpg"));
	    	    
	    	    ImageIcon antiprism6Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/antiprism6button.jpg"));
	    	    
	    	    	    
	    	    ImageIcon pyr3Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/pyr3button.jpg"));
	    	    
	    	    ImageIcon pyr4Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/pyr4button.jpg"));
	    	    
	    	    ImageIcon pyr5Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/pyr5button.jpg"));
	    	    
	    	    ImageIcon pyr6Icon = new ImageIcon(
	                ClassLoader.getSystemResource("shapebuttonicons/pyr6button.jpg"));
	    	    
	    	    // These paths have no leading slash, and Class.getResourceAsStream resolves such
	    	    // paths against the class's package. ShapePickerJButton sits in the default
	    	    // package, so the paths are also looked up from the classpath root.
	    	    prism3Button = new ShapePickerJButton(prism3Icon,"JavaObjs/JavaObj-3prism",net,threeDViewer,solidRenderPanel);
	    	    prism4Button = new ShapePickerJButton(prism4Icon,"JavaObjs/JavaObj-4prism",net,threeDViewer,solidRenderPanel);
	    	    prism5Button = new ShapePickerJButton(prism5Icon,"JavaObjs/JavaObj-5prism",net,threeDViewer,solidRenderPanel);
	    	    prism6Button = new ShapePickerJButton(prism6Icon,"JavaObjs/JavaObj-6prism",net,threeDViewer,solidRenderPanel);
	    	    antiprism3Button = new ShapePickerJButton(antiprism3Icon,"JavaObjs/JavaObj-3antiprism",net,threeDViewer,solidRenderPanel);
	    	    antiprism4Button = new ShapePickerJButton(antiprism4Icon,"JavaObjs/JavaObj-4antiprism",net,threeDViewer,solidRenderPanel);
	    	    antiprism5Button = new ShapePickerJButton(antiprism5Icon,"JavaObjs/JavaObj-5antiprism",net,threeDViewer,solidRenderPanel);
	    	    antiprism6Button = new ShapePickerJButton(antiprism6Icon,"JavaObjs/JavaObj-6antiprism",net,threeDViewer,solidRenderPanel);
	    	    pyr3Button = new ShapePickerJButton(pyr3Icon,"JavaObjs/JavaObj-3pyr",net,threeDViewer,solidRenderPanel);
	    	    pyr4Button = new ShapePickerJButton(pyr4Icon,"JavaObjs/JavaObj-4pyr",net,threeDViewer,solidRenderPanel);
	    	    pyr5Button = new ShapePickerJButton(pyr5Icon,"JavaObjs/JavaObj-5pyr",net,threeDViewer,solidRenderPanel);
	    	    pyr6Button = new ShapePickerJButton(pyr6Icon,"JavaObjs/JavaObj-6pyr",net,threeDViewer,solidRenderPanel);
	    	    // This adds a second listener, because each button already listens to itself from
	    	    // its constructor, so a click runs both handlers.
	    	    prism3Button.addActionListener(this);
	    	    prism4Button.addActionListener(this);
	    	    prism5Button.addActionListener(this);
	    	    prism6Button.addActionListener(this);
	    	    antiprism3Button.addActionListener(this);
	    	    antiprism4Button.addActionListener(this);
	    	    antiprism5Button.addActionListener(this);
	    	    antiprism6Button.addActionListener(this);
	    	    pyr3Button.addActionListener(this);
	    	    pyr4Button.addActionListener(this);
	    	    pyr5Button.addActionListener(this);
	    	    pyr6Button.addActionListener(this); 
	    	    // The add order sets the on-screen order: the four prism buttons, then the four
	    	    // antiprism buttons, then the four pyr buttons.
	    	    add(prism3Button);
	    	    add(prism4Button);
	    	    add(prism5Button);
	    	    add(prism6Button);
	    	    add(antiprism3Button);  
	    	    add(antiprism4Button); 
	    	    add(antiprism5Button);
	    	    add(antiprism6Button);
	    	    add(pyr3Button);   	    
	    	    add(pyr4Button); 
	    	    add(pyr5Button);
	    	    add(pyr6Button);
	        	}
	
	/**
	 * Does nothing; the loading for a click happens in ShapePickerJButton.actionPerformed.
	 */
	public void actionPerformed(ActionEvent e) {
	}	
}
