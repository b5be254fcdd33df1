/*
 * Creates the core object and canvas once in the constructor, makes the canvas current, and relays
 * the platform's start and pause calls to the core.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class M extends MIDlet {

	private static Display display;
	private C gameCore;
	public static M app;
	public static SPCanvas spcanvas;

	public M() {
		app = this;
		display = Display.getDisplay(this);
		gameCore = new C(this);
		spcanvas = new SPCanvas(this, gameCore);
		display.setCurrent(spcanvas);
	}

	protected void pauseApp() {
		gameCore.hideNotify();
	}

	protected void startApp() throws MIDletStateChangeException {
		gameCore.showNotify();
	}

	protected void destroyApp(boolean unconditional)
			throws MIDletStateChangeException {
		// Destroy only clears alowRun on the core; no other cleanup runs here.
		gameCore.alowRun = false;
	}

}
