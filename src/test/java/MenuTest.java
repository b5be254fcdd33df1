import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest {

	@Test
	public void mainMenuEntriesOpenTheirScreensAndLeadBack() throws Exception {
		GameDriver.menu();
		GameDriver.set("menu_point", Integer.valueOf(0));
		// From entry 0, -1 wraps to 5 and -2 wraps back to 0, which shows the menu has six
		// entries.
		GameDriver.press(-1);
		assertEquals(5, GameDriver.getInt("menu_point"));
		GameDriver.press(-2);
		assertEquals(0, GameDriver.getInt("menu_point"));
		// entry: the screen it opens and the key that leaves it
		int[][] entries = { { 0, 232, -7 }, { 1, 21, -7 }, { 2, 10, -7 }, { 3, 3, -7 }, { 4, 225, -7 },
				{ 5, 226, -6 } };
		for (int i = 0; i < entries.length; i++) {
			GameDriver.choose(entries[i][0]);
			assertEquals(entries[i][1], GameDriver.state());
			// Each screen is drawn before and after it is left, so a drawing fault on either side
			// fails the test.
			GameDriver.draw();
			GameDriver.press(entries[i][2]);
			assertEquals(2, GameDriver.state());
			GameDriver.draw();
		}
		// the centre key and 5 pick as -6 does
		GameDriver.press(-5);
		assertEquals(226, GameDriver.state());
		// -6 on the exit question goes back to the menu, where key 53 picks exit again.
		GameDriver.press(-6);
		GameDriver.press(53);
		assertEquals(226, GameDriver.state());
	}

	@Test
	public void helpTakesTheManyLivesSequenceAndHelpAndAboutFreeTheirPicture() throws Exception {
		GameDriver.menu();
		GameDriver.choose(2);
		// MIDP digit key codes are the character codes, so these are the keys 2 2 8 8 4 6 4 6 5.
		// manyLife must stay false until the last key.
		int[] sequence = { 50, 50, 56, 56, 52, 54, 52, 54, 53 };
		for (int i = 0; i < sequence.length; i++) {
			assertEquals(Boolean.FALSE, GameDriver.get("manyLife"));
			GameDriver.press(sequence[i]);
		}
		assertEquals(Boolean.TRUE, GameDriver.get("manyLife"));
		// the help screen flashes for 20 frames
		assertTrue(GameDriver.getInt("helpCount") > 10);
		GameDriver.press(-7);
		assertEquals(2, GameDriver.state());
		// Leaving help frees Imghelp. About uses the same field and must free it too.
		assertNull(GameDriver.get("Imghelp"));
		GameDriver.choose(3);
		GameDriver.draw();
		GameDriver.press(-7);
		assertEquals(2, GameDriver.state());
		assertNull(GameDriver.get("Imghelp"));
	}

	@Test
	public void coverHelpAndAboutKeepTheirPictureWhileTheyShow() throws Exception {
		GameDriver.start();
		// the race is short, so each screen is left several times
		for (int i = 0; i < 10; i++) {
			// Shown directly, because the cover is normally reached only once, from the CG.
			GameDriver.show(20);
			assertPictureOutlivesScreen("fengmianImg", 20, -5);
			GameDriver.choose(2);
			assertPictureOutlivesScreen("Imghelp", 10, -7);
			GameDriver.choose(3);
			assertPictureOutlivesScreen("Imghelp", 3, -7);
		}
	}

	/** Watches, as the painting thread would see it, that the screen never shows without its picture. */
	private void assertPictureOutlivesScreen(final String picture, final int screen, int key) throws Exception {
		// One-element arrays let the watcher thread and the test thread share flags.
		final boolean[] freedWhileShown = new boolean[1];
		final boolean[] done = new boolean[1];
		Thread watcher = new Thread() {
			public void run() {
				try {
					// The watcher polls without pauses. Any reflection error counts as a failure.
					while (!done[0]) {
						Object image = GameDriver.get(picture);
						if (image == null && GameDriver.state() == screen) {
							freedWhileShown[0] = true;
						}
					}
				} catch (Exception e) {
					freedWhileShown[0] = true;
				}
			}
		};
		// the menu pictures are loaded again on the way out, which the watcher can see
		GameDriver.set("imgTitles", new javax.microedition.lcdui.Image[3]);
		watcher.start();
		// The 5 ms lets the watcher start polling before the key is sent.
		Thread.sleep(5);
		GameDriver.press(key);
		done[0] = true;
		watcher.join();
		assertEquals(2, GameDriver.state());
		assertNull(GameDriver.get(picture));
		assertFalse(freedWhileShown[0]);
	}

	@Test
	public void shopSellsALifeAndAShipColour() throws Exception {
		GameDriver.menu();
		GameDriver.choose(1);
		C.money = 100;
		int lives = C.daoju_ming;
		// A life costs 20, so 100 becomes 80.
		buy(1);
		assertEquals(80, C.money);
		assertEquals(lives + 1, C.daoju_ming);
		// The first -6 on a colour only marks it (isBuy). -4 then -6 buys it for 20, and colour
		// becomes 1.
		buy(0);
		assertEquals(Boolean.TRUE, GameDriver.get("isBuy"));
		GameDriver.draw();
		GameDriver.press(-4);
		GameDriver.press(-6);
		assertEquals(60, C.money);
		assertEquals(1, GameDriver.getInt("color"));
		GameDriver.draw();
		// the first -7 clears the finished purchase, the second leaves
		GameDriver.press(-7);
		assertEquals(21, GameDriver.state());
		GameDriver.press(-7);
		assertEquals(2, GameDriver.state());
		GameDriver.draw();
	}

	@Test
	public void shopPricesCapsAndRefusalWhenMoneyIsShort() throws Exception {
		GameDriver.menu();
		GameDriver.choose(1);
		C.money = 200;
		// bomb 20, below the cap of 7
		C.daoju_zhadan = 6;
		buy(2);
		assertEquals(180, C.money);
		assertEquals(7, C.daoju_zhadan);
		// at the cap nothing is taken
		buy(2);
		assertEquals(180, C.money);
		assertEquals(Boolean.TRUE, GameDriver.get("isDaoju"));
		// weapon 30, on the second press
		buy(3);
		GameDriver.press(-4);
		GameDriver.press(-6);
		assertEquals(150, C.money);
		assertEquals(1, C.daoju_wuqizhonglei);
		// fire level 50 up to 4
		GameDriver.set("playerFireLV", Integer.valueOf(3));
		buy(4);
		assertEquals(100, C.money);
		assertEquals(4, GameDriver.getInt("playerFireLV"));
		buy(4);
		assertEquals(100, C.money);
		assertEquals(4, GameDriver.getInt("playerFireLV"));
		// refused when money is short: a life costs 20
		C.money = 19;
		int lives = C.daoju_ming;
		buy(1);
		assertEquals(19, C.money);
		assertEquals(lives, C.daoju_ming);
		// isMoney false marks the refusal.
		assertEquals(Boolean.FALSE, GameDriver.get("isMoney"));
		GameDriver.draw();
		GameDriver.press(-7);
		GameDriver.press(-7);
	}

	@Test
	public void wrappedTextTrimsTheLineMarkedWithAnAmpersandAndNoOther() throws Exception {
		C game = GameDriver.start();
		// Only a line that starts with & loses it; "gh" is unchanged. At width 240 neither string
		// wraps.
		assertArrayEquals(new String[] { "ab", "cd" }, game.getStrings("ab\n&cd", 240));
		assertArrayEquals(new String[] { "ef", "gh" }, game.getStrings("ef\ngh", 240));
	}

	/** Moves the shop cursor to a row, which clears any half-done purchase, and confirms. */
	private void buy(int row) throws Exception {
		// -1 then -2 moves off the row and back, which clears a half-done purchase before the
		// cursor steps to the row.
		GameDriver.press(-1);
		GameDriver.press(-2);
		while (GameDriver.getInt("shangdian_point") < row) {
			GameDriver.press(-2);
		}
		while (GameDriver.getInt("shangdian_point") > row) {
			GameDriver.press(-1);
		}
		GameDriver.press(-6);
	}
}
