import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * This class allows to draw images with the help of a turtle.
 * The Turtle class contains static methods, which are called by the
 * Turtle_* operations.
 */
class Turtle {

	/**
	 * Only static methods are used; the turtle state is shared by all callers.
	 */
	private Turtle() {}


	static Shell shell = null;
	static Image img;
	/**
	 * Position in pixels in the image. The y value grows downward, as on screen.
	 */
	private static int x, y;
	/**
	 * Degrees in [0, 360). 0 points up and the angle grows clockwise, so 90 points right.
	 */
	private static int direction;
	private static boolean isPenDown; 
	static Color turtleColor; 


	private static void checkInit(
		final Display display, 
		final Shell shell)
	{		
		// Shell is set back to null when the window is disposed, so the next call opens a new
		// window and resets the position to (200, 200), up, pen down.
		if (Turtle.shell == null) {
			x = 200;
			y = 200;
			direction = 0;
			isPenDown = true;

			// syncExec runs on the UI thread and blocks until the window is built, so the state is
			// ready when this method returns.
			display.syncExec(new Runnable() {
				public void run() {	
					Turtle.shell = new Shell(shell, SWT.DIALOG_TRIM | SWT.RESIZE | SWT.NO_BACKGROUND);
					Turtle.shell.setText("Vips Turtle");
					Turtle.shell.setSize(400, 400);
					Turtle.shell.setLocation(10, 10);
					Color darkGreen = 
						Turtle.shell.getDisplay().getSystemColor(SWT.COLOR_DARK_GREEN);
					Color white = 
						Turtle.shell.getDisplay().getSystemColor(SWT.COLOR_WHITE);
					// XOR with white, so that drawing in XOR mode on white shows the color
					Turtle.turtleColor = new Color(
						Turtle.shell.getDisplay(), 
						darkGreen.getRed() ^ white.getRed(), 
						darkGreen.getGreen() ^ white.getGreen(), 
						darkGreen.getBlue() ^ white.getBlue());

					Turtle.img = new Image(display, 
									 Turtle.shell.getClientArea().width, 
									 Turtle.shell.getClientArea().height); 
					// fillWhite reads Turtle.shell, so it needs the shell to be assigned first.
					fillWhite(img);
	
					// XOR drawing: a second drawTurtle at the same position and direction erases
					// the turtle again.
					drawTurtle();

					Turtle.shell.addPaintListener(new PaintListener() {
						public void paintControl(PaintEvent e) {
							e.gc.drawImage(img, 0, 0);
						}
					});

					// Copies the old picture onto a new white image of the new size. A smaller
					// window crops the picture. The copy and the swap hold the Turtle class's lock,
					// which drawTurtle and forward hold while they draw on the program's thread.
					Turtle.shell.addControlListener(new ControlAdapter() {
						public void controlResized(ControlEvent e) {
							Image tmpImg = new Image(Turtle.shell.getDisplay(), 
											 Turtle.shell.getClientArea().width, 
											 Turtle.shell.getClientArea().height); 
							fillWhite(tmpImg);
							synchronized (Turtle.class) {
								GC gc = new GC(tmpImg);
								gc.drawImage(img, 0, 0);
								gc.dispose();							
								img.dispose();
								img = tmpImg;
							}
							Turtle.shell.redraw();
						}
					});

					Turtle.shell.addDisposeListener(new DisposeListener() {
						public void widgetDisposed(DisposeEvent e) {
							img.dispose();
							turtleColor.dispose();
							// Resetting to null lets checkInit open a new window on the next call.
							Turtle.shell = null;
						}
					});

					Turtle.shell.open();	
				}
			});
		}
	}


	/**
	 * Triangle with its tip 11 px ahead and its base 6 px behind, 12 px wide. At (200, 200),
	 * direction 0: tip (200, 189), corners (194, 206) and (206, 206).
	 */
	static synchronized void drawTurtle() {
		GC gc = new GC(img);
		gc.setForeground(turtleColor);
		gc.setXORMode(true);
		int spitzeX = (int)Math.round(x + Math.sin(Math.toRadians(direction))*11);
		int spitzeY = (int)Math.round(y - Math.cos(Math.toRadians(direction))*11);
		int mitteX = (int)Math.round(x - Math.sin(Math.toRadians(direction))*6);
		int mitteY = (int)Math.round(y + Math.cos(Math.toRadians(direction))*6);
		int linksX = (int)Math.round(mitteX - Math.cos(Math.toRadians(direction))*6);
		int linksY = (int)Math.round(mitteY - Math.sin(Math.toRadians(direction))*6);
		int rechtsX = (int)Math.round(mitteX + Math.cos(Math.toRadians(direction))*6);
		int rechtsY = (int)Math.round(mitteY + Math.sin(Math.toRadians(direction))*6);
		gc.drawPolygon(new int[] { spitzeX, spitzeY, linksX, linksY, rechtsX, rechtsY });
		gc.dispose();
	}


	static void fillWhite(Image anImg) {
		GC gc = new GC(anImg);
   		// Needs a live shell, as it takes the display from it.
   		gc.setBackground(shell.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		gc.fillRectangle(0, 0, anImg.getImageData().width, anImg.getImageData().height); 
		gc.dispose();
	}


	private static void updateShell() {
		shell.getDisplay().syncExec(new Runnable() {
			public void run() {
				shell.redraw();
			}
		});
	}


	/**
	 * Wraps into [0, 360): -90 gives 270 and 450 gives 90. Large values take one loop pass per
	 * 360.
	 */
	private static int prepareAngle(int a) {
		while (a >= 360) a = a - 360;
		while (a < 0) a = a + 360;
		return a;
	}

   /**
 	* This method opens the Turtle window.  
 	* @param display The Display for the Turtle window
 	* @param shell The parent Shell for the Turtle window
 	*/
	public static void openWindow(
		Display display, 
		Shell shell) 
	{
		checkInit(display, shell);
	}


   /**
	* This method blocks the calling program until the Turtle window gets closed.
	* @param display The Display for the Turtle window
	* @param shell The parent Shell for the Turtle window 	
	*/
	public static void waitForClose(
		final Display display, 
		Shell shell) 
	{
		// Returns at once if no window is open.
		if (Turtle.shell != null) {
			display.syncExec(new Runnable() {
				public void run() {
					// Runs the event loop on the UI thread until the window is closed.
					while (Turtle.shell != null && !Turtle.shell.isDisposed()) {
			            if (!display.readAndDispatch()) 
							display.sleep();
					}
				}
			});
		}
	}


	/**
	 * This method allows the turtle to move forward with a specified distance.
	 * The distance can be a negative number, which results in a backward move of the turtle.
	 * If pen of the turtle is down, the distance is drawn as a line.
	 * @param display The Display for the Turtle window
	 * @param shell The parent Shell for the Turtle window
	 */
	public static void forward(
		Display display, 
		Shell shell, 
		int anzahl) 
	{
		checkInit(display, shell);
		// Erase the turtle first, so the XOR outline does not mix with the line.
		drawTurtle();

		double deltaY = Math.cos(Math.toRadians(direction)) * anzahl;
		double deltaX = Math.sin(Math.toRadians(direction)) * anzahl;
		int nextX = x + (int)Math.round(deltaX);
		// Subtract, because screen y grows downward. Direction 90, 10 px: x + 10, y unchanged.
		int nextY = y - (int)Math.round(deltaY);
		if (isPenDown) {
			synchronized (Turtle.class) {
				GC gc = new GC(img);
				// Normal mode with the GC's default color, not XOR, so the line stays.
				gc.drawLine(x, y, nextX, nextY);
				gc.dispose();
			}
		}
		x = nextX;
		y = nextY;	
		drawTurtle();
		updateShell();
	}


	/**
	 * This method allows the turtle to move backward with a specified distance.
	 * If pen of the turtle is down, the distance is drawn as a line, which points backward.
	 * @param display The Display for the Turtle window
	 * @param shell The parent Shell for the Turtle window
	 */
	public static void backward(
		Display display, 
		Shell shell, 
		int anzahl) 
	{
		forward(display, shell, -anzahl);
	}


	/**
	 * This method turns the turtle, such that it is afterwards headed towards right.
	 * @param display The Display for the Turtle window
	 * @param shell The parent Shell for the Turtle window
	 */
	public static void right(
		Display display, 
		Shell shell, 
		int aWinkel) 
	{
		checkInit(display, shell);
		drawTurtle();
		// Adding turns clockwise, because the direction grows clockwise.
		direction = direction + aWinkel;
		direction = prepareAngle(direction);
		drawTurtle();
		updateShell();
	}


	/**
	 * This method turns the turtle, such that it is afterwards headed towards left.
	 * @param display The Display for the Turtle window
	 * @param shell The parent Shell for the Turtle window
	 */
	public static void left(
		Display display, 
		Shell shell, 
		int aWinkel) 
	{
		// A left turn is a right turn by the negated angle.
		right(display, shell, -aWinkel);
	}


	/**
	 * Lift the turtle's pen.
	 */
	public static void penUp(
		Display display, 
		Shell shell) 
	{
		checkInit(display, shell); 
		// No redraw is needed, because the turtle's look does not change.
		isPenDown = false;
	}


	/**
	 * Put turtle's pen down.
	 */
	public static void penDown(
		Display display,
 		Shell shell)
	{
		checkInit(display, shell);
		isPenDown = true;
	}


	/**
	 * Set the turtle's x position.
	 */
	public static void setX(
		Display display, 
		Shell shell, 
		int aX) 
	{
		checkInit(display, shell);
		drawTurtle();
		x = aX;
		drawTurtle();
		updateShell();
	}


	/**
	 * Set the turtle's y position.
	 */
	public static void setY(
		Display display, 
		Shell shell, 
		int aY) 
	{
		checkInit(display, shell);
		drawTurtle();
		y = aY;
		drawTurtle();
		updateShell();
	}


	/**
	 * Get the turtle's x position.
	 */
	public static int getX(
		Display display, 
		Shell shell) 
	{
		// Opens the window as a side effect if none is open.
		checkInit(display, shell);
		return x;
	}


	/**
	 * Get the turtle's y position.
	 */
	public static int getY(
		Display display, 
		Shell shell) 
	{
		checkInit(display, shell);
		return y;
	}


	/**
	 * Set the turtle's direction.
	 */
	public static void setDirection(
		Display display, 
		Shell shell, 
		int aDirection) 
	{
		checkInit(display, shell);
		drawTurtle();
		direction = prepareAngle(aDirection);
		drawTurtle();
		updateShell();
	}


	/**
	 * Get the turtle's direction.
	 */
	public static int getDirection(
		Display display, 
		Shell shell) 
	{
		checkInit(display, shell);
		return direction;
	}

}
