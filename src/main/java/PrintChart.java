/*
 * Prints a stored image as one page. initPrint must set the image before the print job calls
 * print, which then draws it through paint.
 */
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

class PrintChart implements Printable {
    
    BufferedImage bImage;

    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
	// Only page index 0 exists, so the job stops after one page.
	if (pageIndex > 0) {
	    return Printable.NO_SUCH_PAGE;
	}
	Graphics2D g2 = (Graphics2D) g;
	// Moves the origin to the printable area so the image starts inside the page margins rather
	// than at the paper edge.
	g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
	paint(g2);
	return Printable.PAGE_EXISTS;
    }
    
    public PrintChart() {
	super();
    }
    
    public void initPrint(BufferedImage bi) {
	bImage = bi;
    }
    
    public void paint(Graphics g) {
	Graphics2D g2D = (Graphics2D) g;
	g2D.drawImage(bImage,null,0,0);
    }
}
