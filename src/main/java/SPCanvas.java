import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * The first screen: a plain splash drawn with Graphics calls. After a short count of frames, or
 * on any key, it hands the display to the game canvas at the sound question (state 118).
 */
public class SPCanvas extends Canvas implements Runnable {

	private M app;
	private C gameCore;
	// 闪屏帧计数
	private int count;
	private boolean handedOn;

	public SPCanvas(M midlet, C gameCore) {
		setFullScreenMode(true);
		app = midlet;
		this.gameCore = gameCore;
		new Thread(this).start();
	}

	public void run() {
		// 60 frames of 30 ms, about two seconds, counted only while the splash is shown.
		while (!handedOn && count < 60) {
			if (isShown()) {
				count++;
				repaint();
			}
			try {
				Thread.sleep(30);
			} catch (Exception e) {
			}
		}
		showGame();
	}

	protected void keyPressed(int keyCode) {
		showGame();
	}

	/**
	 * Synchronized, with handedOn checked first, so the timer thread and a key press can both call
	 * this and the state change and setCurrent still happen once.
	 */
	private synchronized void showGame() {
		if (!handedOn) {
			handedOn = true;
			gameCore.changeMain(118);
			Display.getDisplay(app).setCurrent(gameCore);
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		// 进度条
		g.setColor(0xffffff);
		g.drawRect(70, 155, 101, 10);
		// The bar grows with the count: 30 frames fill 30 * 100 / 60 = 50 of its 100 pixels, and
		// 60 frames fill it.
		g.fillRect(71, 156, count * 100 / 60, 9);
	}
}
