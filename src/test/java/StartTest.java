/*
 * A fresh start shows the splash first, then the sound question (118); -7 there leaves sound off
 * with no Player made, the CG (228) runs on to the cover (20), and -5 opens the menu (2).
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {

	@Test
	public void splashHandsOnToSoundQuestionThenCgCoverAndMenu() throws Exception {
		GameDriver.start();
		assertSame(M.spcanvas, GameDriver.firstScreen);
		assertEquals(118, GameDriver.state());
		GameDriver.draw();
		// sound off
		GameDriver.press(-7);
		assertFalse(((Boolean) GameDriver.get("Sounds")).booleanValue());
		assertNull(C.Sound);
		assertEquals(228, GameDriver.state());
		GameDriver.draw();
		GameDriver.waitForState(20);
		// The CG pictures are freed by the time the cover shows.
		assertNull(GameDriver.get("cgImgs"));
		GameDriver.draw();
		GameDriver.press(-5);
		assertEquals(2, GameDriver.state());
		GameDriver.draw();
		assertTrue(GameDriver.current() == GameDriver.game);
	}
}
