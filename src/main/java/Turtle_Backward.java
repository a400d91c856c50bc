import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

/**
 * Operation that moves the turtle backward by anzahl pixels, drawing a line if the pen is down. It
 * opens the window if needed.
 */
public class Turtle_Backward extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_Backward(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		int anzahl = ((Integer) ((Wert) argumente.get("anzahl")).getWert()).intValue();
		Turtle.backward(this.display, this.shell, anzahl);
		return null;
	}


	public String getName() {
		return "Turtle_Backward";
	}


	public Class getRueckgabeTyp() {
		return null;
	}
	
}
