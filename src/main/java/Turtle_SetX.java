import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

/**
 * Operation that sets the turtle's x position without drawing a line. It opens the window if
 * needed.
 */
public class Turtle_SetX extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_SetX(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		int x = ((Integer) ((Wert) argumente.get("x")).getWert()).intValue();
		Turtle.setX(this.display, this.shell, x);
		return null;
	}


	public String getName() {
		return "Turtle_SetX";
	}


	public Class getRueckgabeTyp() {
		return null;
	}
	
}
