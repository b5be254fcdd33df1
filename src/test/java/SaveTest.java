/*
 * Exercises the save in record store LD: a new game drops it, a stage saved from the pause menu
 * comes back on continue, continue without a save stays on the hint screen (232), and save, load
 * and deleteSave round-trip each saved value.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class SaveTest {

	@Test
	public void newGameDropsTheSaveAndContinueResumesASavedGame() throws Exception {
		GameDriver.newGame();
		assertEquals(Boolean.FALSE, GameDriver.get("isSave"));
		assertEquals(1, GameDriver.getInt("stage"));
		assertEquals(C.daoju_ming, C.life);
		// Stage 3 is saved from pause entry 1; -7 returns to play, then pause entry 4 and -6 leave
		// for the menu.
		GameDriver.set("stage", Integer.valueOf(3));
		GameDriver.pause(1);
		GameDriver.press(-7);
		GameDriver.pause(4);
		GameDriver.press(-6);
		assertEquals(2, GameDriver.state());
		// With the live stage reset to 1, the 3 seen after continuing can only come from the save.
		GameDriver.set("stage", Integer.valueOf(1));
		GameDriver.choose(0);
		GameDriver.press(-2);
		GameDriver.press(-6);
		assertEquals(14, GameDriver.state());
		assertEquals(3, GameDriver.getInt("stage"));
		assertEquals(Boolean.TRUE, GameDriver.get("gameAlive"));
		assertTrue(GameDriver.getInt("makingCount") < 10);
		GameDriver.waitForState(8);
		assertEquals(4200, GameDriver.get(GameDriver.get("temp"), "MAX_HP"));
	}

	@Test
	public void continueWithNoSaveStaysAndShowsTheHint() throws Exception {
		GameDriver.menu();
		// Deleting first keeps a save left by the other tests in this class from turning continue
		// into a load.
		GameDriver.game.deleteSave();
		GameDriver.choose(0);
		if (GameDriver.getInt("new_or_con") != 1) {
			GameDriver.press(-2);
		}
		GameDriver.press(-6);
		assertEquals(232, GameDriver.state());
		assertEquals(Boolean.FALSE, GameDriver.get("isSave"));
		GameDriver.draw();
		GameDriver.press(-7);
		assertEquals(2, GameDriver.state());
	}

	@Test
	public void saveLoadAndDeleteSaveRoundTripInStoreLD() throws Exception {
		C game = GameDriver.start();
		// money above one byte, as the results screens pay it
		int[] saved = { 1230, 3, 2, 2, 3, 5, 6 };
		String[] fields = { "playerFireLV", "playerWeapon", "type", "stage" };
		C.money = saved[0];
		for (int i = 0; i < fields.length; i++) {
			GameDriver.set(fields[i], Integer.valueOf(saved[i + 1]));
		}
		C.life = saved[5];
		C.bomb = saved[6];
		GameDriver.set("isSave", Boolean.TRUE);
		GameDriver.set("isshilian_guanka", Boolean.FALSE);
		game.save();
		RecordStore store = RecordStore.openRecordStore("LD", false);
		assertEquals(1, store.getNumRecords());
		store.closeRecordStore();

		C.money = 0;
		for (int i = 0; i < fields.length; i++) {
			GameDriver.set(fields[i], Integer.valueOf(0));
		}
		C.life = 0;
		C.bomb = 0;
		GameDriver.set("isSave", Boolean.FALSE);
		game.load();
		assertEquals(saved[0], C.money);
		for (int i = 0; i < fields.length; i++) {
			assertEquals(fields[i], saved[i + 1], GameDriver.getInt(fields[i]));
		}
		assertEquals(saved[5], C.life);
		assertEquals(saved[6], C.bomb);
		assertEquals(Boolean.TRUE, GameDriver.get("isSave"));
		// load sets isshilian_guanka to true even though it was false when saved.
		assertEquals(Boolean.TRUE, GameDriver.get("isshilian_guanka"));

		// With the save gone, load falls back to money 0, fire level 1, weapon 0, stage 0, and
		// life and bomb from daoju_ming and daoju_zhadan.
		game.deleteSave();
		game.load();
		assertEquals(0, C.money);
		assertEquals(1, GameDriver.getInt("playerFireLV"));
		assertEquals(0, GameDriver.getInt("playerWeapon"));
		assertEquals(0, GameDriver.getInt("stage"));
		assertEquals(C.daoju_ming, C.life);
		assertEquals(C.daoju_zhadan, C.bomb);
		assertFalse(((Boolean) GameDriver.get("isSave")).booleanValue());
	}
}
