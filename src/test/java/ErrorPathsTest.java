/*
 * Checks that actions taken in the wrong state, or with input the program cannot use, leave the
 * program as it was. Each test starts a fresh program through ProgramTest, picks the cube, does
 * one thing through RunningProgram's event-thread helpers, and then checks one of three outcomes.
 * Either renderPanel.mySolid is still the very same object, or no SliceOne file appeared and the
 * picked points were cleared, or the save reported failure in its message dialog.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;

import org.junit.Test;

/** The error paths the jobs rest on. */
public class ErrorPathsTest extends ProgramTest {
    @Test(timeout = 20000)
    public void truncateWithNoVertexPickedLeavesTheSolid() throws Exception {
        program.pick("cube");
        SolidObject solid = program.renderPanel.mySolid;
        TruncJPanel trunc = RunningProgram.find(TruncJPanel.class, program.frames);
        // Any SliceOne left by an earlier run is deleted first, so the file can exist afterwards
        // only if this click wrote it.
        new File("SliceOne").delete();
        program.click(RunningProgram.button("unfold", trunc));
        // assertSame compares identity, so a rebuilt solid with equal contents would still fail.
        assertSame(solid, program.renderPanel.mySolid);
        assertFalse(new File("SliceOne").exists());
    }

    @Test(timeout = 20000)
    public void sliceWithTwoPointsPickedSplitsNothingAndClearsThem() throws Exception {
        program.pick("cube");
        SliceJPanel slice = RunningProgram.find(SliceJPanel.class, program.frames);
        program.onEdt(() -> { program.tools.setSelectedComponent(slice); return null; });
        program.clickVertex(0);
        // Two points are one fewer than the three picks that the slicing job in JobsTest cuts
        // with.
        program.clickVertex(1);
        new File("SliceOne").delete();
        program.click(RunningProgram.button("unfold", slice));
        assertFalse(new File("SliceOne").exists());
        // The two picks are expected to be discarded rather than kept for a later third click.
        assertTrue(program.renderPanel.selectedPoints.isEmpty());
    }

    @Test(timeout = 20000)
    public void undoBeforeASecondSolidKeepsTheSolid() throws Exception {
        program.pick("cube");
        SolidObject solid = program.renderPanel.mySolid;
        // Undo comes right after the first pick, so there is no earlier solid to go back to.
        program.click(RunningProgram.button("undo", RunningProgram.find(SolidRotateTB.class, program.frames)));
        assertSame(solid, program.renderPanel.mySolid);
    }

    @Test(timeout = 20000)
    public void aClickAwayFromEveryVertexPicksNone() throws Exception {
        program.pick("cube");
        TruncJPanel trunc = RunningProgram.find(TruncJPanel.class, program.frames);
        program.onEdt(() -> { program.tools.setSelectedComponent(trunc); return null; });
        // clickVertex puts a vertex at 100 + 30 times its screen coordinate, so a vertex would
        // need x and y near -3.27 to land at (2, 2).
        program.mouse(program.renderPanel, MouseEvent.MOUSE_CLICKED, 2, 2);
        assertTrue(program.renderPanel.selectedPoints.isEmpty());
    }

    @Test(timeout = 20000)
    public void showingASliceBeforeAnyCutKeepsTheSolid() throws Exception {
        program.pick("cube");
        SolidObject solid = program.renderPanel.mySolid;
        new File("SliceOne").delete();
        // Both the truncate and the slice panel have a slice 1 button; each is clicked with no cut
        // made and no SliceOne file present.
        for (Class<? extends Container> panel : Arrays.asList(TruncJPanel.class, SliceJPanel.class)) {
            program.click(RunningProgram.button("slice 1", RunningProgram.find(panel, program.frames)));
            assertSame(solid, program.renderPanel.mySolid);
        }
    }

    @Test(timeout = 20000)
    public void aShapeWhoseModelIsMissingKeepsTheSolid() throws Exception {
        program.pick("cube");
        SolidObject solid = program.renderPanel.mySolid;
        // The button is built directly for a model path that has no file, with null as its first
        // argument.
        program.click(new ShapePickerJButton(null, "JavaObjs/JavaObj-none", program.area, program.viewer,
                program.renderPanel));
        assertSame(solid, program.renderPanel.mySolid);
    }

    @Test(timeout = 20000)
    public void savingWhereNoFileCanBeWrittenSaysSo() throws Exception {
        program.pick("cube");
        // The relative folder is expected not to exist, so the PNG cannot be written and the
        // dialog text is checked.
        String message = program.dialogMessage(() -> program.area.saveFoldingNet(program.area, "no-such-folder/net.png"));
        assertTrue(message, message.startsWith("SAVING THE NET FAILED"));
    }
}
