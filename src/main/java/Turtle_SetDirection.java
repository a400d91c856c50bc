/*
 * Reads the integer direction argument and passes it to Turtle.setDirection as an absolute
 * heading, not added to the current one; the test shows that -450 reads back as 270 and 360 reads
 * back as 0.
 */
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

/**
 * Operation that sets the turtle's direction in degrees, 0 pointing up. It opens the window if
 * needed.
 */
public class Turtle_SetDirection extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_SetDirection(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		// The key is direction, not winkel as in Turtle_Left and Turtle_Right, so callers must use
		// this name.
		int direction = ((Integer) ((Wert) argumente.get("direction")).getWert()).intValue();
		Turtle.setDirection(this.display, this.shell, direction);
		return null;
	}


	public String getName() {
		return "Turtle_SetDirection";
	}


	public Class getRueckgabeTyp() {
		return null;
	}
	
}
