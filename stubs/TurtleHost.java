import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.wert.Wert;

/**
 * Stand-in for the host program that loads the Turtle_* operations. It creates the Display and a
 * main Shell and runs the turtle program in the file named by its first argument on a worker
 * thread, while the main thread runs the SWT event loop. One line is one call: the operation's
 * class name, then name=value pairs with whole numbers, e.g. "Turtle_Forward anzahl=100".
 */
public class TurtleHost {

	public static void main(String[] args) throws Exception {
		final List<String> zeilen = Files.readAllLines(Paths.get(args[0]));
		final Display display = new Display();
		final Shell shell = new Shell(display);
		new Thread(new Runnable() {
			public void run() {
				try {
					for (String zeile : zeilen) {
						String[] teile = zeile.trim().split("\\s+");
						if (teile[0].isEmpty()) continue;
						Map argumente = new HashMap();
						for (int i = 1; i < teile.length; i++) {
							String[] paar = teile[i].split("=", 2);
							argumente.put(paar[0], new Wert(Integer.valueOf(paar[1])));
						}
						AbstractOperation operation = (AbstractOperation) Class.forName(teile[0])
							.getConstructor(Display.class, Shell.class).newInstance(display, shell);
						Wert ergebnis = operation.aufrufen(argumente, null);
						if (ergebnis != null) System.out.println(teile[0] + " = " + ergebnis.getWert());
					}
				} catch (Exception e) {
					System.err.println(e);
				} finally {
					// Ends the event loop below once the program has ended.
					display.asyncExec(new Runnable() {
						public void run() {
							shell.dispose();
						}
					});
				}
			}
		}).start();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) display.sleep();
		}
		display.dispose();
	}

}
