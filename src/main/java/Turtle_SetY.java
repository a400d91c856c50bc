import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

/**
 * Operation that sets the turtle's y position without drawing a line. It opens the window if
 * needed.
 */
public class Turtle_SetY extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_SetY(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		int y = ((Integer) ((Wert) argumente.get("y")).getWert()).intValue();
		Turtle.setY(this.display, this.shell, y);
		return null;
	}


	public String getName() {
		return "Turtle_SetY";
	}


	public Class getRueckgabeTyp() {
		return null;
	}
	
}
