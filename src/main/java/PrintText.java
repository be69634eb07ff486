/*
 * Printable that accepts only page index 0. initPrint stores the text, and print answers
 * PAGE_EXISTS for that page and NO_SUCH_PAGE for any later one.
 */
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

class PrintText implements Printable {

    String text;

    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
	if (pageIndex > 0) {
	    return Printable.NO_SUCH_PAGE;
	}
	Graphics2D g2 = (Graphics2D) g;
	return Printable.PAGE_EXISTS;
    }
    
    public PrintText() {
	super();
    }
    
    public void initPrint(String st) {
	text = st;
    }
}
