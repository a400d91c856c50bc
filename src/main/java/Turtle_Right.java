/*
 * Reads the integer winkel argument and passes it to Turtle.right; in the test, right 90 from 270
 * gives 0 and right 450 from 0 gives 90, so turns wrap past a full circle.
 */
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

/**
 * Operation that turns the turtle clockwise by winkel degrees. It opens the window if needed.
 */
public class Turtle_Right extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_Right(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		// The Wert under winkel must hold an Integer, or the cast fails before any turn is made.
		int winkel = ((Integer) ((Wert) argumente.get("winkel")).getWert()).intValue();
		Turtle.right(this.display, this.shell, winkel);
		return null;
	}


	public String getName() {
		return "Turtle_Right";
	}


	public Class getRueckgabeTyp() {
		// A null type marks an operation with no result, and aufrufen returns null to match.
		return null;
	}
	
}
