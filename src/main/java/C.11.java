import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class C extends Canvas implements Runnable {

	/*
	 * The boss enemy: its entry and movement, its attack patterns by mode,
	 * its death explosion and the damage it takes.
	 */
	private class Boss {

		protected void hold() {
		}

		/**
		 * Runs once per tick. The boss descends 1px per tick until y reaches 50 and only then
		 * becomes damageable; after that velocity is applied only every third tick (gameFlag % 3
		 * == 0).
		 */
		protected void move() {
			if(alive) {
				if(y < 50) {
					y++;
				} else
				if(y >= 50) {
					canbeDamage = true;
					// Odd and even stages differ: stages 1 and 3 bounce vertically between y 50
					// and 160, rising at twice the descent speed; stages 2 and 4 sweep x between
					// 26 and 150 while bobbing y between 53 and 56.
					switch(stage) {
					case 1: // '\001'
						// Reversals test exact equality, so a position step of 1 or 2 must land on
						// 50, 53, 56 or 160 exactly; starting VY or y off those values would let
						// the boss drift past the turn points.
						if(y == 50)
							VY = 1;
						if(y == 160)
							VY = -2;
						break;

					case 2: // '\002'
						if(x >= 150)
							VX = -1;
						if(x <= 26)
							VX = 1;
						if(y == 53)
							VY = 1;
						if(y == 56)
							VY = -1;
						break;

					case 3: // '\003'
						if(y == 50)
							VY = 1;
						if(y == 160)
							VY = -2;
						break;

					case 4: // '\004'
						if(x >= 150)
							VX = -1;
						if(x <= 26)
							VX = 1;
						if(y == 53)
							VY = 1;
						if(y == 56)
							VY = -1;
						break;
					}
					// VX and VY are only set at the turn points, so before the first reversal they
					// keep whatever values they held when the boss entered.
					if((gameFlag % 3) == 0) {
						x += VX;
						y += VY;
					}
				}
			}
		}

		/**
		 * BossBombFlag drives the explosion: frames 0 to 19 draw three fixed bursts, and from 20
		 * on eight bursts spread outward by 2px per frame, e.g. flag 25 gives k = 5 and offsets of
		 * 10px.
		 */
		protected void drawDie(Graphics g) {
			int k;
			if(BossBombFlag < 20) {
				drawBomb_3(g, BossBombFlag, x - 20, y - 20);
				drawBomb_3(g, BossBombFlag, x + 20, y - 20);
				drawBomb_3(g, BossBombFlag, x, y);
			} else {
				k = BossBombFlag - 20;
				drawBomb(g, k, x - k * 2, y - k * 2);
				drawBomb(g, k, x, y - k * 2);
				drawBomb(g, k, x + k * 2, y - k * 2);
				drawBomb(g, k, x - k * 2, y);
				drawBomb(g, k, x + k * 2, y);
				drawBomb(g, k, x - k * 2, y + k * 2);
				drawBomb(g, k, x, y + k * 2);
				drawBomb(g, k, x + k * 2, y + k * 2);
			}
		}

		/**
		 * Hits before the boss has finished its entry, or after it dies, are ignored.
		 */
		protected void damage(int i) {
			if(alive && canbeDamage)
				HP -= i;
		}

		/**
		 * mode picks the attack pattern, and BossAttackFlag acts as a timer that picks the phase
		 * within it. Most patterns switch on HP against MAX_HP / 2 or thirds of MAX_HP, so MAX_HP
		 * must be set before firing. Unknown modes do nothing.
		 */
		protected void fire(int mode) {
			if(alive) {
				switch(mode) {
				case 0:
					// Two alternating fans every 8 ticks: five shots at flag % 8 == 4 and four
					// shots in the gaps at flag % 8 == 0.
					if((BossAttackFlag % 8) == 4) {
						createEshot(5, x, y - 5, -16, 30);
						createEshot(5, x, y - 3, -8, 30);
						createEshot(5, x, y - 1, 0, 30);
						createEshot(5, x, y - 3, 8, 30);
						createEshot(5, x, y - 5, 16, 30);
					} else
					if((BossAttackFlag % 8) == 0) {
						createEshot(5, x, y - 4, -12, 30);
						createEshot(5, x, y - 2, -4, 30);
						createEshot(5, x, y - 2, 4, 30);
						createEshot(5, x, y - 4, 12, 30);
					}
					break;

				case 1: // '\001'
					if((BossAttackFlag % 10) == 0) {
						createEshot(1, x, y, 0, 70);
						createEshot(1, x - 10, y, -10, 70);
						createEshot(1, x + 10, y, 10, 70);
					} else
					if((BossAttackFlag % 10) == 5) {
						createEshot(1, x - 5, y, -10, 70);
						createEshot(1, x + 5, y, 10, 70);
					}
					break;

				case 2: // '\002'
					// Above half HP, a rotating eight-way burst fires for six ticks (flags 100 to
					// 105), with k2 from 0 to 5 stepping the angle, and the boss stops moving.
					// Below half, it fires three random downward shots per tick for flags 100 to
					// 119.
					if(HP >= (MAX_HP / 2)) {
						if(boss.BossAttackFlag >= 100 && boss.BossAttackFlag < 106) {
							int k2 = BossAttackFlag - 100;
							createEshot(1, x, y, -k2 * 10, -60);
							createEshot(1, x, y, k2 * 10, 60);
							createEshot(1, x, y, -60, k2 * 10);
							createEshot(1, x, y, 60, -k2 * 10);
							createEshot(1, x, y, -60 - k2 * 7, -60 + k2 * 7);
							createEshot(1, x, y, -60 + k2 * 7, 60 + k2 * 7);
							createEshot(1, x, y, 60 - k2 * 7, -60 - k2 * 7);
							createEshot(1, x, y, 60 + k2 * 7, 60 - k2 * 7);
							moveWhileShoting = false;
						}
					} else
					if(boss.BossAttackFlag >= 100 && boss.BossAttackFlag < 120) {
						// Math.abs of nextInt() % 16 lies in 0..15, so the index is 16..31, which
						// selects only the entries used for downward-half directions of CIRCLEX
						// and CIRCLEY.
						int k2 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x - 12, y + 12, CIRCLEX[k2] * 3, CIRCLEY[k2] * 3);
						k2 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x, y + 6, CIRCLEX[k2] * 3, CIRCLEY[k2] * 3);
						k2 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x + 12, y + 12, CIRCLEX[k2] * 3, CIRCLEY[k2] * 3);
					}
					break;

				case 3: // '\003'
					// l counts 0..9 over each 20-tick window, so index l * 2 + 16 runs 16..34.
					// CIRCLEX and CIRCLEY therefore need at least 35 entries. Outside flags 0 to
					// 39, l stays 0 and the shots repeat the first direction.
					int l = 0;
					if(BossAttackFlag >= 0 && BossAttackFlag < 20)
						l = BossAttackFlag >> 1;
					else
					if(BossAttackFlag >= 20 && BossAttackFlag < 40)
						l = (BossAttackFlag - 20) >> 1;
					if(HP >= (MAX_HP / 2)) {
						// Each pair mirrors x about the boss, giving a symmetric sweep. Below half
						// HP the sweep doubles to two emitters at ±22 and speeds up from ×4 to ×6.
						createEshot(5, x, y, CIRCLEX[l * 2 + 16] * 4, CIRCLEY[l * 2 + 16] * 4);
						createEshot(5, x, y, -CIRCLEX[l * 2 + 16] * 4, CIRCLEY[l * 2 + 16] * 4);
					} else {
						createEshot(5, x - 22, y + 20, CIRCLEX[l * 2 + 16] * 6, CIRCLEY[l * 2 + 16] * 6);
						createEshot(5, x - 22, y + 20, -CIRCLEX[l * 2 + 16] * 6, CIRCLEY[l * 2 + 16] * 6);
						createEshot(5, x + 22, y + 20, CIRCLEX[l * 2 + 16] * 6, CIRCLEY[l * 2 + 16] * 6);
						createEshot(5, x + 22, y + 20, -CIRCLEX[l * 2 + 16] * 6, CIRCLEY[l * 2 + 16] * 6);
					}
					break;

				case 4: // '\004'
					if(HP >= (MAX_HP / 2) && (BossAttackFlag % 6) == 0) {
						// Indices 18, 20, ..., 28 give a six-shot fan from each side, mirrored.
						for(int i = 2; i <= 12; i += 2) {
							createEshot(0, x - 9, y - 4, CIRCLEX[i + 16] * 6, CIRCLEY[i + 16] * 6);
							createEshot(0, x + 9, y - 4, -CIRCLEX[i + 16] * 6, CIRCLEY[i + 16] * 6);
						}
					} else
					if(HP < (MAX_HP / 2)) {
						for(int j = 2; j <= 12; j += 2) {
							createEshot(1, x - 9, y - 4, CIRCLEX[j + 16] * 8, CIRCLEY[j + 16] * 8);
							createEshot(1, x + 9, y - 4, -CIRCLEX[j + 16] * 8, CIRCLEY[j + 16] * 8);
						}
					}
					break;

				case 5: // '\005'
					int k;
					if(HP >= (MAX_HP / 2)) {
						if(BossAttackFlag >= 130 && BossAttackFlag < 170) {
							int k3 = BossAttackFlag - 130;
							// Over 40 ticks, k3 % 9 walks a three-shot spread left (cases 1 to 3)
							// and right (cases 5 to 7), returning to centre at 0, 4 and 8.
							switch(k3 % 9) {
							case 0: // '\0'
							case 4: // '\004'
							case 8: // '\b'
								createEshot(5, x, y + 15, -20, 90);
								createEshot(5, x, y + 15, 0, 100);
								createEshot(5, x, y + 15, 20, 90);
								break;

							case 1: // '\001'
							case 3: // '\003'
								createEshot(5, x, y + 15, -40, 80);
								createEshot(5, x, y + 15, -20, 90);
								createEshot(5, x, y + 15, 0, 100);
								break;

							case 2: // '\002'
								createEshot(5, x, y + 15, -60, 70);
								createEshot(5, x, y + 15, -40, 80);
								createEshot(5, x, y + 15, -20, 90);
								break;

							case 5: // '\005'
							case 7: // '\007'
								createEshot(5, x, y + 15, 40, 80);
								createEshot(5, x, y + 15, 20, 90);
								createEshot(5, x, y + 15, 0, 100);
								break;

							case 6: // '\006'
								createEshot(5, x, y + 15, 60, 70);
								createEshot(5, x, y + 15, 40, 80);
								createEshot(5, x, y + 15, 20, 90);
								break;
							}
						}
					} else {
						k = BossAttackFlag - 0;
						// Below half HP the flag wraps into 0..31, giving a full mirrored spiral
						// over 32 ticks.
						k %= 32;
						createEshot(1, x, y, CIRCLEX[k] * 4, CIRCLEY[k] * 4);
						createEshot(1, x, y, -CIRCLEX[k] * 4, CIRCLEY[k] * 4);
					}
					break;

				case 6: // '\006'
					if(BossAttackFlag == 15 || BossAttackFlag == 35 || BossAttackFlag == 55) {
						int k1 = 8;
						// bigCan is set to 8 when the large shot, type 7, is fired on ticks 15, 35
						// and 55.
						bigCan = k1;
						createEshot(7, x, y + 50, 0, 40);
						for(int l2 = 0; l2 < 9; l2++) {
							createEshot(5, x - 32, y, -CIRCLEX[l2 * 2 + 16] * 6, CIRCLEY[l2 * 2 + 16] * 6);
							createEshot(5, x + 32, y, -CIRCLEX[l2 * 2 + 16] * 6, CIRCLEY[l2 * 2 + 16] * 6);
						}

					}
					break;

				case 7: // '\007'
					int i1;
					// Four six-tick rotating bursts alternate direction, (80, 100) against (90,
					// 110). The boss stands still while any of them fires.
					if(boss.BossAttackFlag >= 80 && boss.BossAttackFlag < 86) {
						i1 = BossAttackFlag - 80;
						createEshot(1, x, y, i1 * 10, -60);
						createEshot(1, x, y, -i1 * 10, 60);
						createEshot(1, x, y, 60, i1 * 10);
						createEshot(1, x, y, -60, -i1 * 10);
						createEshot(1, x, y, 60 + i1 * 7, -60 + i1 * 7);
						createEshot(1, x, y, 60 - i1 * 7, 60 + i1 * 7);
						createEshot(1, x, y, -60 + i1 * 7, -60 - i1 * 7);
						createEshot(1, x, y, -60 - i1 * 7, 60 - i1 * 7);
						moveWhileShoting = false;
					} else
					if(boss.BossAttackFlag >= 90 && boss.BossAttackFlag < 96) {
						i1 = BossAttackFlag - 90;
						createEshot(1, x, y, -i1 * 10, -60);
						createEshot(1, x, y, i1 * 10, 60);
						createEshot(1, x, y, -60, i1 * 10);
						createEshot(1, x, y, 60, -i1 * 10);
						createEshot(1, x, y, -60 - i1 * 7, -60 + i1 * 7);
						createEshot(1, x, y, -60 + i1 * 7, 60 + i1 * 7);
						createEshot(1, x, y, 60 - i1 * 7, -60 - i1 * 7);
						createEshot(1, x, y, 60 + i1 * 7, 60 - i1 * 7);
						moveWhileShoting = false;
					} else
					if(boss.BossAttackFlag >= 100 && boss.BossAttackFlag < 106) {
						i1 = BossAttackFlag - 100;
						createEshot(1, x, y, i1 * 10, -60);
						createEshot(1, x, y, -i1 * 10, 60);
						createEshot(1, x, y, 60, i1 * 10);
						createEshot(1, x, y, -60, -i1 * 10);
						createEshot(1, x, y, 60 + i1 * 7, -60 + i1 * 7);
						createEshot(1, x, y, 60 - i1 * 7, 60 + i1 * 7);
						createEshot(1, x, y, -60 + i1 * 7, -60 - i1 * 7);
						createEshot(1, x, y, -60 - i1 * 7, 60 - i1 * 7);
						moveWhileShoting = false;
					} else
					if(boss.BossAttackFlag >= 110 && boss.BossAttackFlag < 116) {
						i1 = BossAttackFlag - 110;
						createEshot(1, x, y, -i1 * 10, -60);
						createEshot(1, x, y, i1 * 10, 60);
						createEshot(1, x, y, -60, i1 * 10);
						createEshot(1, x, y, 60, -i1 * 10);
						createEshot(1, x, y, -60 - i1 * 7, -60 + i1 * 7);
						createEshot(1, x, y, -60 + i1 * 7, 60 + i1 * 7);
						createEshot(1, x, y, 60 - i1 * 7, -60 - i1 * 7);
						createEshot(1, x, y, 60 + i1 * 7, 60 - i1 * 7);
						moveWhileShoting = false;
					}
					break;

				case 8: // '\b'
					if(HP >= (MAX_HP / 2)) {
						// Four ten-tick sweeps alternate mirrored direction. Index j * 2 + 16
						// reaches 34 here too.
						if(BossAttackFlag >= 150 && BossAttackFlag < 160) {
							int j6 = BossAttackFlag - 150;
							createEshot(1, x, y, -CIRCLEX[j6 * 2 + 16] * 6, CIRCLEY[j6 * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 160 && BossAttackFlag < 170) {
							int k5 = BossAttackFlag - 160;
							createEshot(1, x, y, CIRCLEX[k5 * 2 + 16] * 6, CIRCLEY[k5 * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 170 && BossAttackFlag < 180) {
							int l4 = BossAttackFlag - 170;
							createEshot(1, x, y, -CIRCLEX[l4 * 2 + 16] * 6, CIRCLEY[l4 * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 180 && BossAttackFlag < 190) {
							int i5 = BossAttackFlag - 180;
							createEshot(1, x, y, CIRCLEX[i5 * 2 + 16] * 6, CIRCLEY[i5 * 2 + 16] * 6);
						}
					} else {
						if(BossAttackFlag >= 150 && BossAttackFlag < 160) {
							int k6 = BossAttackFlag - 150;
							createEshot(1, x - 25, y + 25, -CIRCLEX[k6 * 2 + 16] * 6, CIRCLEY[k6 * 2 + 16] * 6);
							createEshot(1, x + 25, y + 25, CIRCLEX[k6 * 2 + 16] * 6, CIRCLEY[k6 * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 160 && BossAttackFlag < 170) {
							int l5 = BossAttackFlag - 160;
							createEshot(1, x - 25, y + 25, CIRCLEX[l5 * 2 + 16] * 6, CIRCLEY[l5 * 2 + 16] * 6);
							createEshot(1, x + 25, y + 25, -CIRCLEX[l5 * 2 + 16] * 6, CIRCLEY[l5 * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 170 && BossAttackFlag < 180) {
							int i5 = BossAttackFlag - 170;
							createEshot(1, x - 25, y + 25, -CIRCLEX[i5 * 2 + 16] * 6, CIRCLEY[i5 * 2 + 16] * 6);
							createEshot(1, x + 25, y + 25, CIRCLEX[i5 * 2 + 16] * 6, CIRCLEY[i5 * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 180 && BossAttackFlag < 190) {
							int j5 = BossAttackFlag - 180;
							createEshot(1, x - 25, y + 25, CIRCLEX[j5 * 2 + 16] * 6, CIRCLEY[j5 * 2 + 16] * 6);
							createEshot(1, x + 25, y + 25, -CIRCLEX[j5 * 2 + 16] * 6, CIRCLEY[j5 * 2 + 16] * 6);
						}
					}
					break;

				case 9: // '\t'
					// Three random downward shots fire every tick with no timer gate.
					int k2 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(6, x, y, CIRCLEX[k2] * 8, CIRCLEY[k2] * 8);
					int l3 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(6, x, y, CIRCLEX[l3] * 8, CIRCLEY[l3] * 8);
					int j4 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(6, x, y, CIRCLEX[j4] * 8, CIRCLEY[j4] * 8);
					break;

				case 10: // '\n'
					// The pattern changes by thirds of HP. In the top third, random shots fire
					// plus rotating bursts starting at flags 40, 70, 120 and 150, with even kk
					// going one way and odd kk the other. In the middle third an aimed shot fires
					// every 20 ticks. Exactly MAX_HP / 3 matches both of the lower branches.
					if(HP >= ((MAX_HP / 3) * 2)) {
						int i7 = Math.abs(god.nextInt() % 16) + 16;
						createEshot(5, x, y, CIRCLEX[i7] * 4, CIRCLEY[i7] * 4);
						int ai[] = new int[4];
						ai[0] = BossAttackFlag - 40;
						ai[1] = BossAttackFlag - 70;
						ai[2] = BossAttackFlag - 120;
						ai[3] = BossAttackFlag - 150;
						// ai[kk] in 0..5 means that burst's six-tick window is active.
						for(int kk = 0; kk < 4; kk++)
							if(ai[kk] < 6 && ai[kk] >= 0)
								if(kk % 2 == 0) {
									createEshot(1, x, y, ai[kk] * 10, -60);
									createEshot(1, x, y, -ai[kk] * 10, 60);
									createEshot(1, x, y, 60, ai[kk] * 10);
									createEshot(1, x, y, -60, -ai[kk] * 10);
									createEshot(1, x, y, 60 + ai[kk] * 7, -60 + ai[kk] * 7);
									createEshot(1, x, y, 60 - ai[kk] * 7, 60 + ai[kk] * 7);
									createEshot(1, x, y, -60 + ai[kk] * 7, -60 - ai[kk] * 7);
									createEshot(1, x, y, -60 - ai[kk] * 7, 60 - ai[kk] * 7);
								} else {
									createEshot(1, x, y, -ai[kk] * 10, -60);
									createEshot(1, x, y, ai[kk] * 10, 60);
									createEshot(1, x, y, -60, ai[kk] * 10);
									createEshot(1, x, y, 60, -ai[kk] * 10);
									createEshot(1, x, y, -60 - ai[kk] * 7, -60 + ai[kk] * 7);
									createEshot(1, x, y, -60 + ai[kk] * 7, 60 + ai[kk] * 7);
									createEshot(1, x, y, 60 - ai[kk] * 7, -60 - ai[kk] * 7);
									createEshot(1, x, y, 60 + ai[kk] * 7, 60 - ai[kk] * 7);
								}

					}
					if(HP >= (MAX_HP / 3) && HP < ((MAX_HP / 3) * 2)) {
						int l7 = BossAttackFlag - 40;
						if(l7 % 20 == 0) {
							// setTarget's result is stored in the shared field path and read back
							// right away.
							path = setTarget(x, y, playerX, playerY, 4);
							createEshot(3, x, y, path[0], path[1]);
						}
					}
					if(HP <= (MAX_HP / 3)) {
						int i8 = BossAttackFlag - 40;
						if(i8 % 20 == 0) {
							path = setTarget(x, y, 0, 280, 4);
							createEshot(3, x, y, path[0], path[1]);
							path = setTarget(x, y, 240, 280, 4);
							createEshot(3, x, y, path[0], path[1]);
						}
					}
					break;

				case 11: // '\013'
					if(HP >= (MAX_HP / 3)) {
						int k8 = BossAttackFlag - 120;
						if(k8 % 10 == 0)
							if(playerX >= x) {
								path = setTarget(x, y, 80, 320, 4);
								createEshot(4, x, y, path[0], path[1]);
							} else {
								path = setTarget(x, y, 160, 320, 4);
								createEshot(4, x, y, path[0], path[1]);
							}
					} else {
						int l8 = BossAttackFlag - 120;
						if(l8 % 10 == 0) {
							createEshot(2, x, y, -60, 20);
							createEshot(2, x, y, 60, 20);
						}
					}
					break;

				default:
					break;
				}
			}
		}

		int x;
		int y;
		int VX;
		int VY;
		int HP;
		int MAX_HP;
		boolean alive = true;
		boolean canbeDamage = false;
		int BossBombFlag = 0;
		int BossAttackFlag = 0;
		boolean moveWhileShoting = true;
		int bigCan = 0;

	}

	private Random god;

	private Boss boss;

	private int gameFlag = 0;

	private final int[] CIRCLEX;

	private final int[] CIRCLEY;

	private int playerX;

	private int playerY;

	private int path[];

	private int stage;

	int kk;

}
