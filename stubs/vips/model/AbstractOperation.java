package vips.model;

import java.util.Map;

import vips.model.wert.Wert;

/**
 * Stand-in for the host program's base class of all operations, with just the members that the
 * Turtle_* operations override. The real class comes with the host program.
 */
public abstract class AbstractOperation {

	public abstract Wert aufrufen(Map argumente, Object konstruktorArgument) 
		throws LaufzeitException;


	public abstract String getName();


	public abstract Class getRueckgabeTyp();

}
