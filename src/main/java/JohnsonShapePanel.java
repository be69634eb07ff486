/*
 * Builds a picker panel of twenty shape buttons that all share the draw area, 3D viewer and render
 * panel passed to the constructor. The constructor works in four fixed passes. It loads one icon
 * per button from the classpath, then builds each button from its icon and the shape path with the
 * same number. It then registers the panel as each button's action listener and finally adds the
 * buttons to the panel in order. actionPerformed has an empty body, so clicks reaching the panel
 * do nothing here. Whatever a click changes comes from the button objects themselves.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
   <P>This class represents the shape picker panel for the Johnson group.
   Feel free to change the button icon images!</P>
*/


public class JohnsonShapePanel extends JPanel implements ActionListener{


  /**
   * Twenty protected fields, one per button, reachable from subclasses and from classes in the
   * same package. Each is assigned exactly once, in the constructor, and holds null until that
   * assignment runs.
   */
  protected ShapePickerJButton j1Button; 
  protected ShapePickerJButton j2Button;    
  protected ShapePickerJButton j3Button;   
  protected ShapePickerJButton j4Button;
  protected ShapePickerJButton j5Button;
  protected ShapePickerJButton j6Button;
  protected ShapePickerJButton j7Button;
  protected ShapePickerJButton j8Button;
  protected ShapePickerJButton j9Button;
  protected ShapePickerJButton j10Button;
  protected ShapePickerJButton j11Button;
  protected ShapePickerJButton j12Button;
  protected ShapePickerJButton j13Button;
  protected ShapePickerJButton j14Button;
  protected ShapePickerJButton j15Button;
  protected ShapePickerJButton j16Button;
  protected ShapePickerJButton j17Button;
  protected ShapePickerJButton j18Button;
  protected ShapePickerJButton j19Button;
  protected ShapePickerJButton j20Button;

  ///CONSTRUCTOR

  public JohnsonShapePanel(NetDrawArea netdrawarea,ThreeDViewer tdviewer,
                           SolidRenderPanel pen){

           /*get the images for the buttons from the image files
           in the shapebuttonicons resource directory*/

      ImageIcon jall1 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j1button.jpg"));
      // Each icon is looked up through the system class loader under shapebuttonicons. The number
      // in the file name matches the jallN variable and the button that receives it, so
      // j7button.jpg ends up on j7Button. A file missing from the classpath makes
      // getSystemResource return null, and the ImageIcon constructor then throws, so the panel is
      // never built.
      ImageIcon jall2 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j2button.jpg"));
      ImageIcon jall3 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j3button.jpg"));
      ImageIcon jall4 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j4button.jpg"));
      ImageIcon jall5 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j5button.jpg"));
      ImageIcon jall6 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j6button.jpg"));
      ImageIcon jall7 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j7button.jpg"));
      ImageIcon jall8 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j8button.jpg"));
      ImageIcon jall9 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j9button.jpg"));
      ImageIcon jall10 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j10button.jpg"));
      ImageIcon jall11 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j11button.jpg"));
      ImageIcon jall12 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j12button.jpg"));
      ImageIcon jall13 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j13button.jpg"));
      ImageIcon jall14 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j14button.jpg"));
      ImageIcon jall15 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j15button.jpg"));
      ImageIcon jall16 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j16button.jpg"));
      ImageIcon jall17 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j17button.jpg"));
      ImageIcon jall18 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j18button.jpg"));
      ImageIcon jall19 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j19button.jpg"));
      ImageIcon jall20 =
       new ImageIcon(ClassLoader.getSystemResource("shapebuttonicons/j20button.jpg"));


            //define the button objects (icon, shape file and the three views)
      j1Button = new ShapePickerJButton(jall1,"JavaObjs/JavaObj-j1",netdrawarea,tdviewer,pen);
      // Each button pairs its icon with the shape path of the same number, for example jall10 with
      // "JavaObjs/JavaObj-j10". Every button also receives the same three view references, so all
      // twenty share one draw area, one viewer and one render panel. Renumbering a button means
      // changing its icon variable and its path string together, or the picture and the loaded
      // shape no longer match.
      j2Button = new ShapePickerJButton(jall2,"JavaObjs/JavaObj-j2",netdrawarea,tdviewer,pen);
      j3Button = new ShapePickerJButton(jall3,"JavaObjs/JavaObj-j3",netdrawarea,tdviewer,pen);
      j4Button = new ShapePickerJButton(jall4,"JavaObjs/JavaObj-j4",netdrawarea,tdviewer,pen);
      j5Button = new ShapePickerJButton(jall5,"JavaObjs/JavaObj-j5",netdrawarea,tdviewer,pen);
      j6Button = new ShapePickerJButton(jall6,"JavaObjs/JavaObj-j6",netdrawarea,tdviewer,pen);
      j7Button = new ShapePickerJButton(jall7,"JavaObjs/JavaObj-j7",netdrawarea,tdviewer,pen);
      j8Button = new ShapePickerJButton(jall8,"JavaObjs/JavaObj-j8",netdrawarea,tdviewer,pen);
      j9Button = new ShapePickerJButton(jall9,"JavaObjs/JavaObj-j9",netdrawarea,tdviewer,pen);
      j10Button = new ShapePickerJButton(jall10,"JavaObjs/JavaObj-j10",netdrawarea,tdviewer,pen);
      j11Button = new ShapePickerJButton(jall11,"JavaObjs/JavaObj-j11",netdrawarea,tdviewer,pen);
      j12Button = new ShapePickerJButton(jall12,"JavaObjs/JavaObj-j12",netdrawarea,tdviewer,pen);
      j13Button = new ShapePickerJButton(jall13,"JavaObjs/JavaObj-j13",netdrawarea,tdviewer,pen);
      j14Button = new ShapePickerJButton(jall14,"JavaObjs/JavaObj-j14",netdrawarea,tdviewer,pen);
      j15Button = new ShapePickerJButton(jall15,"JavaObjs/JavaObj-j15",netdrawarea,tdviewer,pen);
      j16Button = new ShapePickerJButton(jall16,"JavaObjs/JavaObj-j16",netdrawarea,tdviewer,pen);
      j17Button = new ShapePickerJButton(jall17,"JavaObjs/JavaObj-j17",netdrawarea,tdviewer,pen);
      j18Button = new ShapePickerJButton(jall18,"JavaObjs/JavaObj-j18",netdrawarea,tdviewer,pen);
      j19Button = new ShapePickerJButton(jall19,"JavaObjs/JavaObj-j19",netdrawarea,tdviewer,pen);
      j20Button = new ShapePickerJButton(jall20,"JavaObjs/JavaObj-j20",netdrawarea,tdviewer,pen);

                //register and receive events from this object
      j1Button.addActionListener(this);
      // Registration has to come after the buttons are built, because the fields are null before
      // that and addActionListener would fail. The panel listens to every button, but its
      // actionPerformed body is empty, so these registrations add no behaviour of their own.
      j2Button.addActionListener(this);
      j3Button.addActionListener(this);
      j4Button.addActionListener(this);
      j5Button.addActionListener(this);
      j6Button.addActionListener(this);
      j7Button.addActionListener(this);
      j8Button.addActionListener(this);
      j9Button.addActionListener(this);
      j10Button.addActionListener(this);
      j11Button.addActionListener(this);
      j12Button.addActionListener(this);
      j13Button.addActionListener(this);
      j14Button.addActionListener(this);
      j15Button.addActionListener(this);
      j16Button.addActionListener(this);
      j17Button.addActionListener(this);
      j18Button.addActionListener(this);
      j19Button.addActionListener(this);
      j20Button.addActionListener(this);

      // A JPanel uses FlowLayout by default, so the add order fixes the order on screen. j1Button
      // comes first and j20Button last, left to right, and the buttons wrap into new rows whenever
      // the panel is narrower than the row. Adding a button twice would only move it, since a
      // component has a single parent.
      this.add(j1Button);
      this.add(j2Button);
      this.add(j3Button);
      this.add(j4Button);
      this.add(j5Button);
      this.add(j6Button);
      this.add(j7Button);
      this.add(j8Button);
      this.add(j9Button);
      this.add(j10Button);
      this.add(j11Button);
      this.add(j12Button);
      this.add(j13Button);
      this.add(j14Button);
      this.add(j15Button);
      this.add(j16Button);
      this.add(j17Button);
      this.add(j18Button);
      this.add(j19Button);
      // j20Button is added last, so it always sits at the end of the final row whatever width the
      // panel gets.
      this.add(j20Button);

  }


  ///CALLBACKS

  public void actionPerformed(ActionEvent e){

  } //end actionPerformed()

  ///END CALLBACKS

}
