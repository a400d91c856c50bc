/*
 * Turns the turtle's current x coordinate, read through Turtle.getX, into an Integer Wert; in the
 * tests a new window starts the turtle at x 200.
 */
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

/**
 * Operation that returns the turtle's x position. It opens the window if needed.
 */
public class Turtle_GetX extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_GetX(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		// The int is boxed so that the result matches the Integer.class reported by
		// getRueckgabeTyp.
		return new Wert(Integer.valueOf(Turtle.getX(this.display, this.shell)));
	}


	public String getName() {
		return "Turtle_GetX";
	}


	public Class getRueckgabeTyp() {
		return Integer.class;
	}
	
}
