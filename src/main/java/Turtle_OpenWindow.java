/*
 * Exposes opening the turtle window as a callable operation. It passes its stored display and
 * parent shell on to Turtle and yields no value.
 */
import java.util.Map;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import vips.model.AbstractOperation;
import vips.model.LaufzeitException;
import vips.model.wert.Wert;

public class Turtle_OpenWindow extends AbstractOperation {
	
	private Display display;
	private Shell shell;

	public Turtle_OpenWindow(Display display, Shell shell) {
		this.display = display;
		this.shell = shell;
	}


	public Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException
	{
		// The call's arguments are ignored, and a new window is created only while none is open.
		Turtle.openWindow(this.display, this.shell);
		return null;
	}


	public String getName() {
		return "Turtle_OpenWindow";
	}


	public Class getRueckgabeTyp() {
		return null;
	}
	
}
