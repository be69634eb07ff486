/*
 * Offers four buttons that act on the solid in the shared SolidRenderPanel, told apart by their
 * action commands. unfold splits that solid with a plane built from the first three selected
 * points, and undo clears the selections and redraws. show1 and show2 read the files SliceOne and
 * SliceTwo from the working directory and show the model in the ThreeDViewer. They then unfold it
 * at the size NetSizeTB currently holds and push the result to the net area, the render panel and
 * the viewer's wireframe. Only the show branches replace newSolidObject and newNet.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class SliceJPanel extends JPanel implements ActionListener {

    JTabbedPane myMasterPane;
    SolidRenderPanel myAssociatedSolidRenderPanel;
    SolidObject newSolidObject;
    FoldingNet newNet;
    NetDrawArea myAssociatedNetDrawArea;
    ThreeDViewer myThreeDViewer;
    JButton showSlice1Button, showSlice2Button, sliceUnfoldButton,undoPointsButton;
    NetSizeTB myNetSizeTB;
    
    public SliceJPanel(JTabbedPane jtp,SolidRenderPanel solidRenderPanel,NetDrawArea netPrint,ThreeDViewer threeDViewer,
    		NetSizeTB netSize) {
    	myMasterPane = jtp;
    	setPreferredSize(new Dimension(150, 150));
    	setBackground(Color.white);
    	setLayout(new FlowLayout());

        add(new JLabel("slice the shape"));
        add(new JLabel("click three vertexes to slice"));
        
        myAssociatedSolidRenderPanel = solidRenderPanel;
        myAssociatedNetDrawArea = netPrint;
        myThreeDViewer = threeDViewer;
        myNetSizeTB = netSize;
         // buttons carry their command names
        sliceUnfoldButton = new JButton("unfold");
        sliceUnfoldButton.setActionCommand("unfold");
        sliceUnfoldButton.addActionListener(this);

        undoPointsButton = new JButton("undo");
        undoPointsButton.setActionCommand("undo");
        undoPointsButton.addActionListener(this);
        

        showSlice1Button = new JButton("slice 1");
        showSlice1Button.setActionCommand("show1");
        showSlice1Button.addActionListener(this);
        
        showSlice2Button = new JButton("slice 2");
        showSlice2Button.setActionCommand("show2");
        showSlice2Button.addActionListener(this);
      
        add(sliceUnfoldButton);
        add(undoPointsButton);    
        add(showSlice1Button);
        add(showSlice2Button);

    }
    

    
    public void actionPerformed(ActionEvent e) {
    	
    	  double tempSize;
    	    // The size is read on every click, so a size changed in NetSizeTB takes effect on the
    	    // next show1 or show2.
    	    tempSize = myNetSizeTB.currentNetSize;
    	  Model3D model = new Model3D();
   	   Model3D displayedModel = new Model3D();
   	   float scalefudge = 1;

         float maxSize=0;
    	  Vector vertvec,facevec;
   	 
   	 
   	 vertvec = new Vector();
   	 facevec = new Vector();

        int index = myMasterPane.getSelectedIndex();
        System.out.println("inside action performed of TruncJPanel .... ");
        System.out.println("the current index is ... ");
        System.out.println(index);
          
        if (e.getActionCommand().equals("unfold")) {
        	
        	// With fewer than three selected points no split happens, yet the selection is still
        	// cleared below. Points beyond the third are ignored.
        	if(myAssociatedSolidRenderPanel.selectedPoints.size()>=3)
        	{
        	Point3d p1,p2,p3;
        	
            p1 = (Point3d) myAssociatedSolidRenderPanel.selectedPoints.elementAt(0);
            p2 = (Point3d)  myAssociatedSolidRenderPanel.selectedPoints.elementAt(1);
            p3 = (Point3d)  myAssociatedSolidRenderPanel.selectedPoints.elementAt(2);
        
        Plane   myPlane1;    
        myPlane1 = new Plane(p1,p2,p3);
        myAssociatedSolidRenderPanel.mySolid.SplitSolidIntoTwoParts(myPlane1);
        System.out.println("generated two slices **************");
        }
        // Because clearing happens in both outcomes, the next unfold needs three fresh point
        // selections.
        myAssociatedSolidRenderPanel.clearSelectedPoints();

        
        }      

        else if (e.getActionCommand().equals("undo")) {
            
        	// Both point lists are emptied before clearPanelAndRedrawSolid runs, so the redraw
        	// sees them empty.
        	myAssociatedSolidRenderPanel.clearSelectedPoints();
        	myAssociatedSolidRenderPanel.clearClickedPoints();
        	myAssociatedSolidRenderPanel.clearPanelAndRedrawSolid();
        	
        	
        	System.out.println("undo button hit");
        }

        else if (e.getActionCommand().equals("show1") || e.getActionCommand().equals("show2")) {
        	
        	 FileInputStream fileStream;
        	
        	try {
        		// Relative file names resolve against the process's working directory, not the
        		// classpath.
        		if(e.getActionCommand().equals("show1"))
        			 fileStream = new FileInputStream( "SliceOne");
        		else  fileStream = new FileInputStream("SliceTwo");
              model = new Model3D(fileStream);
              displayedModel = model;
              // 3D display begin
      		  model.findBB();
      		  model.compress();
              float xs = model.xmax - model.xmin;
              float ys = model.ymax - model.ymin;
              float zs = model.zmax - model.zmin;
              float maxsize = xs;
              
              
              if (ys > maxsize)
                maxsize = ys;
               
              if (zs > maxsize)
                maxsize = zs;
                
              
              // Unlike ShapePickerJButton, the fit uses this panel's own size rather than the
              // viewer's. If this panel is 150 by 150 pixels and the largest span is 3, both
              // factors are 50 and the viewer gets 0.7 * 50 = 35.
              float xfac2 = size().width / maxsize;
              float yfac2 = size().height / maxsize;
              
              
      		  float xfac = xfac2<yfac2? xfac2: yfac2;
      		
              maxSize = (0.7f * xfac) * scalefudge;
              
              myThreeDViewer.setMyXFac(maxSize);
           
              myThreeDViewer.setModel(displayedModel);
              myThreeDViewer.repaint();
              // 3D display end
            } catch (Exception ev) {
              // A missing file or any failure during loading or display returns without a message,
              // leaving the net area and render panel as they were.
              return;
            }

      	  if(vertvec.size()!=0)
      	vertvec.removeAllElements();
      	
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
      	// The new solid is kept in newSolidObject, replacing the one from any earlier show click.
      	newSolidObject = new SolidObject(facevec,vertvec);
      	
      	
      	newNet = newSolidObject.UnfoldSolid(tempSize);
      	
      	
      	myAssociatedNetDrawArea.updateFoldingNet(newNet);
      	
      	myAssociatedSolidRenderPanel.updateSolid(newSolidObject);
      	myAssociatedSolidRenderPanel.repaint();
      	// Only this path also refreshes the viewer's wireframe from the SolidObject; the shape
      	// buttons do not call updateWireFrame.
      	myThreeDViewer.updateWireFrame(newSolidObject);
        }

    }
    
}
