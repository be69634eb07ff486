/*
 * Shows a folding net as a set of filled polygon faces on an AWT canvas and lets the user fill
 * faces with a solid color or with one of 44 preloaded JPEG textures, draw freehand line segments,
 * and save or print the result. The constructor decodes every texture and registers the canvas as
 * its own mouse listener. updateFoldingNet turns the net's polygons into the fps list through
 * ConvertRawNetToFillPolys. mouseClicked then fills the faces under a click according to drawMode,
 * and mouseDragged records line segments in mode 4. paint redraws everything from fps and the two
 * scribble lists, and the save and print methods reuse paint to produce their output.
 */
import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageDecoder;

import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class NetDrawArea extends Canvas implements MouseListener, MouseMotionListener
{
	/**
	 * Decoded textures, numbered 1 to 44 in the order the constructor loads them;
	 * setCurrentBufferedImage selects one by that number, and paint takes the tile size of every
	 * texture from mImage1.
	 */
	private BufferedImage mImage1;
	private BufferedImage mImage2;
	private BufferedImage mImage3;
	private BufferedImage mImage4;
	private BufferedImage mImage5;
	private BufferedImage mImage6;
	private BufferedImage mImage7;
	private BufferedImage mImage8;
	private BufferedImage mImage9;
	private BufferedImage mImage10;
	private BufferedImage mImage11;
	private BufferedImage mImage12;
	private BufferedImage mImage13;
	private BufferedImage mImage14;
	private BufferedImage mImage15;
	private BufferedImage mImage16;
	private BufferedImage mImage17;
	private BufferedImage mImage18;
	private BufferedImage mImage19;
	private BufferedImage mImage20;
	private BufferedImage mImage21;
	private BufferedImage mImage22;
	private BufferedImage mImage23;
	private BufferedImage mImage24;
	private BufferedImage mImage25;
	private BufferedImage mImage26;
	private BufferedImage mImage27;
	private BufferedImage mImage28;
	private BufferedImage mImage29;
	private BufferedImage mImage30;
	private BufferedImage mImage31;
	private BufferedImage mImage32;
	private BufferedImage mImage33;
	private BufferedImage mImage34;
	private BufferedImage mImage35;
	private BufferedImage mImage36;
	private BufferedImage mImage37;
	private BufferedImage mImage38;
	private BufferedImage mImage39;
	private BufferedImage mImage40;
	private BufferedImage mImage41;
	private BufferedImage mImage42;
	private BufferedImage mImage43;
	private BufferedImage mImage44;
	
	
	/**
	 * Texture that a click puts on a face in mode 2; the constructor starts it at mImage1.
	 */
	public BufferedImage currentBufferedImage;
	
	/**
	 * Color that a click puts on a face in mode 1 and the color stored with each new scribble
	 * segment in mode 4.
	 */
	public Color currentSolidColor;


 
	public FoldingNet myFoldingNet;
	/**
	 * Parent frame for the error and warning dialogs; the constructor replaces this initial frame
	 * with the one passed in.
	 */
	JFrame myNetFailureFrame=new JFrame();
	/**
	 * Values used in the code are 1 for solid fill, 2 for texture fill, 3 to paint a blank white
	 * canvas, and 4 for scribbling; clicks change faces only in modes 1 and 2.
	 */
	public int drawMode;
	// this variable is used to choose between the three drawing modes of this
	// program: solid, textured and scribble.
	
	public int netWidth;
	
	
	
	/**
	 * Stores the width and schedules a repaint; the constructor sets it to 0 before any texture is
	 * loaded.
	 */
	public void setNetWidth(int netWidth)
	{
		this.netWidth=netWidth;
		repaint();
	}
	
	/**
	 * Maps an id from 1 to 44 onto the texture of the same number, so id 7 selects mImage7, and
	 * schedules a repaint. Any other id leaves the current texture unchanged and triggers no
	 * repaint. The new texture affects only faces clicked later, not faces that are already
	 * textured.
	 */
	public void setCurrentBufferedImage(int textureID)
	{
		if (textureID==1)
		{
			currentBufferedImage=mImage1;
			repaint();
		}
		else if (textureID==2)
		{
			currentBufferedImage=mImage2;
			repaint();
		}
		else if (textureID==3)
		{
			currentBufferedImage=mImage3;
			repaint();
		}
		else if (textureID==4)
		{
			currentBufferedImage=mImage4;
			repaint();
		}
		else if (textureID==5)
		{
			currentBufferedImage=mImage5;
			repaint();
		}
		else if (textureID==6)
		{
			currentBufferedImage=mImage6;
			repaint();
		}
		else if (textureID==7)
		{
			currentBufferedImage=mImage7;
			repaint();
		}
		else if (textureID==8)
		{
			currentBufferedImage=mImage8;
			repaint();
		}
		
		else if (textureID==9)
		{
			currentBufferedImage=mImage9;
			repaint();
		}
		else if (textureID==10)
		{
			currentBufferedImage=mImage10;
			repaint();
		}
		else if (textureID==11)
		{
			currentBufferedImage=mImage11;
			repaint();
		}
		else if (textureID==12)
		{
			currentBufferedImage=mImage12;
			repaint();
		}
		else if (textureID==13)
		{
			currentBufferedImage=mImage13;
			repaint();
		}
		else if (textureID==14)
		{
			currentBufferedImage=mImage14;
			repaint();
		}
		else if (textureID==15)
		{
			currentBufferedImage=mImage15;
			repaint();
		}
		else if (textureID==16)
		{
			currentBufferedImage=mImage16;
			repaint();
		}
		
		else if (textureID==17)
		{
			currentBufferedImage=mImage17;
			repaint();
		}
		else if (textureID==18)
		{
			currentBufferedImage=mImage18;
			repaint();
		}
		else if (textureID==19)
		{
			currentBufferedImage=mImage19;
			repaint();
		}
		else if (textureID==20)
		{
			currentBufferedImage=mImage20;
			repaint();
		}
		else if (textureID==21)
		{
			currentBufferedImage=mImage21;
			repaint();
		}
		else if (textureID==22)
		{
			currentBufferedImage=mImage22;
			repaint();
		}
		else if (textureID==23)
		{
			currentBufferedImage=mImage23;
			repaint();
		}
		else if (textureID==24)
		{
			currentBufferedImage=mImage24;
			repaint();
		}
		
		else if (textureID==25)
		{
			currentBufferedImage=mImage25;
			repaint();
		}
		else if (textureID==26)
		{
			currentBufferedImage=mImage26;
			repaint();
		}
		else if (textureID==27)
		{
			currentBufferedImage=mImage27;
			repaint();
		}
		else if (textureID==28)
		{
			currentBufferedImage=mImage28;
			repaint();
		}
		else if (textureID==29)
		{
			currentBufferedImage=mImage29;
			repaint();
		}
		else if (textureID==30)
		{
			currentBufferedImage=mImage30;
			repaint();
		}
		else if (textureID==31)
		{
			currentBufferedImage=mImage31;
			repaint();
		}
		else if (textureID==32)
		{
			currentBufferedImage=mImage32;
			repaint();
		}
		
		else if (textureID==33)
		{
			currentBufferedImage=mImage33;
			repaint();
		}
		else if (textureID==34)
		{
			currentBufferedImage=mImage34;
			repaint();
		}
		else if (textureID==35)
		{
			currentBufferedImage=mImage35;
			repaint();
		}
		else if (textureID==36)
		{
			currentBufferedImage=mImage36;
			repaint();
		}
		else if (textureID==37)
		{
			currentBufferedImage=mImage37;
			repaint();
		}
		else if (textureID==38)
		{
			currentBufferedImage=mImage38;
			repaint();
		}
		else if (textureID==39)
		{
			currentBufferedImage=mImage39;
			repaint();
		}
		else if (textureID==40)
		{
			currentBufferedImage=mImage40;
			repaint();
		}
		
		else if (textureID==41)
		{
			currentBufferedImage=mImage41;
			repaint();
		}
		else if (textureID==42)
		{
			currentBufferedImage=mImage42;
			repaint();
		}
		else if (textureID==43)
		{
			currentBufferedImage=mImage43;
			repaint();
		}
		else if (textureID==44)
		{
			currentBufferedImage=mImage44;
			repaint();
		}
	}
	
	// function that is passed a new folding net. it redraws the net area
	public void setFoldingNet(FoldingNet f)
	{
		// Passes through mode 3 while the new net clears its polygons and ends in mode 1. fps is
		// not rebuilt here, so the faces shown stay the same until updateFoldingNet converts a
		// net.
		System.out.println("inside set of folding net *********************");
		
		SetDrawMode(3);
		myFoldingNet=f;
		myFoldingNet.ClearAllPolys();
		// it clears the folding net of the previous operation, if any
		SetDrawMode(1);
		repaint();
	}
	
	public void clearAllPaintVectors()
	{
		
	}
	
	/**
	 * Changes only the color used by later clicks and scribbles; faces that are already filled
	 * keep their own color.
	 */
	public void SetCurrentColor(Color c)
	{
		System.out.println("setting currentSolidColor in NetDrawArea");
		System.out.println("color is" + c);
		currentSolidColor=c;
		repaint();
	}
	
	
	/**
	 * Each path is loaded as a resource relative to this class and decoded as a JPEG, and its
	 * position in the argument list becomes its texture id. A decoding failure throws IOException
	 * or ImageFormatException out of the constructor, so no canvas is created.
	 */
	public NetDrawArea( String datafile1,  String datafile2,  String datafile3,  String datafile4, String datafile5,
 String datafile6,  String datafile7,  String datafile8, String datafile9,  String datafile10,  String datafile11,  String datafile12, String datafile13, String datafile14,  String datafile15, 
 String datafile16, String datafile17, String datafile18,  String datafile19, String datafile20, String datafile21,  String datafile22,  String datafile23,  String datafile24, 
 String datafile25,  String datafile26,  String datafile27,  String datafile28, String datafile29,  String datafile30, String datafile31, String datafile32,  String datafile33,  String datafile34, 
 String datafile35, String datafile36,  String datafile37, String datafile38,  String datafile39,  String datafile40, String datafile41, String datafile42,  String datafile43,  String datafile44, 
 
 JFrame myNetFailureFrame
 
 ) throws IOException,ImageFormatException {
		
		super();
		setNetWidth(0);
		InputStream is=getClass().getResourceAsStream(datafile1);
		JPEGImageDecoder dec1=JPEGCodec.createJPEGDecoder(is);
		mImage1=dec1.decodeAsBufferedImage();
		is.close();
		
		 is=getClass().getResourceAsStream(datafile2);
		JPEGImageDecoder dec2=JPEGCodec.createJPEGDecoder(is);
		mImage2=dec2.decodeAsBufferedImage();
		is.close();
		
		 is=getClass().getResourceAsStream(datafile3);
		JPEGImageDecoder dec3=JPEGCodec.createJPEGDecoder(is);
		mImage3=dec3.decodeAsBufferedImage();
		is.close();
		
		 is=getClass().getResourceAsStream(datafile4);
		JPEGImageDecoder dec4=JPEGCodec.createJPEGDecoder(is);
		mImage4=dec4.decodeAsBufferedImage();
		is.close();

		 is=getClass().getResourceAsStream(datafile5);
		JPEGImageDecoder dec5=JPEGCodec.createJPEGDecoder(is);
		mImage5=dec5.decodeAsBufferedImage();
		is.close();

		 is=getClass().getResourceAsStream(datafile6);
		JPEGImageDecoder dec6=JPEGCodec.createJPEGDecoder(is);
		mImage6=dec6.decodeAsBufferedImage();
		is.close();

		 is=getClass().getResourceAsStream(datafile7);
		JPEGImageDecoder dec7=JPEGCodec.createJPEGDecoder(is);
		mImage7=dec7.decodeAsBufferedImage();
		is.close();

		 is=getClass().getResourceAsStream(datafile8);
		JPEGImageDecoder dec8=JPEGCodec.createJPEGDecoder(is);
		mImage8=dec8.decodeAsBufferedImage();
		is.close();
		
		is=getClass().getResourceAsStream(datafile9);
		JPEGImageDecoder dec9=JPEGCodec.createJPEGDecoder(is);
		mImage9=dec9.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile10);
		JPEGImageDecoder dec10=JPEGCodec.createJPEGDecoder(is);
		mImage10=dec10.decodeAsBufferedImage();
		is.close();


		is=getClass().getResourceAsStream(datafile11);
		JPEGImageDecoder dec11=JPEGCodec.createJPEGDecoder(is);
			mImage11=dec11.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile12);
		JPEGImageDecoder dec12=JPEGCodec.createJPEGDecoder(is);
		mImage12=dec12.decodeAsBufferedImage();
		is.close();
		
		is=getClass().getResourceAsStream(datafile13);
		JPEGImageDecoder dec13=JPEGCodec.createJPEGDecoder(is);
		mImage13=dec13.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile14);
		JPEGImageDecoder dec14=JPEGCodec.createJPEGDecoder(is);
		mImage14=dec14.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile15);
		JPEGImageDecoder dec15=JPEGCodec.createJPEGDecoder(is);
		mImage15=dec15.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile16);
		JPEGImageDecoder dec16=JPEGCodec.createJPEGDecoder(is);
		mImage16=dec16.decodeAsBufferedImage();
		is.close();
		
		
		 is=getClass().getResourceAsStream(datafile17);
		JPEGImageDecoder dec17=JPEGCodec.createJPEGDecoder(is);
			mImage17=dec17.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile18);
		JPEGImageDecoder dec18=JPEGCodec.createJPEGDecoder(is);
		mImage18=dec18.decodeAsBufferedImage();
		is.close();
		
		is=getClass().getResourceAsStream(datafile19);
		JPEGImageDecoder dec19=JPEGCodec.createJPEGDecoder(is);
		mImage19=dec19.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile20);
		JPEGImageDecoder dec20=JPEGCodec.createJPEGDecoder(is);
		mImage20=dec20.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile21);
		JPEGImageDecoder dec21=JPEGCodec.createJPEGDecoder(is);
		mImage21=dec21.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile22);
		JPEGImageDecoder dec22=JPEGCodec.createJPEGDecoder(is);
		mImage22=dec22.decodeAsBufferedImage();
		is.close();
		
		
		is=getClass().getResourceAsStream(datafile23);
		JPEGImageDecoder dec23=JPEGCodec.createJPEGDecoder(is);
			mImage23=dec23.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile24);
		JPEGImageDecoder dec24=JPEGCodec.createJPEGDecoder(is);
		mImage24=dec24.decodeAsBufferedImage();
		is.close();
		
		is=getClass().getResourceAsStream(datafile25);
		JPEGImageDecoder dec25=JPEGCodec.createJPEGDecoder(is);
		mImage25=dec25.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile26);
		JPEGImageDecoder dec26=JPEGCodec.createJPEGDecoder(is);
		mImage26=dec26.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile27);
		JPEGImageDecoder dec27=JPEGCodec.createJPEGDecoder(is);
		mImage27=dec27.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile28);
		JPEGImageDecoder dec28=JPEGCodec.createJPEGDecoder(is);
		mImage28=dec28.decodeAsBufferedImage();
		is.close();
		
		
		is=getClass().getResourceAsStream(datafile29);
		JPEGImageDecoder dec29=JPEGCodec.createJPEGDecoder(is);
			mImage29=dec29.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile30);
		JPEGImageDecoder dec30=JPEGCodec.createJPEGDecoder(is);
		mImage30=dec30.decodeAsBufferedImage();
		is.close();
		
		is=getClass().getResourceAsStream(datafile31);
		JPEGImageDecoder dec31=JPEGCodec.createJPEGDecoder(is);
		mImage31=dec31.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile32);
		JPEGImageDecoder dec32=JPEGCodec.createJPEGDecoder(is);
		mImage32=dec32.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile33);
		JPEGImageDecoder dec33=JPEGCodec.createJPEGDecoder(is);
		mImage33=dec33.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile34);
		JPEGImageDecoder dec34=JPEGCodec.createJPEGDecoder(is);
		mImage34=dec34.decodeAsBufferedImage();
		is.close();
		
		
		is=getClass().getResourceAsStream(datafile35);
		JPEGImageDecoder dec35=JPEGCodec.createJPEGDecoder(is);
			mImage35=dec35.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile36);
		JPEGImageDecoder dec36=JPEGCodec.createJPEGDecoder(is);
		mImage36=dec36.decodeAsBufferedImage();
		is.close();
		
		is=getClass().getResourceAsStream(datafile37);
		JPEGImageDecoder dec37=JPEGCodec.createJPEGDecoder(is);
		mImage37=dec37.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile38);
		JPEGImageDecoder dec38=JPEGCodec.createJPEGDecoder(is);
		mImage38=dec38.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile39);
		JPEGImageDecoder dec39=JPEGCodec.createJPEGDecoder(is);
		mImage39=dec39.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile40);
		JPEGImageDecoder dec40=JPEGCodec.createJPEGDecoder(is);
		mImage40=dec40.decodeAsBufferedImage();
		is.close();
		
		
		is=getClass().getResourceAsStream(datafile41);
		JPEGImageDecoder dec41=JPEGCodec.createJPEGDecoder(is);
			mImage41=dec41.decodeAsBufferedImage();
		is.close();
		is=getClass().getResourceAsStream(datafile42);
		JPEGImageDecoder dec42=JPEGCodec.createJPEGDecoder(is);
		mImage42=dec42.decodeAsBufferedImage();
		is.close();
		
		is=getClass().getResourceAsStream(datafile43);
		JPEGImageDecoder dec43=JPEGCodec.createJPEGDecoder(is);
		mImage43=dec43.decodeAsBufferedImage();
		is.close();

		is=getClass().getResourceAsStream(datafile44);
		JPEGImageDecoder dec44=JPEGCodec.createJPEGDecoder(is);
		mImage44=dec44.decodeAsBufferedImage();
		is.close();

		// Stored before anything can fail in the failure-dialog methods, which all use this frame
		// as their parent.
		this.myNetFailureFrame=myNetFailureFrame;
		SetCurrentColor(Color.white);
		// white is the default color for this program
		currentBufferedImage=mImage1;
		// this sets the current texture to the first texture
		SetDrawMode(1);
		// will set the default mode to be the solid color painting mode
		addMouseMotionListener(this);
		// The canvas listens to its own events, so the mouseClicked, mousePressed and mouseDragged
		// methods below are the ones that handle user input.
		addMouseListener(this);
	}
	
	
	/**
	 * Click handler that holds a reference to a canvas and applies the same hit test and fill
	 * rules as NetDrawArea.mouseClicked to that canvas's fields.
	 */
	static class GotClick extends MouseAdapter 
	{
		private final NetDrawArea drawArea;
		
		GotClick( NetDrawArea drawArea)
		{
			this.drawArea=drawArea;
		}
		
		public void mouseClicked(MouseEvent e) 
		{
		
			
			System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
			System.out.println("Net canvas got a click!!!!!");
			
			
			// Every face is tested and nothing stops the loop after the first hit, so all faces
			// whose polygons contain the point change together.
			for (int i=0;i<drawArea.fps.size();i++)
			{
				
				// for each element of the fillPolygon vector, see if the graphics polygon contains this point
				// if it does, therefore determine what the current drawMode is, the solid fill or texture fill
				// modes and set accordingly
				
				if ((((FillPoly)drawArea.fps.elementAt(i)).myPolygon.contains(e.getX(),e.getY()))==true)
				{
					if (drawArea.drawMode==1)
					{
						((FillPoly)(drawArea.fps.elementAt(i))).setColor(drawArea.currentSolidColor);
					}
					else if (drawArea.drawMode==2)
					{
						((FillPoly)drawArea.fps.elementAt(i)).setTexture(drawArea.currentBufferedImage);
					}
					
				}
				
				
			
			}
			
			drawArea.repaint();
			
			
			
		}
			
		/**
		 * MouseAdapter declares no mouseDown, so this is an additional method rather than an
		 * override; it only prints.
		 */
		public void mouseDown(MouseEvent e) 
		{
			System.out.println("got a mouseDown!");
		}
	



	}
	
	
	
	/**
	 * Start point of the next scribble segment. A press in mode 4 sets it, and each drag moves it
	 * forward to the latest point.
	 */
	private  int last_x=0, last_y=0;
   
	/**
	 * fps holds one FillPoly per net face. scribblevec and scribblecolors are parallel lists in
	 * which segment j is drawn with color j, so they must always grow and be cleared together.
	 */
	Vector fps=new Vector();
	Vector scribblevec=new Vector();
	Vector scribblecolors=new Vector();
	
	
	
	
	
	/**
	 * Holds a canvas reference and overrides no MouseAdapter methods, so it reacts to no events.
	 */
	static class MouseHandler extends MouseAdapter 
	{
        private final NetDrawArea drawArea;

        MouseHandler(NetDrawArea drawArea) {
            this.drawArea = drawArea;
        }
	}

	
	
	
	static class MyMouseMotionListener extends MouseMotionAdapter
	{
		private final NetDrawArea drawArea;
		
		MyMouseMotionListener(NetDrawArea drawArea)
		{
			this.drawArea=drawArea;
		}
		
		
		/**
		 * Appends a segment and color to the canvas's scribble lists in the same way as
		 * NetDrawArea.mouseDragged.
		 */
		public void mouseDrag(MouseEvent e)
		{
			if (drawArea.drawMode==4)
			{
				drawArea.scribblecolors.addElement(drawArea.currentSolidColor);
				
				drawArea.scribblevec.addElement(new Rectangle(drawArea.last_x,drawArea.last_y,e.getX(),e.getY()));
				drawArea.last_x=e.getX();
				drawArea.last_y=e.getY();
				drawArea.repaint();
			}
		
		}
		
		
		
		
	}
	
	
	
	/**
	 * Changes only the field and does not repaint, so callers call repaint themselves when the new
	 * mode should show.
	 */
	public void SetDrawMode(int drawMode)
	{
		this.drawMode=drawMode;
		System.out.println("setting draw mode"+drawMode);
		
		
	}
	
	public void mouseClicked(MouseEvent e) 
	{
		System.out.println("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		System.out.println("Net canvas got a click!!!!!");
		// Each FillPoly is hit-tested in turn; a face that contains the click is filled with the
		// current color in mode 1 or the current texture in mode 2.
		for (int i=0;i<fps.size();i++)
		{
			// for each element of the fillPolygon vector, see if the graphics polygon contains this point
			// if it does, therefore determine what the current drawMode is, the solid fill or texture fill
			// modes and set accordingly
			
			if (((FillPoly)fps.elementAt(i)).myPolygon.contains(e.getX(),e.getY())==true)
			{
				// In modes 3 and 4 faces are left as they are, but the canvas is still repainted
				// below.
				if (drawMode==1)
				{
					((FillPoly)fps.elementAt(i)).setColor(currentSolidColor);
				}
				else if (drawMode==2)
				{
					((FillPoly)fps.elementAt(i)).setTexture(currentBufferedImage);
				}
				
			}
		
		}
		repaint();	
		
		
		
		
	}
	
	public void mouseEntered(MouseEvent e) 
	{
	}

	public void mouseExited(MouseEvent e) 
	{
	}

	public void mousePressed(MouseEvent e) 
	{
		// when the mouse is pressed for the sketch mode
		if (drawMode==4)
		{
			// Starting from the press point keeps a new stroke from joining the end of the
			// previous stroke.
			last_x=e.getX();
			last_y=e.getY();
		}
	
	}
	
	
	public void mouseDragged(MouseEvent e)
	{
		System.out.println("mouseMotionListener event");
		// Example: a press at (10,10) followed by a drag to (15,12) stores Rectangle(10,10,15,12),
		// which paint draws as a line from (10,10) to (15,12). The start point then becomes
		// (15,12) for the next segment.
		if (drawMode==4)
		{
		System.out.println("drawMode is"+drawMode);
			scribblecolors.addElement(currentSolidColor);
			// the Rectangle stores a line segment: x,y is the start point, width,height the end point
			scribblevec.addElement(new Rectangle(last_x,last_y,e.getX(),e.getY()));
			last_x=e.getX();
			last_y=e.getY();
			repaint();
		}
		
	}
	
	public void mouseMoved(MouseEvent e) 
	{
	}




	public void mouseReleased(MouseEvent e) 
	{
	}
	
	
	
	/**
	 * Rebuilds the whole picture from state on every call: a white background, then each face
	 * filled by its flag, then the scribbles, then black outlines on top. Mode 3 stops after the
	 * background.
	 */
	public void paint( Graphics g)
	{
		
		super.paint(g);
		
		// Flushes pending drawing operations to the screen before the frame is redrawn.
		Toolkit.getDefaultToolkit().sync();
		
		
		// The segment count is read once, so segments added while painting is in progress wait for
		// the next repaint.
		int size=scribblevec.size();
		
		
		
		Graphics2D g2=(Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
	      g2.setStroke(new BasicStroke(1.0f));
			
		// Mode 3 shows an empty white canvas. paint runs asynchronously after repaint, so it uses
		// whatever mode is set at the moment it actually runs.
		if (drawMode==3)
		{
			System.out.println("inside paint, case drawMode 3");
			g2.setPaint(Color.white);
			g2.fillRect(0,0,getWidth(),getHeight());
		}
		else
		{
			g2.setColor(Color.white);
			g2.fillRect(0,0,getWidth(),getHeight());
			
			
					
			for (int i=0;i<fps.size();i++)
			{
				// myFlag 0 means fill with the face's color and 1 means fill with its texture; a
				// face with any other flag gets no fill but still gets its outline in the second
				// loop.
				if (((FillPoly)fps.elementAt(i)).myFlag==0)
				{
					
					g2.setPaint(((FillPoly)fps.elementAt(i)).myFillColor);
					g2.fillPolygon(((FillPoly)fps.elementAt(i)).myPolygon);	
				}
				
				
				else if ((((FillPoly)fps.elementAt(i)).myFlag)==1)
				{
						
						
					// The tile rectangle is anchored at (0,0) and sized like mImage1 for every
					// texture, so TexturePaint scales a texture of a different size to those
					// dimensions, and neighbouring faces share one continuous tiling.
					Rectangle2D.Double rect=new Rectangle2D.Double(0,0,mImage1.getWidth(),mImage1.getHeight());
					
					g2.setPaint(new TexturePaint(((FillPoly)fps.elementAt(i)).myTexture, rect));
					g2.fill(((FillPoly)fps.elementAt(i)).myPolygon);
						
				}
				
				
			
				// Because this loop sits inside the face loop, every segment is drawn again after
				// each face and so ends up above all fills; when fps is empty, no segment is drawn
				// at all.
				for (int j=0;j<size;j++)
				{
					
					Rectangle r=(Rectangle)scribblevec.elementAt(j);
					g2.setPaint((Color)scribblecolors.elementAt(j));
					// The rectangle's width and height hold the end point. An end x of 0 draws
					// only the start point, so Rectangle(5,5,0,8) paints a single dot at (5,5).
					if (r.width!=0)
						g2.drawLine(r.x,r.y,r.width,r.height);
					else
						g2.drawLine(r.x,r.y,r.x,r.y);
							
				}
				
			}
			
			
			
			
			
			 System.out.println("before g2.drawPolygon of folding net");
			
			// Outlines are drawn last so that every face border stays visible over fills and
			// scribbles.
			g2.setPaint(Color.black);
						
			for (int i=0;i<fps.size();i++)
			{
				
				g2.drawPolygon(((FillPoly)fps.elementAt(i)).myPolygon);
			
				
			}
			System.out.println("after g2.drawPolygon of folding net");
			
		}
		
		
		
	}
    
	
	
	/**
	 * Holds the net polygon currently being converted; ConvertRawNetToFillPolys overwrites it on
	 * each pass of its loop.
	 */
	NetPolygon np;
	/**
	 * Replaces fps with one white FillPoly per net polygon. Coordinates are truncated to int, and
	 * the first point is repeated at the end to close the outline. Example: points
	 * (0,0),(10.7,0),(0,5) give x {0,10,0,0}, y {0,0,5,0} and a count of 4. A polygon with no
	 * points fails with an out-of-bounds exception at myPoints[0].
	 */
	public void ConvertRawNetToFillPolys()
	{
		fps.removeAllElements();
		
		
		for (int i=0;i<myFoldingNet.myNetPolys.size();i++)
		{
			
			np=(NetPolygon)myFoldingNet.myNetPolys.elementAt(i);
			
			int netxpoints[]=new int[np.myPoints.length+1];
			int netypoints[]=new int[np.myPoints.length+1];
			
			for (int j=0;j<np.myPoints.length;j++)
			{
				
				netxpoints[j]=(int)np.myPoints[j].x;
				netypoints[j]=(int)np.myPoints[j].y;
			}
			
			netxpoints[np.myPoints.length]=(int)np.myPoints[0].x;
			netypoints[np.myPoints.length]=(int)np.myPoints[0].y;
			
			fps.addElement(new FillPoly(netxpoints,netypoints,netxpoints.length,Color.white));
		
			
		}
		
		
		
		
	}
	
	
	
	/**
	 * Accepts the net whether or not it is valid. An invalid net triggers a warning dialog, but
	 * its polygons are still converted and shown. The old scribbles are cleared, and every face is
	 * reset to a white solid fill in mode 1.
	 */
	public void updateFoldingNet(FoldingNet fn)
	{
		this.myFoldingNet=fn;
		
		if (myFoldingNet.validNet==true)
		{
			System.out.println("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
			System.out.println("net is valid");
		}
		else
		{
			System.out.println("%%%%%%%%%%%%%%%%%%%%%% NET IS NOT VALID %%%%%%%%%%%%%%%%%%%%");
			// showMessageDialog is modal, so the conversion below waits until the user dismisses
			// the warning.
			JOptionPane.showMessageDialog(myNetFailureFrame,"NET UNFOLDING FAILED");
			
		}
		System.out.println("********************************************************");
		System.out.println("calling ConvertRawNetToFillPolys in NetCanvas.java");
		ConvertRawNetToFillPolys();
		System.out.println("returning from ConvertRawNetToFillPolys in NetCanvas.java");
		
		
		// redraw the net with the new folding net
		SetDrawMode(3);
		scribblevec.removeAllElements();
		scribblecolors.removeAllElements();
		repaint();
		SetDrawMode(1);
		// Resetting through setColor puts every face on the solid-fill path, whatever fill it had
		// before.
		for (int i=0;i<fps.size();i++)
			((FillPoly)fps.elementAt(i)).setColor(Color.white);
		repaint();
		
			
	}
	
	
		
		
	
	
		/**
		 * Renders the panel at its current size into an RGB image and writes it as PNG. A panel of
		 * zero width or height makes the BufferedImage constructor throw, and a write error is
		 * shown in a dialog.
		 */
		public void saveFoldingNet(Component panel,String fileName)
		{
			Dimension d=panel.getSize();
			BufferedImage buffImg=new BufferedImage(d.width,d.height,BufferedImage.TYPE_INT_RGB);
			Graphics g2=buffImg.createGraphics();
			// The component draws itself into the off-screen image rather than the screen, so the
			// file contains what paint produces at the current size.
			panel.paint(g2);
			try
			{
				// The file is written as PNG under the exact name given; no extension is added.
				ImageIO.write(buffImg,"png",new File(fileName));
			}
			catch(IOException be)
			{
				JOptionPane.showMessageDialog(myNetFailureFrame,"SAVING THE NET FAILED: "+be.getMessage());
			}
			
		}
		
		
		/**
		 * Paints the component into an image of its current size, as saveFoldingNet does, and hands
		 * that image to PrintManager.
		 */
		public void printTheNetWithTextures(Component comp)
		{
			PrintManager pm=new PrintManager();
			Dimension d=comp.getSize();
			BufferedImage buffImg=new BufferedImage(d.width,d.height,BufferedImage.TYPE_INT_RGB);
			Graphics g2=buffImg.createGraphics();
			// The image is painted in full before it is passed on, so it matches what
			// saveFoldingNet would write.
			comp.paint(g2);
			pm.startPrint(buffImg);
		}
				
		
		
		
		
	/**
	 * Prints the canvas as it is currently painted, on one page, inside the page margins.
	 * Cancelling the dialog returns without printing, and a printer error is shown in a dialog.
	 */
	public void printTheNet()
	{
		try
		{
			PrinterJob pj=PrinterJob.getPrinterJob();
			pj.setJobName("folding net printing");
			pj.setCopies(1);
			
			
	
	
			// The anonymous Printable calls this canvas's own paint, so the printout follows the
			// current mode, fills and scribbles.
			pj.setPrintable(new Printable()
			{
				public int print(Graphics pg,PageFormat pf,int pageNum)
				{
					if (pageNum>0)
					{
						// Only page index 0 exists; every later index ends the job after one page.
						return Printable.NO_SUCH_PAGE;
					}
					((Graphics2D)pg).translate(pf.getImageableX(),pf.getImageableY());
					// paint draws in canvas pixel coordinates, and the translation above moves its
					// origin to the page's imageable area without scaling.
					paint(pg);
					return Printable.PAGE_EXISTS;
				}
			});
			
			// printDialog returns false when the user cancels, and in that case print is never
			// called.
			if (pj.printDialog()==false)
			{
				
				return;
			}
			
			pj.print();
			
		}
		catch(PrinterException pe)
		{
			JOptionPane.showMessageDialog(myNetFailureFrame,"PRINTING THE NET FAILED: "+pe.getMessage());
		}
	
		
	}
    
}
