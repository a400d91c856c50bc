/*
 * Checks the Turtle_* operations by the position and direction they report and by the pixels of
 * Turtle.img. One Display and main Shell serve all tests. The turtle's own window is held in the
 * static Turtle.shell and is disposed after each test, so tests don't share a window, and an
 * operation that opens it starts the turtle at 200,200 pointing up. Only resizingKeepsTheDrawing
 * calls operations from a second thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import vips.model.AbstractOperation;
import vips.model.wert.Wert;

/**
 * Creates and calls the Turtle_* operations as the host program does. The tests run on the thread
 * that created the Display, where syncExec runs at once.
 */
public class TurtleTest {

	private static Display display;
	private static Shell shell;

	@BeforeClass
	public static void displayErzeugen() {
		// SWT binds the Display to the thread that creates it, which is the thread that runs the
		// tests.
		display = new Display();
		shell = new Shell(display);
	}


	@AfterClass
	public static void displayEntsorgen() {
		// Disposing the Display also disposes any shells still open on it.
		display.dispose();
	}


	@After
	public void fensterSchliessen() {
		// The null check covers tests whose last call already closed the window.
		if (Turtle.shell != null) Turtle.shell.dispose();
	}


	/**
	 * Calls the operation with one argument, given as name and whole number, or with none.
	 */
	private static Object aufrufen(AbstractOperation operation, Object... argument) throws Exception {
		Map argumente = new HashMap();
		// Only the two-element form adds an entry, and its number arrives boxed as an Integer,
		// which the operations' casts need; with no extra argument the map stays empty.
		if (argument.length == 2) argumente.put(argument[0], new Wert(argument[1]));
		Wert ergebnis = operation.aufrufen(argumente, null);
		// Unwrapping the value lets assertEquals compare it with an int literal that is autoboxed
		// to Integer.
		return ergebnis == null ? null : ergebnis.getWert();
	}


	private static void assertPosition(int x, int y) throws Exception {
		assertEquals(x, aufrufen(new Turtle_GetX(display, shell)));
		assertEquals(y, aufrufen(new Turtle_GetY(display, shell)));
	}


	private static boolean gezeichnet(int x, int y) {
		ImageData daten = Turtle.img.getImageData();
		// getPixel gives a value that palette.getRGB maps to a colour, and any pixel that isn't
		// white counts as drawn.
		return !daten.palette.getRGB(daten.getPixel(x, y)).equals(new RGB(255, 255, 255));
	}


	@Test
	public void openWindowStartsAtTheMiddlePointingUp() throws Exception {
		assertNull(aufrufen(new Turtle_OpenWindow(display, shell)));
		assertNotNull(Turtle.shell);
		assertPosition(200, 200);
		assertEquals(0, aufrufen(new Turtle_GetDirection(display, shell)));
		// the tip of the turtle's outline
		assertTrue(gezeichnet(200, 189));

		// After the turtle is moved and the window is disposed, reopening it resets the position
		// to 200,200.
		aufrufen(new Turtle_SetX(display, shell), "x", 50);
		Turtle.shell.dispose();
		aufrufen(new Turtle_OpenWindow(display, shell));
		assertPosition(200, 200);
	}


	@Test
	public void penUpLeavesNoLineAndPenDownDraws() throws Exception {
		aufrufen(new Turtle_OpenWindow(display, shell));
		aufrufen(new Turtle_PenUp(display, shell));
		// With the pen up, forward 50 from y 200 ends at y 150, and its midpoint 175 stays white.
		aufrufen(new Turtle_Forward(display, shell), "anzahl", 50);
		assertFalse(gezeichnet(200, 175));
		aufrufen(new Turtle_PenDown(display, shell));
		aufrufen(new Turtle_Forward(display, shell), "anzahl", 50);
		// The second stroke runs from y 150 to 100, so y 125 lies on it.
		assertTrue(gezeichnet(200, 125));
	}


	@Test
	public void waitForCloseReturnsOnceNoWindowIsOpen() throws Exception {
		// With no window open, WaitForClose returns at once.
		aufrufen(new Turtle_WaitForClose(display, shell));
		assertNull(Turtle.shell);

		aufrufen(new Turtle_OpenWindow(display, shell));
		// The timer runs on this thread, so it can only fire while WaitForClose is handling
		// events; closing the window ends the wait and clears Turtle.shell.
		display.timerExec(100, new Runnable() {
			public void run() {
				Turtle.shell.close();
			}
		});
		aufrufen(new Turtle_WaitForClose(display, shell));
		assertNull(Turtle.shell);
	}


	@Test
	public void resizingKeepsTheDrawing() throws Exception {
		// No window is open yet, so Forward opens one and Turtle.img exists for the width reading.
		aufrufen(new Turtle_Forward(display, shell), "anzahl", 50);
		int breite = Turtle.img.getBounds().width;
		Turtle.shell.setSize(500, 500);
		// GTK resizes the window once its events arrive
		long ende = System.currentTimeMillis() + 5000;
		// Stops after five seconds, so a resize that never arrives fails the assertion instead of
		// hanging.
		while (Turtle.img.getBounds().width == breite && System.currentTimeMillis() < ende) {
			display.readAndDispatch();
		}
		assertTrue(Turtle.img.getBounds().width > breite);
		assertTrue(gezeichnet(200, 175));

		// a program on another thread draws while the window is resized
		final Exception[] fehler = new Exception[1];
		Thread programm = new Thread(new Runnable() {
			public void run() {
				try {
					for (int i = 0; i < 360; i++) {
						aufrufen(new Turtle_SetDirection(display, shell), "direction", i);
						aufrufen(new Turtle_Forward(display, shell), "anzahl", 100);
						aufrufen(new Turtle_Backward(display, shell), "anzahl", 100);
					}
				} catch (Exception e) {
					fehler[0] = e;
				}
			}
		});
		programm.start();
		// small sizes keep each resize short, so that it often meets the drawing
		for (int i = 0; programm.isAlive(); i++) {
			// The loop resizes and dispatches until the worker ends; i % 50 moves the width
			// between 100 and 149, so each pass changes the size.
			Turtle.shell.setSize(100 + i % 50, 100);
			while (display.readAndDispatch());
		}
		assertNull(fehler[0]);
	}


	@Test
	public void forwardAndBackwardMoveInTheDirection() throws Exception {
		// Direction 90 points right: forward 10 moves x from 200 to 210, backward 40 moves it to
		// 170, and the pen is down without PenDown, so x 185 is drawn.
		aufrufen(new Turtle_SetDirection(display, shell), "direction", 90);
		aufrufen(new Turtle_Forward(display, shell), "anzahl", 10);
		assertPosition(210, 200);
		aufrufen(new Turtle_Backward(display, shell), "anzahl", 40);
		assertPosition(170, 200);
		assertTrue(gezeichnet(185, 200));
	}


	@Test
	public void rightAndLeftTurnAndWrap() throws Exception {
		aufrufen(new Turtle_Left(display, shell), "winkel", 90);
		assertEquals(270, aufrufen(new Turtle_GetDirection(display, shell)));
		aufrufen(new Turtle_Right(display, shell), "winkel", 90);
		assertEquals(0, aufrufen(new Turtle_GetDirection(display, shell)));
		aufrufen(new Turtle_Right(display, shell), "winkel", 450);
		assertEquals(90, aufrufen(new Turtle_GetDirection(display, shell)));
	}


	@Test
	public void settersMoveWithoutLineAndWrapTheDirection() throws Exception {
		// SetX and SetY jump to 100,300 without a line, so 150,200 and 100,250, which lie on the
		// straight moves from 200,200, stay white.
		aufrufen(new Turtle_SetX(display, shell), "x", 100);
		aufrufen(new Turtle_SetY(display, shell), "y", 300);
		assertPosition(100, 300);
		assertFalse(gezeichnet(150, 200));
		assertFalse(gezeichnet(100, 250));

		// -450 is -90, which reads back as 270.
		aufrufen(new Turtle_SetDirection(display, shell), "direction", -450);
		assertEquals(270, aufrufen(new Turtle_GetDirection(display, shell)));
		aufrufen(new Turtle_SetDirection(display, shell), "direction", 360);
		assertEquals(0, aufrufen(new Turtle_GetDirection(display, shell)));
	}

}
