/*
 * Plays through the running game loop: tests press keys or place enemies, shots and items with the
 * game's own create methods, set fields by reflection to jump to a stage end or a last life, then
 * wait for the loop to show the outcome. Because the loop moves things between the test's reads,
 * each check polls with waitUntil rather than reading once.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class PlayTest {

	@Test
	public void shipMovesFiresBombsAndShootsAnEnemyDown() throws Exception {
		GameDriver.newGame();
		C game = GameDriver.game;
		final int x = GameDriver.getInt("playerX");
		// keyPressed alone keeps the ship moving left until the release, where press() would
		// release at once.
		GameDriver.onEventThread(() -> game.keyPressed(-3));
		GameDriver.waitUntil(() -> GameDriver.getInt("playerX") < x - 10);
		GameDriver.onEventThread(() -> game.keyReleased(-3));
		assertEquals(Boolean.FALSE, GameDriver.get("P_LEFT"));
		// No fire key is pressed before this wait, so the test expects the ship's shot to appear
		// without one.
		GameDriver.waitUntil(() -> contains((boolean[]) GameDriver.get("playerShotAlive"), true));
		// an enemy straight ahead of the ship
		final int score = GameDriver.getInt("score");
		game.createEnemy(2, GameDriver.getInt("playerX"), 60, 2);
		// The slot is looked up at once, while the new enemy still sits exactly where it was
		// created.
		final int slot = slotAt(GameDriver.getInt("playerX"), 60);
		GameDriver.waitUntil(() -> !((boolean[]) GameDriver.get("enemyAlive"))[slot]);
		GameDriver.waitUntil(() -> GameDriver.getInt("score") > score);
		GameDriver.draw();
		// an enemy shot that leaves by the bottom is freed, not brought back near the top
		game.createEshot(0, 3, 280, 0, 30);
		final int shot = shotAt(30);
		// Each poll fails if the same shot, alive with x still 30, has an EShotY below 2800, which
		// would mean it came back higher up; the wait ends once that slot no longer holds it.
		GameDriver.waitUntil(() -> {
			boolean same = ((boolean[]) GameDriver.get("EShotAlive"))[shot] && ((int[]) GameDriver.get("EShotX"))[shot] == 30;
			assertFalse(same && ((int[]) GameDriver.get("EShotY"))[shot] < 2800);
			return !same;
		});
		// bomb
		int bombs = C.bomb;
		// -5 in play sets off a bomb: one bomb spent, superAttackFlag raised and every enemy shot
		// cleared at once.
		GameDriver.press(-5);
		assertEquals(bombs - 1, C.bomb);
		assertTrue(GameDriver.getInt("superAttackFlag") > 0);
		assertFalse(contains((boolean[]) GameDriver.get("EShotAlive"), true));
	}

	@Test
	public void powerUpRaisesTheFireLevelUpToFourThenPaysScore() throws Exception {
		GameDriver.newGame();
		C game = GameDriver.game;
		GameDriver.set("playerFireLV", Integer.valueOf(3));
		// At fire level 3, item 0 placed on the ship raises the level to 4; a second one at that
		// cap pays at least 1000 score instead.
		game.createItem(0, GameDriver.getInt("playerX"), GameDriver.getInt("playerY"));
		GameDriver.waitUntil(() -> GameDriver.getInt("playerFireLV") == 4);
		final int score = GameDriver.getInt("score");
		game.createItem(0, GameDriver.getInt("playerX"), GameDriver.getInt("playerY"));
		GameDriver.waitUntil(() -> GameDriver.getInt("score") >= score + 1000);
		assertEquals(4, GameDriver.getInt("playerFireLV"));
	}

	@Test
	public void pauseMenuSavesShowsHelpAndShopAndQuitsToTheMenu() throws Exception {
		GameDriver.newGame();
		// Pause entry 1 saves: state 234, isSave true and one record in LD, after which -7 returns
		// to play.
		GameDriver.pause(1);
		assertEquals(234, GameDriver.state());
		assertEquals(Boolean.TRUE, GameDriver.get("isSave"));
		RecordStore store = RecordStore.openRecordStore("LD", false);
		assertEquals(1, store.getNumRecords());
		store.closeRecordStore();
		GameDriver.draw();
		GameDriver.press(-7);
		assertEquals(8, GameDriver.state());
		// Help opened from the pause menu leaves with -7 to the pause menu (116), not to play; -2
		// then -6 there opens the shop (21), which returns to play.
		GameDriver.pause(2);
		assertEquals(10, GameDriver.state());
		GameDriver.press(-7);
		assertEquals(116, GameDriver.state());
		GameDriver.draw();
		GameDriver.press(-2);
		GameDriver.press(-6);
		assertEquals(21, GameDriver.state());
		GameDriver.press(-7);
		assertEquals(8, GameDriver.state());
		GameDriver.pause(4);
		assertEquals(103, GameDriver.state());
		GameDriver.draw();
		GameDriver.press(-7);
		assertEquals(116, GameDriver.state());
		GameDriver.press(-6);
		GameDriver.press(-6);
		assertEquals(2, GameDriver.state());
		assertEquals(Boolean.FALSE, GameDriver.get("gameAlive"));
	}

	@Test
	public void resultsPayATenthOfTheTotalTallyAndLoadTheNextStage() throws Exception {
		GameDriver.newGame();
		int money = C.money;
		clearStage();
		// Results pay a tenth of pingjia_heji, so a tally of 5000 adds 500 money.
		assertEquals(money + GameDriver.getInt("pingjia_heji") / 10, C.money);
		GameDriver.draw();
		// the first -6 completes the tally, the second goes on
		GameDriver.press(-6);
		assertEquals(12, GameDriver.state());
		GameDriver.press(-6);
		assertEquals(14, GameDriver.state());
		assertEquals(2, GameDriver.getInt("stage"));
		assertLoadingShowsItsFullCount();
		// the next results screen counts up again
		clearStage();
		// isjiesuan false shows the new results screen counts up again, so the first -6 only
		// completes it and the state stays 12.
		assertEquals(Boolean.FALSE, GameDriver.get("isjiesuan"));
		GameDriver.press(-6);
		assertEquals(12, GameDriver.state());
	}

	@Test
	public void clearingStageFourShowsTheEndingThenTheMenu() throws Exception {
		GameDriver.newGame();
		// With stage set to 4, clearing leads to the ending (13) instead of results, and -6 leaves
		// it for the menu.
		GameDriver.set("stage", Integer.valueOf(4));
		clearStage(13);
		GameDriver.draw();
		GameDriver.press(-6);
		assertEquals(2, GameDriver.state());
		assertEquals(Boolean.FALSE, GameDriver.get("gameAlive"));
	}

	@Test
	public void gameOverContinuesWithFullLivesOrLeavesToTheMenu() throws Exception {
		GameDriver.newGame();
		loseLastLife();
		GameDriver.draw();
		// -6 on game over continues through loading (14) with life refilled to daoju_ming; after a
		// second game over, -7 leaves for the menu.
		GameDriver.press(-6);
		assertEquals(14, GameDriver.state());
		assertEquals(C.daoju_ming, C.life);
		assertLoadingShowsItsFullCount();
		loseLastLife();
		GameDriver.press(-7);
		assertEquals(2, GameDriver.state());
		assertEquals(Boolean.FALSE, GameDriver.get("gameAlive"));
	}

	@Test
	public void bossTakesDamageAndItsDeathEndsTheStage() throws Exception {
		GameDriver.newGame();
		// manyLife keeps the ship alive through the boss fight and is cleared at the end, since
		// the other tests in this class share the same game.
		GameDriver.set("manyLife", Boolean.TRUE);
		// on to the end of the stage's spawn list, where the boss comes
		GameDriver.waitUntil(() -> GameDriver.get("createEnemy") != null);
		// Setting mapScroll to the last index of createEnemy jumps to the end of the spawn list.
		GameDriver.set("mapScroll", Integer.valueOf(((int[]) GameDriver.get("createEnemy")).length - 1));
		// Damage is only awaited once canbeDamage is true; a falling HP shows the ship's own fire
		// reaches the boss.
		GameDriver.waitUntil(() -> boss() != null && ((Boolean) GameDriver.get(boss(), "canbeDamage")).booleanValue());
		final Object boss = boss();
		final int hp = ((Integer) GameDriver.get(boss, "HP")).intValue();
		GameDriver.waitUntil(() -> ((Integer) GameDriver.get(boss, "HP")).intValue() < hp);
		assertEquals(Boolean.TRUE, GameDriver.get(boss, "alive"));
		int score = GameDriver.getInt("score");
		// With HP at 1, the next hit kills the boss, and results (12) follow.
		GameDriver.set(boss, "HP", Integer.valueOf(1));
		GameDriver.waitUntil(() -> !((Boolean) GameDriver.get(boss, "alive")).booleanValue());
		// the first boss is worth 10000
		assertTrue(GameDriver.getInt("score") >= score + 10000);
		GameDriver.waitForState(12);
		GameDriver.set("manyLife", Boolean.FALSE);
	}

	private static Object boss() throws Exception {
		return GameDriver.get("boss");
	}

	private static void clearStage() throws Exception {
		clearStage(12);
	}

	/** Ends the stage as the boss's death does, and waits for the screen that follows. */
	private static void clearStage(int next) throws Exception {
		GameDriver.set("stageClearFlag", Integer.valueOf(1));
		GameDriver.set("stageClear", Boolean.TRUE);
		// next is the screen expected afterwards: 12 for results, 13 for the ending.
		GameDriver.waitForState(next);
	}

	/** Puts a large enemy on the ship with no life to spare and no invincibility left. */
	private static void loseLastLife() throws Exception {
		C.life = 1;
		// With mudeki at 0 there is no invincibility left, so the enemy of type 4 placed on the
		// ship takes the last life; play (8) is still shown the moment life reaches 0.
		GameDriver.set("mudeki", Integer.valueOf(0));
		GameDriver.game.createEnemy(4, GameDriver.getInt("playerX"), GameDriver.getInt("playerY"), 3);
		GameDriver.waitUntil(() -> C.life == 0);
		assertEquals(8, GameDriver.state());
	}

	/** The loading screen starts its count from the beginning and lasts its 60 frames. */
	private static void assertLoadingShowsItsFullCount() throws Exception {
		// A count below 10 means loading started its count over; over 1.5 s before play shows it
		// ran its frames rather than skipping them.
		assertTrue(GameDriver.getInt("makingCount") < 10);
		long start = System.currentTimeMillis();
		GameDriver.draw();
		GameDriver.waitForState(8);
		assertTrue(System.currentTimeMillis() - start > 1500);
	}

	private static int slotAt(int x, int y) throws Exception {
		int[] xs = (int[]) GameDriver.get("enemyX");
		int[] ys = (int[]) GameDriver.get("enemyY");
		for (int i = 0; i < xs.length; i++) {
			if (xs[i] == x && ys[i] == y) {
				return i;
			}
		}
		throw new AssertionError("no enemy at " + x + "," + y);
	}

	private static int shotAt(int x) throws Exception {
		int[] xs = (int[]) GameDriver.get("EShotX");
		for (int i = 0; i < xs.length; i++) {
			// Only live slots match, so a dead shot left at x 30 is passed over.
			if (xs[i] == x && ((boolean[]) GameDriver.get("EShotAlive"))[i]) {
				return i;
			}
		}
		throw new AssertionError("no enemy shot at " + x);
	}

	private static boolean contains(boolean[] values, boolean value) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == value) {
				return true;
			}
		}
		return false;
	}
}
