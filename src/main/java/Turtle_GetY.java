/*
 * Turns the turtle's current y coordinate, read through Turtle.getY, into an Integer Wert; in the
 * tests y grows downward, since moving forward while pointing up from 200 draws at y 175.
 */
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

/**
 * Operation that returns the turtle's y position. It opens the window if needed.
 */
public class Turtle_GetY extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_GetY(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		// getRueckgabeTyp must keep naming Integer.class to match this boxed value.
		return new Wert(Integer.valueOf(Turtle.getY(this.display, this.shell)));
	}


	public String getName() {
		return "Turtle_GetY";
	}


	public Class getRueckgabeTyp() {
		return Integer.class;
	}
	
}
