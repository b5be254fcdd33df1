import static org.junit.Assert.fail;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Runs M in MicroEmulator without a window, as the phone does, and drives the game canvas through
 * its own key handlers while its own loop runs the frames. Each test class gets a fresh JVM (see
 * pom.xml), so each starts the MIDlet once.
 */
public class GameDriver {

	interface Condition {
		boolean holds() throws Exception;
	}

	static Displayable firstScreen;
	static C game;

	static C start() throws Exception {
		if (game == null) {
			// The "memory" record store keeps saves in memory only, so each test JVM starts with
			// no save.
			Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "M" });
			waitUntil(() -> M.app != null && current() != null);
			// Caught before the splash hands on, so the first screen can still be checked later.
			firstScreen = current();
			waitUntil(() -> current() instanceof C);
			game = (C) current();
		}
		return game;
	}

	static Displayable current() {
		return M.app == null ? null : Display.getDisplay(M.app).getCurrent();
	}

	/**
	 * The main menu: on a fresh start from the sound question through the CG and the cover, as a
	 * user goes, else as the game shows it.
	 */
	static void menu() throws Exception {
		start();
		// State 118 means a fresh start. Later tests in the same JVM clear gameAlive and show the
		// menu directly.
		if (state() == 118) {
			press(-7);
			waitForState(20);
			press(-5);
			waitForState(2);
		} else {
			set("gameAlive", Boolean.FALSE);
			show(2);
		}
	}

	/** Changes the screen as the game does, on the event thread. */
	static void show(final int state) throws Exception {
		onEventThread(() -> game.changeMain(state));
	}

	/** Moves the main menu cursor to an entry and picks it. */
	static void choose(int entry) throws Exception {
		// The entry must be one the cursor reaches, since this loop has no time limit of its own.
		while (getInt("menu_point") != entry) {
			press(-2);
		}
		press(-6);
	}

	/** A new game from the main menu, on to play (state 8) once the stage has loaded. */
	static void newGame() throws Exception {
		menu();
		choose(0);
		// The cursor has two places. One -2 moves it between new game (0) and continue (1).
		if (getInt("new_or_con") != 0) {
			press(-2);
		}
		press(-6);
		waitForState(8);
	}

	/** Opens the pause menu in play and picks an entry. */
	static void pause(int entry) throws Exception {
		press(-6);
		while (getInt("selectNum") != entry) {
			press(-2);
		}
		press(-6);
	}

	/** A key press and release, handled on the phone's event thread as its own keys are. */
	static void press(final int key) throws Exception {
		// Press and release go in one serial task, so no key is left held between calls.
		onEventThread(() -> {
			game.keyPressed(key);
			game.keyReleased(key);
		});
	}

	static void onEventThread(final Runnable action) throws Exception {
		final boolean[] done = new boolean[1];
		Display.getDisplay(M.app).callSerially(() -> {
			action.run();
			done[0] = true;
		});
		// If the action throws, done stays false and the wait times out; draw catches its own
		// fault for this reason.
		waitUntil(() -> done[0]);
	}

	static int state() throws Exception {
		return ((Integer) get("mainFlag")).intValue();
	}

	static void waitForState(int state) throws Exception {
		waitUntil(() -> state() == state);
	}

	static void waitUntil(Condition condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end) {
				// Before start finishes, game is null and state() would fail, so the message shows
				// "-" instead.
				fail("timed out, game state " + (game == null ? "-" : "" + state()));
			}
			Thread.sleep(10);
		}
	}

	/** Draws the current screen off-screen on the event thread, so a drawing fault fails the test. */
	static void draw() throws Exception {
		final RuntimeException[] fault = new RuntimeException[1];
		onEventThread(() -> {
			try {
				// A fault is carried back and rethrown on the test thread, so the test sees the
				// real exception instead of a timeout.
				game.drawGraphics(Image.createImage(240, 320).getGraphics());
			} catch (RuntimeException e) {
				fault[0] = e;
			}
		});
		if (fault[0] != null) {
			throw fault[0];
		}
	}

	static Object get(String name) throws Exception {
		return get(game, name);
	}

	static int getInt(String name) throws Exception {
		return ((Integer) get(name)).intValue();
	}

	static Object get(Object owner, String name) throws Exception {
		return field(owner, name).get(owner);
	}

	static void set(String name, Object value) throws Exception {
		set(game, name, value);
	}

	static void set(Object owner, String name, Object value) throws Exception {
		field(owner, name).set(owner, value);
	}

	private static Field field(Object owner, String name) throws Exception {
		// getDeclaredField finds only fields declared on the owner's own class, not inherited
		// ones.
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
