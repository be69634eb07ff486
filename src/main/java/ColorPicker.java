/*
 * Builds a panel of twenty-four icon buttons, each tied to one fixed RGB color, and turns a click
 * on any of them into a current-color change on the linked NetDrawArea. The constructor works in a
 * set order: it loads the icons from class-path resources, builds the buttons with their RGB
 * triples, registers this panel as the listener on each one, adds them to the panel, and stores
 * the draw area last. actionPerformed depends on that stored draw area and on every event source
 * being a ColorPickerButton.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class ColorPicker extends JPanel implements ActionListener {
   /**
    * Each field is assigned once in the constructor and also added as a child of this panel. The
    * fields let the constructor wire each button; the click handler finds buttons through the
    * event source instead.
    */
   protected ColorPickerButton             aquabutton, beigebutton, blackbutton, bluebutton, 
                                           brownbutton, chocbutton, dkgreenbutton, dkorangebutton,
                                           dkpinkbutton, ferngrnbutton, greenbutton, greybutton, 
                                           lavbutton, lightgrbutton, ltbluebutton, ltpinkbutton,
                                           magentabutton, mintbutton, mustardbutton, orangebutton,
                                           purplebutton, redbutton, whitebutton, yellowbutton;
  /**
   * Receives every color chosen here. It stays null until the last step of the constructor.
   */
  public NetDrawArea myAssociatedNetDrawArea;
  
  
   /**
    * Casts the event source without a check, so only ColorPickerButton sources can be registered
    * here; any other source throws ClassCastException. The color goes to standard output and then
    * to the draw area.
    */
   public void actionPerformed(ActionEvent e) {
       ColorPickerButton button = (ColorPickerButton) e.getSource();
       System.out.println(button.GetMyColor());
       myAssociatedNetDrawArea.SetCurrentColor((button.GetMyColor()));
   }
   /**
    * The order of steps is load icons, create buttons, attach listeners, add to panel. The add
    * order sets the on-screen order under the JPanel default FlowLayout, which places buttons left
    * to right and wraps them.
    */
   public ColorPicker(NetDrawArea ndaParam) {
       // Each path has no leading slash, so getResource resolves it relative to the location of
       // ColorPicker. A missing file yields a null icon rather than an exception.
       ImageIcon aqua = createImageIcon("coloricons/aqua.jpg");
       ImageIcon beige = createImageIcon("coloricons/beige.jpg");
       ImageIcon black = createImageIcon("coloricons/black.jpg");    
       ImageIcon blue = createImageIcon("coloricons/blue.jpg");
       ImageIcon brown = createImageIcon("coloricons/brown.jpg");
       ImageIcon choc = createImageIcon("coloricons/choc.jpg");
       ImageIcon dkgreen = createImageIcon("coloricons/dkgreen.jpg"); 
       ImageIcon dkorange = createImageIcon("coloricons/dkorange.jpg");
       ImageIcon dkpink = createImageIcon("coloricons/dkpink.jpg");
       ImageIcon ferngrn = createImageIcon("coloricons/ferngrn.jpg");
       ImageIcon green = createImageIcon("coloricons/green.jpg");
       ImageIcon grey = createImageIcon("coloricons/grey.jpg");
       ImageIcon lav = createImageIcon("coloricons/lav.jpg");
       ImageIcon lightgr = createImageIcon("coloricons/lightgr.jpg");
       ImageIcon ltblue = createImageIcon("coloricons/ltblue.jpg");
       ImageIcon ltpink = createImageIcon("coloricons/ltpink.jpg");
       ImageIcon magenta = createImageIcon("coloricons/magenta.jpg");
       ImageIcon mint = createImageIcon("coloricons/mint.jpg");
       ImageIcon mustard = createImageIcon("coloricons/mustard.jpg");
       ImageIcon orange = createImageIcon("coloricons/orange.jpg");
       ImageIcon purple = createImageIcon("coloricons/purple.jpg");
       ImageIcon red = createImageIcon("coloricons/red.jpg");
       ImageIcon white = createImageIcon("coloricons/white.jpg");
       ImageIcon yellow = createImageIcon("coloricons/yellow.jpg");
       // Each RGB component must lie in 0..255 for java.awt.Color. For example, aqua (28, 250,
       // 221) is stored as Color(28, 250, 221) in its button. If an icon failed to load, the
       // button is passed a null icon.
       aquabutton = new ColorPickerButton(aqua, 28, 250, 221);
       beigebutton = new ColorPickerButton(beige, 183, 153, 97);
       blackbutton = new ColorPickerButton(black, 0, 0, 0);
       bluebutton = new ColorPickerButton(blue, 0, 0, 255);
       brownbutton = new ColorPickerButton(brown, 169, 51, 8);
       chocbutton = new ColorPickerButton(choc, 116, 46, 34);
       dkgreenbutton = new ColorPickerButton(dkgreen, 14, 89, 19);
       dkorangebutton = new ColorPickerButton(dkorange, 246, 89, 19);
       dkpinkbutton = new ColorPickerButton(dkpink, 234, 70, 110);
       ferngrnbutton = new ColorPickerButton(ferngrn, 87, 152, 138);
       greenbutton = new ColorPickerButton(green, 0, 255, 0);
       greybutton = new ColorPickerButton(grey, 100, 100, 100);
       lavbutton = new ColorPickerButton(lav, 172, 123, 208);
       lightgrbutton = new ColorPickerButton(lightgr, 200, 200, 200);
       ltbluebutton = new ColorPickerButton(ltblue, 116, 152, 199);
       ltpinkbutton = new ColorPickerButton(ltpink, 233, 182, 200);
       magentabutton = new ColorPickerButton(magenta, 244, 46, 180);
       mintbutton = new ColorPickerButton(mint, 53, 233, 112);
       mustardbutton = new ColorPickerButton(mustard, 242, 190, 36);
       orangebutton = new ColorPickerButton(orange, 243, 157, 59);
       purplebutton = new ColorPickerButton(purple, 152, 0, 231);
       redbutton = new ColorPickerButton(red, 255, 0, 0);
       whitebutton = new ColorPickerButton(white, 255, 255, 255);
       yellowbutton = new ColorPickerButton(yellow, 255, 255, 0);
       // One listener instance, this panel, is shared by all twenty-four buttons. The handler
       // tells them apart by event source, not by field.
       aquabutton.addActionListener(this);
       beigebutton.addActionListener(this);
       blackbutton.addActionListener(this);
       bluebutton.addActionListener(this);
       brownbutton.addActionListener(this);
       chocbutton.addActionListener(this);
       dkgreenbutton.addActionListener(this);
       dkorangebutton.addActionListener(this);
       dkpinkbutton.addActionListener(this);
       ferngrnbutton.addActionListener(this);
       greenbutton.addActionListener(this);
       greybutton.addActionListener(this);
       lavbutton.addActionListener(this);
       lightgrbutton.addActionListener(this);
       ltbluebutton.addActionListener(this);
       ltpinkbutton.addActionListener(this);
       magentabutton.addActionListener(this);
       mintbutton.addActionListener(this);
       mustardbutton.addActionListener(this);
       orangebutton.addActionListener(this);
       purplebutton.addActionListener(this);
       redbutton.addActionListener(this);
       whitebutton.addActionListener(this);
       yellowbutton.addActionListener(this);
       // Adding in this order fixes the layout position of each swatch.
       add(aquabutton);
       add(beigebutton);
       add(blackbutton);
       add(bluebutton);
       add(brownbutton);
       add(chocbutton);
       add(dkgreenbutton);
       add(dkorangebutton);
       add(dkpinkbutton);
       add(ferngrnbutton);
       add(greenbutton);
       add(greybutton);
       add(lavbutton);
       add(lightgrbutton);
       add(ltbluebutton);
       add(ltpinkbutton);
       add(magentabutton);
       add(mintbutton);
       add(mustardbutton);
       add(orangebutton);
       add(purplebutton);
       add(redbutton);
       add(whitebutton);
       add(yellowbutton);
       // Until this assignment a click would have nowhere to send its color.
       myAssociatedNetDrawArea = ndaParam;
   }
   
   /**
    * Looks the path up with Class.getResource. On a miss it prints the path to standard error and
    * returns null instead of throwing, so callers must cope with a null icon.
    */
   protected static ImageIcon createImageIcon(String path) {
       URL imgURL = ColorPicker.class.getResource(path);
       if (imgURL != null) {
           return new ImageIcon(imgURL);
       } else {
           System.err.println("Couldn't find file: " + path);
           return null;
       }
    }
}
