/*
 * -6 at the sound question turns sound on and starts the music, then the CG (228) runs on to the
 * cover (20); pauseApp parks the screen in state 1230, keeping the old state in oldState, and a
 * key brings it back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;

public class SoundTest {

	@Test
	public void soundOnLoopsTheMusicAndGoesOnToTheCg() throws Exception {
		GameDriver.start();
		GameDriver.show(118);
		GameDriver.press(-6);
		assertTrue(((Boolean) GameDriver.get("Sounds")).booleanValue());
		assertEquals(Player.STARTED, C.Sound.getState());
		assertEquals(228, GameDriver.state());
		GameDriver.waitForState(20);
	}

	@Test
	public void hiddenAppPausesTheScreenAndAnyKeyResumesIt() throws Exception {
		GameDriver.start();
		GameDriver.show(118);
		GameDriver.press(-6);
		GameDriver.waitForState(20);
		Player music = C.Sound;
		M.app.pauseApp();
		assertEquals(1230, GameDriver.state());
		assertEquals(20, GameDriver.getInt("oldState"));
		assertEquals(Player.PREFETCHED, music.getState());
		GameDriver.draw();
		GameDriver.press(-1);
		assertEquals(20, GameDriver.state());
		// Resuming plays a new Player, not the one pauseApp left prefetched.
		assertNotSame(music, C.Sound);
		assertEquals(Player.STARTED, C.Sound.getState());
	}
}
