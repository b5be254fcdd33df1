/*
 * Picks menu entry 4 (state 225) and confirms it with -6, then checks that the game asked the
 * platform to open its address, stopped its loop and was closed by the emulator.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

public class MoreGamesTest {

	@Test
	public void moreGamesOpensTheAddressThenQuits() throws Exception {
		final StringBuffer requests = new StringBuffer();
		// The listener collects every message text, in which the test expects the game's address
		// to appear once the platform request is made.
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				requests.append(text);
			}
		});
		GameDriver.menu();
		GameDriver.choose(4);
		assertEquals(225, GameDriver.state());
		GameDriver.press(-6);
		GameDriver.waitUntil(() -> requests.indexOf(GameDriver.game.address) >= 0);
		assertTrue(GameDriver.game.address.startsWith("http://portal.example/"));
		assertFalse(GameDriver.game.alowRun);
		GameDriver.waitUntil(() -> MIDletBridge.getMIDletContext(M.app) == null);
	}
}
