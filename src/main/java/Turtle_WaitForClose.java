/*
 * Exposes waiting as an operation that blocks the calling program until the turtle window is
 * closed. It yields no value.
 */
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

public class Turtle_WaitForClose extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_WaitForClose(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		// Returns at once if no window is open; otherwise it dispatches display events until the
		// window is disposed.
		Turtle.waitForClose(this.display, this.shell);
		return null;
	}


	public String getName() {
		return "Turtle_WaitForClose";
	}


	public Class getRueckgabeTyp() {
		return null;
	}
	
}
