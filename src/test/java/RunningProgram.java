/*
 * Drives the real program for the tests. The constructor calls JavaGami2.main, keeps only the
 * frames that appeared and looks up the main panels by type. all walks the component trees depth
 * first, parent before children, so find returns the first match in that order. onEdt runs a
 * Callable with invokeAndWait and rethrows its exception on the test thread; click, mouse,
 * clickVertex and clickFirstVisibleFace all build on it. dialogMessage instead uses invokeLater,
 * so that a modal dialog cannot block the test thread.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Polygon;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program through JavaGami2.main and finds its parts in the windows it opens. Every
 * action runs on the event thread, as a person's clicks do.
 */
class RunningProgram {
    final List<Frame> frames = new ArrayList<>();
    final NetDrawArea area;
    final ThreeDViewer viewer;
    final SolidRenderPanel renderPanel;
    final JTabbedPane tools;

    RunningProgram() throws Exception {
        // Frames that existed before main ran are left out, so frames from earlier tests are never
        // searched.
        List<Frame> before = Arrays.asList(Frame.getFrames());
        JavaGami2.main(new String[0]);
        for (Frame f : Frame.getFrames()) {
            if (!before.contains(f)) frames.add(f);
        }
        area = find(NetDrawArea.class, frames);
        viewer = find(ThreeDViewer.class, frames);
        renderPanel = find(SolidRenderPanel.class, frames);
        // The tool tabs are found as the parent of the stretch panel.
        tools = (JTabbedPane) find(StretchJPanel.class, frames).getParent();
    }

    void close() {
        // Only the frames this run opened are disposed.
        for (Frame f : frames) f.dispose();
    }

    static <T> List<T> all(Class<T> type, List<? extends Component> roots) {
        List<T> found = new ArrayList<>();
        for (Component c : roots) {
            // Each component is checked and, if it is a container, searched too, so it comes
            // before its children in the list.
            if (type.isInstance(c)) found.add(type.cast(c));
            if (c instanceof Container) found.addAll(all(type, Arrays.asList(((Container) c).getComponents())));
        }
        return found;
    }

    static <T> T find(Class<T> type, List<? extends Component> roots) {
        // Throws IndexOutOfBoundsException when nothing matches.
        return all(type, roots).get(0);
    }

    static AbstractButton button(String text, Component in) {
        for (AbstractButton b : all(AbstractButton.class, Arrays.asList(in))) {
            // The text must match exactly and with case, so "unfold" and "Unfold" are different
            // buttons.
            if (text.equals(b.getText())) return b;
        }
        throw new AssertionError("no button " + text);
    }

    <T> T onEdt(Callable<T> action) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        // invokeAndWait returns only after the action has run; the one-element arrays carry the
        // result and any Exception out of the lambda.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = action.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        // The action's exception is rethrown as itself, so a test sees the real cause.
        if (failure[0] != null) throw failure[0];
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    void click(AbstractButton b) throws Exception {
        onEdt(() -> { b.doClick(); return null; });
    }

    ShapePickerJButton pick(String solidName) throws Exception {
        for (ShapePickerJButton b : all(ShapePickerJButton.class, frames)) {
            // A name maps to its model path, for example cube to JavaObjs/JavaObj-cube.
            if (b.myWireFrameFile.equals("JavaObjs/JavaObj-" + solidName)) {
                click(b);
                return b;
            }
        }
        throw new AssertionError("no shape button " + solidName);
    }

    void mouse(Component c, int id, int x, int y) throws Exception {
        onEdt(() -> {
            // Only drags carry BUTTON1_DOWN_MASK; presses and clicks have no modifiers, and every
            // event has button 1 and click count 1.
            c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                    id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0, x, y, 1, false, MouseEvent.BUTTON1));
            return null;
        });
    }

    /** Clicks vertex i where SolidRenderPanel draws it. */
    void clickVertex(int i) throws Exception {
        Point2d p = (Point2d) renderPanel.mySolid.screenVertList.elementAt(i);
        // The point is 100 + 30 times the vertex's screen coordinates, rounded: a vertex at (1,
        // -0.5) is clicked at (130, 85).
        mouse(renderPanel, MouseEvent.MOUSE_CLICKED, (int) Math.round(100 + 30 * p.x), (int) Math.round(100 + 30 * p.y));
    }

    /** Waits until the panel has painted the solid, then clicks inside its first visible face. */
    void clickFirstVisibleFace() throws Exception {
        long end = System.currentTimeMillis() + 5000;
        // Polls on the event thread every 20 ms, for at most 5 seconds.
        while (onEdt(() -> renderPanel.mySolid.visiblePolysInSolidCanvas.isEmpty())) {
            if (System.currentTimeMillis() > end) throw new AssertionError("solid never painted");
            Thread.sleep(20);
        }
        Polygon face = onEdt(() -> (Polygon) renderPanel.mySolid.visiblePolysInSolidCanvas.elementAt(0));
        clickInside(renderPanel, face);
    }

    /** Clicks at the vertex average of a convex polygon, which lies inside it. */
    void clickInside(Component c, Polygon p) throws Exception {
        // The sums are long so many coordinates cannot overflow; the division truncates, so a mean
        // of 12.5 clicks at 12.
        long x = 0, y = 0;
        for (int i = 0; i < p.npoints; i++) {
            x += p.xpoints[i];
            y += p.ypoints[i];
        }
        mouse(c, MouseEvent.MOUSE_CLICKED, (int) (x / p.npoints), (int) (y / p.npoints));
    }

    /** Runs the action on the event thread, closes the message dialog it opens and returns its text. */
    String dialogMessage(Runnable action) throws Exception {
        // invokeLater, not onEdt: while the modal dialog is open invokeAndWait would not return,
        // so the test thread could never close it.
        SwingUtilities.invokeLater(action);
        while (true) {
            for (Window w : Window.getWindows()) {
                // The first showing JDialog is taken as the message; the loop has no limit of its
                // own, so a dialog that never opens is ended by the test's timeout.
                if (w instanceof JDialog && w.isShowing()) {
                    Object message = find(JOptionPane.class, Arrays.asList(w)).getMessage();
                    // The dialog is disposed later on the event thread, after its message has been
                    // read here.
                    SwingUtilities.invokeLater(w::dispose);
                    return String.valueOf(message);
                }
            }
            Thread.sleep(20);
        }
    }
}
