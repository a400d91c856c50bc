import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

/**
 * Operation that returns the turtle's direction in degrees, 0 pointing up. It opens the window if
 * needed.
 */
public class Turtle_GetDirection extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_GetDirection(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		return new Wert(Integer.valueOf(Turtle.getDirection(this.display, this.shell)));
	}


	public String getName() {
		return "Turtle_GetDirection";
	}


	public Class getRueckgabeTyp() {
		return Integer.class;
	}
	
}
