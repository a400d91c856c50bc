/*
 * Exposes lowering the turtle's pen as an operation, so later forward and backward moves draw
 * lines. It yields no value.
 */
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

public class Turtle_PenDown extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_PenDown(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		// Opens the turtle window first if none is open, then only sets the pen flag.
		Turtle.penDown(this.display, this.shell);
		return null;
	}


	public String getName() {
		return "Turtle_PenDown";
	}


	public Class getRueckgabeTyp() {
		return null;
	}
	
}
