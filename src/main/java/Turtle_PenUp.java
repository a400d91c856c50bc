/*
 * Exposes lifting the turtle's pen as an operation, so later moves change the position without
 * drawing. It yields no value.
 */
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

public class Turtle_PenUp extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_PenUp(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		// Opens the window first if none is open, and nothing is redrawn.
		Turtle.penUp(this.display, this.shell);
		return null;
	}


	public String getName() {
		return "Turtle_PenUp";
	}


	public Class getRueckgabeTyp() {
		return null;
	}
	
}
