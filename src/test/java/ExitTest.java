/*
 * Quitting from menu entry 5 asks twice: -7 moves the exit question from state 226 to 229, and a
 * second -7 clears alowRun so the emulator closes the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitAsksTwiceThenQuits() throws Exception {
		GameDriver.menu();
		GameDriver.choose(5);
		assertEquals(226, GameDriver.state());
		GameDriver.press(-7);
		assertEquals(229, GameDriver.state());
		// The second question is drawn before the final -7, so a fault in painting it fails the
		// test.
		GameDriver.draw();
		assertTrue(GameDriver.game.alowRun);
		GameDriver.press(-7);
		assertFalse(GameDriver.game.alowRun);
		// the phone closes the MIDlet
		GameDriver.waitUntil(() -> MIDletBridge.getMIDletContext(M.app) == null);
	}
}
