/*
 * On a click, loads one wireframe resource into a Model3D and scales it to fit the ThreeDViewer.
 * It then copies the model's vertices and faces into a SolidObject, unfolds that into a FoldingNet
 * and hands the results to the NetDrawArea and SolidRenderPanel. The resource path and the three
 * target views come from the constructor and can be replaced through the setters before the next
 * click. vertvec and facevec live across clicks and are emptied and refilled on each one. If
 * loading or display throws, the handler stores the exception text in message and returns before
 * any net work, so the net and solid views keep their previous content.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ShapePickerJButton extends JButton implements ActionListener {
    
    String myWireFrameFile;
    
    NetDrawArea myAssociatedNetCanvas;
    ThreeDViewer myThreeDViewer;
    SolidRenderPanel mySolidRenderPanel;
    Model3D model;
    Model3D displayedModel;
    
    Vector foldingNetPolys;
    float scalefudge = 1;
    float xfac;
    String message = null;
    SolidObject currentSolidObject;
    FoldingNet currentNet;
    FileInputStream fileStream;
    Vector facevec;
    Vector vertvec;
    
    
    public ShapePickerJButton(ImageIcon imageIcon,String wireFrameFile,NetDrawArea net,
    		ThreeDViewer threeDViewer, SolidRenderPanel solidRenderPanel) {
    	super(imageIcon);
        
    	myWireFrameFile = wireFrameFile;
    	addActionListener(this);
    	myAssociatedNetCanvas = net;
    	myThreeDViewer = threeDViewer;
    	mySolidRenderPanel = solidRenderPanel;
    	vertvec = new Vector();
    	facevec = new Vector();
    }
    
    public void setWireFrame(String wireFrameFile) {
    	myWireFrameFile = wireFrameFile;
    }
    
    public void setMySolidRenderPanel(SolidRenderPanel solidRenderPanel) {
    	mySolidRenderPanel = solidRenderPanel;
    }
    public void setMyAssociatedNetCanvas(NetDrawArea net) {
    	myAssociatedNetCanvas = net;
    }
     
    public void setMyThreeDViewer(ThreeDViewer threeDViewer) {
    	myThreeDViewer = threeDViewer;
    }
     
    public void setCurrentSolid(SolidObject solid) {
    	currentSolidObject = solid;
    }
    
    
    
    
    public void actionPerformed(ActionEvent e) {

    	System.out.println("button got a click!!");
    	
    	  try {
    		    System.out.println("before open of fstream");
    		    System.out.println("myWireFrameFile is:  ");
    		    System.out.println(myWireFrameFile);
          InputStream input = getClass().getResourceAsStream(myWireFrameFile);
    		    System.out.println("after open of fstream"); 
            model = new Model3D(input);
            displayedModel = model;
            // 3D display begin
    		model.findBB();
    		model.compress();
            float xs = model.xmax - model.xmin;
            float ys = model.ymax - model.ymin;
            float zs = model.zmax - model.zmin;
            // maxsize ends up as the largest of the three spans; for spans 2, 3 and 1 it is 3.
            float maxsize = xs;
            
            
            if (ys > maxsize)
              maxsize = ys;
             
            if (zs > maxsize)
              maxsize = zs;
              
            
            // The viewer's size. Example: 100 by 80 pixels with a largest extent of
            // 2 give factors 50 and 40. The smaller one, 40, keeps the model inside both
            // dimensions, and the viewer gets 0.7 * 40 = 28.
            float xfac2 = myThreeDViewer.size().width / maxsize;
            float yfac2 = myThreeDViewer.size().height / maxsize;
            
            
    		float xfac = xfac2<yfac2? xfac2: yfac2;
    		
            // With scalefudge left at 1, the viewer receives 0.7 of the fitting factor, which
            // leaves a margin around the model.
            float maxSize = (0.7f * xfac) * scalefudge;
            
            myThreeDViewer.setMyXFac(maxSize);
         
            myThreeDViewer.setModel(displayedModel);
            myThreeDViewer.repaint();
            // 3D display end
          } catch (Exception ev) {
            // Any exception from opening the stream, building the model or calling the viewer ends
            // the click here with displayedModel cleared.
            displayedModel = null;
            System.out.println("the model md is null!!!");
            message = ev.toString();
            return;
          }

    	  // Emptying the vector first stops a later click from appending the new shape's vertices
    	  // after the previous shape's.
    	  if(vertvec.size()!=0)
    	vertvec.removeAllElements();
    	
    	// The copy keeps the model's order, so each vertex's index here matches its index in
    	// mySolidVerts.
    	for(int j=0;j<model.mySolidVerts.size();j++)
    	{
    		 Point3d newpoint = (Point3d) model.mySolidVerts.elementAt(j);
    		
    		 vertvec.addElement(newpoint);
    	}
    	
    	
    	if(facevec.size()!=0)
    	facevec.removeAllElements();
    	
    	for(int j=0;j<model.mySolidFaces.size();j++)
    	{
    		SolidFace face = (SolidFace) model.mySolidFaces.elementAt(j);
    		facevec.addElement(face);
    	}
    	currentSolidObject = new SolidObject(facevec,vertvec);
    	
    	// The net size is fixed at 300 here, whereas SliceJPanel takes it from NetSizeTB.
    	double tempSize = 300;
    	
    	currentNet = currentSolidObject.UnfoldSolid(tempSize);
    	
    	
    	myAssociatedNetCanvas.updateFoldingNet(currentNet);
    	
    	mySolidRenderPanel.updateSolid(currentSolidObject);
    	mySolidRenderPanel.repaint();
    	
    }
}
