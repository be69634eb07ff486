/*
 * A JButton that shows an icon and keeps the Color built from its RGB arguments.
 */
import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ColorPickerButton extends JButton {
 Color myColor;
  ColorPickerButton (ImageIcon i, int r, int g, int b) {
       super(i);
       myColor = new Color(r, g, b);   
  }
  public Color GetMyColor() {return myColor;}
}
