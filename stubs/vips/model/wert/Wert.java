package vips.model.wert;

/**
 * Stand-in for the host program's value: it holds the one Object given to its constructor.
 */
public class Wert {

	private Object wert;

	public Wert(Object wert) {
		this.wert = wert;
	}


	public Object getWert() {
		return this.wert;
	}

}
