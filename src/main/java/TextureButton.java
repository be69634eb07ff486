import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Palette of texture buttons, each showing its texture. Clicking one switches the associated
 * NetDrawArea to texture fill with that texture.
 */
public class TextureButton extends JPanel implements ActionListener {
   /**
    * In the order JavaGami2 passes the paths to NetDrawArea, which makes them texture IDs 1 to 24.
    */
   static final String[] myTexturePaths = {
       "textures/whiteclouds.jpg", "textures/crazyzebra.jpg", "textures/strawberrywaves.jpg",
       "textures/bluegreencorners.jpg", "textures/bluerightangles.jpg", "textures/bluewaves.jpg",
       "textures/greyboxes.jpg", "textures/pinklines.jpg", "textures/monet.jpg",
       "textures/bluewaves2.jpg", "textures/fillerpaper.jpg", "textures/purplesanddune.jpg",
       "textures/redwindow.jpg", "textures/rustystripes.jpg", "textures/shinypurple.jpg",
       "textures/stripeypink.jpg", "textures/wiregrid.jpg", "textures/bluebubble.jpg",
       "textures/orangecow.jpg", "textures/mosaic.jpg", "textures/blueweave.jpg",
       "textures/swwallpaper.jpg", "textures/hearts.jpg", "textures/marblerose.jpg"};

   public NetDrawArea myAssociatedNetDrawArea;

   public TextureButton(NetDrawArea ndaParam) {
       this(ndaParam, myTexturePaths, 1);
   }

   /**
    * The button for paths[i] selects texture ID firstTextureID + i; its action command holds it.
    */
   protected TextureButton(NetDrawArea ndaParam, String[] paths, int firstTextureID) {
       for (int i = 0; i < paths.length; i++) {
           JButton button = new JButton(ColorPicker.createImageIcon(paths[i]));
           button.setActionCommand(String.valueOf(firstTextureID + i));
           button.addActionListener(this);
           add(button);
       }
       myAssociatedNetDrawArea = ndaParam;
   }

   public void actionPerformed(ActionEvent e) {
       myAssociatedNetDrawArea.SetDrawMode(2);
       myAssociatedNetDrawArea.setCurrentBufferedImage(Integer.parseInt(e.getActionCommand()));
   }
}
