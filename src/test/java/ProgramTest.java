import org.junit.After;
import org.junit.Before;

/** Starts the program before each test and closes its windows after it. */
abstract class ProgramTest {
    RunningProgram program;

    @Before
    public void start() throws Exception {
        program = new RunningProgram();
    }

    @After
    public void stop() {
        program.close();
    }
}
