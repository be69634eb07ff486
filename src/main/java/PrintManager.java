/*
 * Sends an image to the default printer. startPrint gets a printer job and shows an error dialog
 * if there is no print service. Otherwise it shows the print dialog and prints through the shared
 * PrintChart only if the user confirms.
 */
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;
import javax.swing.JOptionPane;

public class PrintManager{
    PrinterJob printJob;
    PrintService printer;
    PrintChart printChart;
    PrintText printText;
    BufferedImage bImage;
    String text;
    PageFormat pageFormat;

    public PrintManager(){
	super();
	pageFormat = new PageFormat();
	printChart = new PrintChart();
    }

    
    public void startPrint(BufferedImage bImage){
	printJob = PrinterJob.getPrinterJob();
	printer = printJob.getPrintService();
	this.bImage = bImage;
	if (printer == null) {
	    JOptionPane.showMessageDialog(null, "Ingen standardskriver tilgjengelig.", "Skriverfeil",
					  JOptionPane.ERROR_MESSAGE);
	    return;
	}
		
	// The printable and page format are set before the dialog, so the dialog works on this job's
	// single image page.
	printJob.setPrintable(printChart, pageFormat);
	boolean ok = printJob.printDialog();
	if (ok) {
	    try {
		// The image reaches the chart just before print, because print calls back into the chart
		// to draw it.
		printChart.initPrint(bImage);
		printJob.print();
		
	    } catch (PrinterException ex) {
		JOptionPane.showMessageDialog(null, "Feil ved skriving av statistikk", "Skriverfeil",
					      JOptionPane.ERROR_MESSAGE);
	    }
	} 
    }
}
