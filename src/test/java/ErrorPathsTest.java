import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Test;

/** The error paths the jobs rest on. */
public class ErrorPathsTest {

    @Test
    public void aFaceNamingAVertexNotReadIsAFileFormatError() throws Exception {
        String model = "v 0 0 0\nv 1 0 0\nv 0 1 0\nf 1 2 4\n";
        try {
            new Model3D(new ByteArrayInputStream(model.getBytes()));
            fail("read a face past the vertices");
        } catch (FileFormatException expected) {
        }
    }

    @Test(timeout = 20000)
    public void truncateWithNoVertexPickedLeavesTheSolid() throws Exception {
        RunningProgram program = new RunningProgram();
        try {
            program.pick("cube");
            SolidObject solid = program.renderPanel.mySolid;
            TruncJPanel trunc = RunningProgram.find(TruncJPanel.class, program.frames);
            new File("SliceOne").delete();
            program.click(RunningProgram.button("unfold", trunc));
            assertSame(solid, program.renderPanel.mySolid);
            assertFalse(new File("SliceOne").exists());
        } finally {
            program.close();
        }
    }

    @Test(timeout = 20000)
    public void sliceWithTwoPointsPickedSplitsNothingAndClearsThem() throws Exception {
        RunningProgram program = new RunningProgram();
        try {
            program.pick("cube");
            SliceJPanel slice = RunningProgram.find(SliceJPanel.class, program.frames);
            program.onEdt(() -> { program.tools.setSelectedComponent(slice); return null; });
            program.clickVertex(0);
            program.clickVertex(1);
            new File("SliceOne").delete();
            program.click(RunningProgram.button("unfold", slice));
            assertFalse(new File("SliceOne").exists());
            assertTrue(program.renderPanel.selectedPoints.isEmpty());
        } finally {
            program.close();
        }
    }
}
