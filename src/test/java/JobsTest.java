/*
 * End-to-end tests of what a user does, each run against a freshly started program. A test picks a
 * solid, works a tool panel, palette or mouse through RunningProgram, then checks the solid in
 * renderPanel, the wire frame in viewer or the net in area. Face counts of the solid are compared
 * with area.fps, which the tests expect to hold one filled polygon per face. Helpers at the end
 * derive expected values from the live solid, such as vertex positions, the y extent and the
 * neighbours of vertex 0, rather than from fixed coordinates.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.Test;

/** One test for each job a person does with the program (all but printing). */
public class JobsTest extends ProgramTest {
    @Test(timeout = 20000)
    public void startOpensTheFiveWindows() {
        // Only visible frames count, by title, so a frame that exists but stays hidden fails the
        // set equality.
        Set<String> shown = new HashSet<>();
        for (Frame f : program.frames) {
            if (f.isVisible()) shown.add(f.getTitle());
        }
        assertEquals(new HashSet<>(Arrays.asList("Net Draw Area", "Wire Frame Object", "3D object", "Shapes",
                "Net Decoration Tools")), shown);
    }

    @Test(timeout = 60000)
    public void everyShapeButtonShowsItsSolidAndAWholeNet() throws Exception {
        List<ShapePickerJButton> buttons = RunningProgram.all(ShapePickerJButton.class, program.frames);
        // The number of shape buttons across all windows; adding or removing a shape changes it.
        assertEquals(63, buttons.size());
        for (ShapePickerJButton b : buttons) {
            program.click(b);
            String name = b.myWireFrameFile;
            FoldingNet net = program.area.myFoldingNet;
            assertTrue(name, net.validNet);
            // One filled polygon in the net for each face the button's model read.
            assertEquals(name, b.model.mySolidFaces.size(), program.area.fps.size());
            assertNoLostPoint(name, net);
            // assertSame: the panels must show the objects the button built, not copies.
            assertSame(name, b.currentSolidObject, program.renderPanel.mySolid);
            assertSame(name, b.model, program.viewer.md);
        }
    }

    @Test(timeout = 20000)
    public void draggingTurnsTheWireFrame() throws Exception {
        program.pick("cube");
        // A cube's faces list 6 × 4 = 24 edges, each shared edge twice, so 12 means one copy of
        // each pair is kept.
        assertEquals("a cube's wire frame has 12 edges", 12, program.viewer.md.myEdges.size());
        BufferedImage before = paintViewer();
        // A press at (70, 70), then a drag to (90, 60); only the drag carries BUTTON1_DOWN_MASK.
        program.mouse(program.viewer, MouseEvent.MOUSE_PRESSED, 70, 70);
        program.mouse(program.viewer, MouseEvent.MOUSE_DRAGGED, 90, 60);
        BufferedImage after = paintViewer();
        // Any change of pixels passes; the angle turned is not checked.
        assertFalse(Arrays.equals(pixels(before), pixels(after)));
    }

    @Test(timeout = 20000)
    public void mediumNetUnfoldsAgainAt450() throws Exception {
        program.pick("cube");
        // netWidth is the largest right edge of any face, so it is taken before the click to
        // compare against afterwards.
        double smallWidth = netWidth();
        program.click(RunningProgram.button("medium net", program.area.getParent()));
        NetSizeTB netSize = RunningProgram.find(NetSizeTB.class, program.frames);
        assertEquals(450, netSize.currentNetSize, 0);
        // After the click the net should be 1.5 times as wide, within 0.05.
        assertEquals(1.5, netWidth() / smallWidth, 0.05);
    }

    @Test(timeout = 20000)
    public void saveWritesThePngOfTheNetArea() throws Exception {
        program.pick("cube");
        // A temporary PNG that is deleted at the end, but only if every assertion passes.
        File file = File.createTempFile("net", ".png");
        program.onEdt(() -> { program.area.saveFoldingNet(program.area, file.getPath()); return null; });
        BufferedImage saved = ImageIO.read(file);
        assertEquals(program.area.getWidth(), saved.getWidth());
        assertEquals(program.area.getHeight(), saved.getHeight());
        Rectangle face = ((FillPoly) program.area.fps.elementAt(0)).myPolygon.getBounds();
        // The pixel at the centre of face 0's bounding box must be white in the saved image.
        assertEquals(Color.white.getRGB(), saved.getRGB((int) face.getCenterX(), (int) face.getCenterY()));
        file.delete();
    }

    @Test(timeout = 20000)
    public void rotateThenUndoGivesThePreviousSolidBack() throws Exception {
        program.pick("cube");
        SolidRotateTB rotate = RunningProgram.find(SolidRotateTB.class, program.frames);
        Point3d start = vertex(0);
        program.click(RunningProgram.button("rotatex", rotate));
        Point3d turned = vertex(0);
        // A turn about x keeps x and the distance hypot(y, z) from the x axis; Point3dWeakEqual
        // confirms the vertex did move.
        assertEquals(start.x, turned.x, 1e-9);
        assertFalse(start.Point3dWeakEqual(turned));
        assertEquals(Math.hypot(start.y, start.z), Math.hypot(turned.y, turned.z), 1e-9);
        FoldingNet netBefore = program.area.myFoldingNet;
        program.click(RunningProgram.button("undo", rotate));
        assertTrue(start.Point3dWeakEqual(vertex(0)));
        // Undo is expected to build a new net object, and the cube's 6 faces must come back.
        assertNotSame(netBefore, program.area.myFoldingNet);
        assertEquals(6, program.area.fps.size());
    }

    @Test(timeout = 20000)
    public void aTurnedCubeUnfoldsAgainWithEveryPoint() throws Exception {
        program.pick("cube");
        SolidRotateTB rotate = RunningProgram.find(SolidRotateTB.class, program.frames);
        // Three clicks, which the failure message below calls 15 degrees about y.
        for (int i = 0; i < 3; i++) program.click(RunningProgram.button("rotatey", rotate));
        program.click(RunningProgram.button("small net", program.area.getParent()));
        // A NaN coordinate would mark a point of the turned cube that the unfolding could not
        // place.
        assertNoLostPoint("cube turned 15 degrees about y", program.area.myFoldingNet);
    }

    @Test(timeout = 20000)
    public void stretchAlongYDoublesTheYExtent() throws Exception {
        program.pick("cube");
        double before = yExtent(program.renderPanel.mySolid);
        StretchJPanel stretch = RunningProgram.find(StretchJPanel.class, program.frames);
        // The factor goes into the first text field found inside the stretch panel, before the
        // axis and Unfold buttons are clicked.
        program.onEdt(() -> { RunningProgram.find(JTextField.class, Arrays.asList(stretch)).setText("2"); return null; });
        program.click(RunningProgram.button("y-axis", stretch));
        program.click(RunningProgram.button("Unfold", stretch));
        // A factor of 2 along y turns an extent e into 2e; the other axes are not checked.
        assertEquals(2 * before, yExtent(program.renderPanel.mySolid), 1e-9);
        assertTrue(program.area.myFoldingNet.validNet);
    }

    @Test(timeout = 20000)
    public void capAClickedFaceThenRestore() throws Exception {
        program.pick("cube");
        CapJPanel cap = RunningProgram.find(CapJPanel.class, program.frames);
        program.onEdt(() -> { program.tools.setSelectedComponent(cap); return null; });
        // Clicking a face needs the panel to have painted, so clickFirstVisibleFace waits for
        // visiblePolysInSolidCanvas first.
        program.clickFirstVisibleFace();
        program.click(RunningProgram.button("unfold", cap));
        // Capping takes away the clicked square and adds 4 faces: 6 - 1 + 4 = 9, and the net must
        // show 9 too.
        assertEquals(6 - 1 + 4, program.renderPanel.mySolid.myFaces.size());
        assertEquals(9, program.area.fps.size());
        program.click(RunningProgram.button("restore", cap));
        assertEquals(6, program.renderPanel.mySolid.myFaces.size());
        assertEquals(6, program.area.fps.size());
    }

    @Test(timeout = 20000)
    public void truncateAClickedVertexThenShowBothParts() throws Exception {
        program.pick("cube");
        TruncJPanel trunc = RunningProgram.find(TruncJPanel.class, program.frames);
        program.onEdt(() -> {
            program.tools.setSelectedComponent(trunc);
            // The panel's text field is set to 0.5 before the vertex is clicked.
            RunningProgram.find(JTextField.class, Arrays.asList(trunc)).setText("0.5");
            return null;
        });
        program.clickVertex(0);
        program.click(RunningProgram.button("unfold", trunc));
        // Cutting off one corner of a cube leaves a 4-face piece, 3 corner faces plus the cut, and
        // a 7-face rest, the 6 cube faces plus the cut.
        assertEquals(Arrays.asList(4, 7), partFaceCounts(trunc));
    }

    @Test(timeout = 20000)
    public void sliceByThreeClickedVerticesThenUndoThePicks() throws Exception {
        program.pick("cube");
        SliceJPanel slice = RunningProgram.find(SliceJPanel.class, program.frames);
        program.onEdt(() -> { program.tools.setSelectedComponent(slice); return null; });
        // the three neighbours of vertex 0 cut off its corner
        for (int i : neighboursOfVertex0()) program.clickVertex(i);
        // All three picks must be held before the slice is made.
        assertEquals(3, program.renderPanel.selectedPoints.size());
        program.click(RunningProgram.button("unfold", slice));
        assertEquals(Arrays.asList(4, 7), partFaceCounts(slice));

        // Two new picks after the slice, so the undo below must clear both selectedPoints and
        // clickedPoints.
        program.clickVertex(0);
        program.clickVertex(1);
        program.click(RunningProgram.button("undo", slice));
        assertTrue(program.renderPanel.selectedPoints.isEmpty());
        assertTrue(program.renderPanel.clickedPoints.isEmpty());
    }

    @Test(timeout = 20000)
    public void fillGivesAClickedFaceTheColour() throws Exception {
        program.pick("cube");
        program.click(RunningProgram.button("fill", RunningProgram.find(PaintTB.class, program.frames)));
        for (ColorPickerButton b : RunningProgram.all(ColorPickerButton.class, program.frames)) {
            // Every palette button whose colour is blue gets clicked; any duplicates just pick
            // blue again.
            if (b.GetMyColor().equals(Color.blue)) program.click(b);
        }
        // Face 2 of the net; clickInside aims at its vertex average, which lies inside a convex
        // face.
        FillPoly face = (FillPoly) program.area.fps.elementAt(2);
        program.clickInside(program.area, face.myPolygon);
        assertEquals(Color.blue, face.myFillColor);
        // The colour fill expects myFlag 0, while the texture test below expects 1.
        assertEquals(0, face.myFlag);
    }

    @Test(timeout = 20000)
    public void textureGivesAClickedFaceThatTexture() throws Exception {
        program.pick("cube");
        TextureButtonSet2 textures2 = RunningProgram.find(TextureButtonSet2.class, program.frames);
        // TextureButton adds only buttons, in path order, so component 2 is the orangerain button,
        // texture ID 25 + 2 = 27.
        program.click((AbstractButton) textures2.getComponent(2));
        FillPoly face = (FillPoly) program.area.fps.elementAt(2);
        program.clickInside(program.area, face.myPolygon);
        assertEquals(1, face.myFlag);
        BufferedImage expected = ImageIO.read(getClass().getResource("/textures2/orangerain.jpg"));
        // One pixel of the face's texture is compared with the same pixel of the image read from
        // the class path.
        assertEquals(expected.getRGB(5, 5), face.myTexture.getRGB(5, 5));
    }

    @Test(timeout = 20000)
    public void scribbleDrawsLinesInTheCurrentColour() throws Exception {
        program.pick("cube");
        program.onEdt(() -> { program.area.SetCurrentColor(Color.red); return null; });
        program.click(RunningProgram.button("draw", RunningProgram.find(PaintTB.class, program.frames)));
        program.mouse(program.area, MouseEvent.MOUSE_PRESSED, 40, 40);
        program.mouse(program.area, MouseEvent.MOUSE_DRAGGED, 50, 45);
        program.mouse(program.area, MouseEvent.MOUSE_DRAGGED, 60, 50);
        // Each drag adds one segment from the last point to the new one, held as a Rectangle whose
        // four ints read x1, y1, x2, y2: the drag from (40, 40) to (50, 45) is Rectangle(40, 40,
        // 50, 45).
        assertEquals(Arrays.asList(new Rectangle(40, 40, 50, 45), new Rectangle(50, 45, 60, 50)),
                program.area.scribblevec);
        assertEquals(Arrays.asList(Color.red, Color.red), program.area.scribblecolors);
    }

    /**
     * Any NaN coordinate in any net polygon fails, with the solid's name as the message.
     */
    static void assertNoLostPoint(String name, FoldingNet net) {
        for (Object o : net.myNetPolys) {
            for (Point2d p : ((NetPolygon) o).myPoints) {
                assertFalse(name, Double.isNaN(p.x) || Double.isNaN(p.y));
            }
        }
    }

    BufferedImage paintViewer() throws Exception {
        // Painted on the event thread into a new image, so two calls can be compared pixel by
        // pixel.
        BufferedImage image = new BufferedImage(150, 150, BufferedImage.TYPE_INT_RGB);
        program.onEdt(() -> { program.viewer.paint(image.getGraphics()); return null; });
        return image;
    }

    static int[] pixels(BufferedImage image) {
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    double netWidth() {
        double max = 0;
        for (Object o : program.area.fps) {
            // The largest x of any face's bounds stands for the net's width.
            max = Math.max(max, ((FillPoly) o).myPolygon.getBounds().getMaxX());
        }
        return max;
    }

    Point3d vertex(int i) {
        return (Point3d) program.renderPanel.mySolid.vertList.elementAt(i);
    }

    static double yExtent(SolidObject solid) {
        // max starts at -Double.MAX_VALUE because Double.MIN_VALUE is the smallest positive
        // double.
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (Object o : solid.vertList) {
            min = Math.min(min, ((Point3d) o).y);
            max = Math.max(max, ((Point3d) o).y);
        }
        return max - min;
    }

    int[] neighboursOfVertex0() {
        int[] found = new int[3];
        int n = 0;
        List<?> verts = program.renderPanel.mySolid.vertList;
        double edge = Double.MAX_VALUE;
        // First the shortest distance from vertex 0 to any other vertex, taken as the edge length.
        for (int i = 1; i < verts.size(); i++) edge = Math.min(edge, vertex(0).Point3dDistance(vertex(i)));
        for (int i = 1; i < verts.size(); i++) {
            // Then every vertex at that distance within 1e-6; a cube's face diagonals are √2 times
            // longer and its space diagonal √3 times, so exactly 3 match.
            if (Math.abs(vertex(0).Point3dDistance(vertex(i)) - edge) < 1e-6) found[n++] = i;
        }
        assertEquals(3, n);
        return found;
    }

    /** Shows slice 1, then slice 2, and returns the face counts of the two parts, smaller first. */
    List<Integer> partFaceCounts(Container panel) throws Exception {
        program.click(RunningProgram.button("slice 1", panel));
        int one = program.renderPanel.mySolid.myFaces.size();
        // Each part shown must also appear in the net with one polygon per face.
        assertEquals(one, program.area.fps.size());
        program.click(RunningProgram.button("slice 2", panel));
        int two = program.renderPanel.mySolid.myFaces.size();
        assertEquals(two, program.area.fps.size());
        // Sorting makes the result independent of which part is slice 1.
        return Arrays.asList(Math.min(one, two), Math.max(one, two));
    }
}
