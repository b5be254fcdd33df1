import javax.microedition.lcdui.Canvas;

public class C extends Canvas implements Runnable {
	private int gameFlag = 0;
	private int playerX, playerY, playerWeapon;
	private boolean[] enemyAlive;
	private int[] enemyType, enemyX, enemyY, enemyDirection, enemyVX, enemyVY;
	private int[] enemyPoint, hasItem, enemyBombFlag, enemyAttackFlag;
	private int[] path;
	private int[] createEnemy;

	/* enemyPat */
	protected void createEnemyPat(int enemyPat) {
		switch (enemyPat) {
		case 1:
			this.createEnemy(1, -15, 64, 3, 1);
			this.createEnemy(1, -35, 64, 3, 2);
			this.createEnemy(1, -55, 64, 3, 3);
			break;
		case 2:
			this.createEnemy(2, 48, -20, 2);
			this.createEnemy(2, 96, -30, 2);
			this.createEnemy(2, 144, -20, 2);
			this.createEnemy(2, 192, -30, 2);
			break;
		case 3:
			this.createEnemy(3, 40, -20, 2);
			this.createEnemy(3, 40, -50, 2);
			this.createEnemy(3, 40, -80, 2);
			this.createEnemy(3, 200, -20, 2);
			this.createEnemy(3, 200, -50, 2);
			this.createEnemy(3, 200, -80, 2);
			break;
		case 4:
			this.createEnemy(4, 80, -20, 2);
			this.createEnemy(4, 160, -20, 2);
			break;
		case 5:
			this.createEnemy(5, 120, -19, 2, 0);
			break;
		case 6:
			this.createEnemy(6, 0, -20, 2);
			this.createEnemy(6, 240, -20, 2);
			break;
		case 7:
			this.createEnemy(7, 50, -20, 2);
			this.createEnemy(7, 190, -20, 2);
			break;
		case 8:
			this.createEnemy(8, 60, -40, 2);
			this.createEnemy(8, 180, -40, 2);
			break;
		case 9:
			this.createEnemy(7, -20, 240, 6);
			this.createEnemy(7, 260, 240, 4);
			break;
		case 10:
			this.createEnemy(8, 60, -40, 2);
			this.createEnemy(8, 120, -60, 2);
			this.createEnemy(8, 180, -40, 2);
			break;
		case 11:
			this.createEnemy(2, 95, -20, 2);
			this.createEnemy(2, 70, -30, 2);
			this.createEnemy(2, 120, -10, 2);
			this.createEnemy(2, 145, -20, 2);
			this.createEnemy(2, 170, -30, 2);
			break;
		case 12:
			this.createEnemy(7, 80, -20, 2);
			this.createEnemy(7, 160, -20, 2);
			this.createEnemy(7, 80, -50, 2);
			this.createEnemy(7, 160, -50, 2);
			break;
		case 13:
			this.createEnemy(3, 40, -20, 2);
			this.createEnemy(3, 80, -50, 2);
			this.createEnemy(3, 40, -80, 2);
			this.createEnemy(3, 200, -20, 2);
			this.createEnemy(3, 160, -50, 2);
			this.createEnemy(3, 200, -80, 2);
			break;
		case 14:
			this.createEnemy(3, 34, -20, 2);
			this.createEnemy(3, 68, -50, 2);
			this.createEnemy(3, 102, -80, 2);
			this.createEnemy(3, 204, -20, 2);
			this.createEnemy(3, 170, -50, 2);
			this.createEnemy(3, 136, -80, 2);
			break;
		case 15:
			this.createEnemy(3, 120, -20, 2);
			this.createEnemy(3, 80, -50, 2);
			this.createEnemy(3, 60, -80, 2);
			this.createEnemy(3, 160, -50, 2);
			this.createEnemy(3, 180, -80, 2);
			break;
		case 16:
			// item carriers drop the two weapons the player does not hold
			this.createEnemy(9, 80, -20, 2,((playerWeapon+1)%3)+1);
			this.createEnemy(9, 160, -20, 2,((playerWeapon+2)%3)+1);
		}
	}

	/* enemy */
	protected void enemyMove() {
		for (int i = 0; i < enemyType.length; i++) {
			// enemies far outside the screen are removed
			if (enemyX[i] < -100 || enemyX[i] > 240 + 100 || enemyY[i] < -100
					|| enemyY[i] > 240 + 130) {
				// The type is cleared along with the alive flag, so no type-specific logic runs
				// for this slot afterwards.
				enemyAlive[i] = false;
				enemyType[i] = 0;
			}
			// This is checked after the culling test, so an enemy removed above does not move this
			// frame.
			if (enemyAlive[i]) {
				switch (enemyType[i]) {
				case 1:
					// Directions 3 to 9 turn the enemy through a curve, one step per state. Each
					// state snaps the coordinate to its threshold, so the next state always starts
					// from a fixed point whatever the overshoot.
					switch (enemyDirection[i]) {
					case 3:
						enemyVX[i] = 3;
						enemyVY[i] = 0;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						// The threshold is 110, so an enemy entering at x -15 reaches it after 42
						// frames at 3 px per frame.
						if (enemyX[i] >= 230 - 120) {
							enemyX[i] = 230 - 120;
							enemyDirection[i] = 4;
						}
						break;
					case 4:
						enemyVX[i] = 2;
						enemyVY[i] = 1;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyX[i] >= 230 - 115) {
							enemyX[i] = 230 - 115;
							enemyDirection[i] = 5;
						}
						break;
					case 5:
						enemyVX[i] = 1;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyX[i] >= 230 - 110) {
							enemyX[i] = 230 - 110;
							enemyDirection[i] = 6;
						}
						break;
					case 6:
						enemyVX[i] = 0;
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 130 - 24) {
							enemyY[i] = 130 - 24;
							enemyDirection[i] = 7;
						}
						break;
					case 7:
						enemyVX[i] = -1;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 130 - 19) {
							enemyY[i] = 130 - 19;
							enemyDirection[i] = 8;
						}
						break;
					case 8:
						enemyVX[i] = -2;
						enemyVY[i] = 1;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 130 - 14) {
							enemyY[i] = 130 - 14;
							enemyDirection[i] = 9;
						}
						break;
					// Direction 9 has no exit. The enemy flies left until culled at x < -100.
					case 9:
						enemyVX[i] = -3;
						enemyVY[i] = 0;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					}
					break;
				case 2:
					// Direction 2 is the entry state, then the enemy goes 1, 4, 7, 8, slowing down
					// near y 160 to 177. Direction 8 climbs back out until culled at y < -100.
					switch (enemyDirection[i]) {
					case 1:
						enemyVX[i] = 0;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 70) {
							enemyY[i] = 240 - 70;
							enemyDirection[i] = 4;
						}
						break;
					case 2:
						enemyVX[i] = 0;
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 80) {
							enemyY[i] = 240 - 80;
							enemyDirection[i] = 1;
						}
						break;
					case 4:
						enemyVX[i] = 0;
						enemyVY[i] = 1;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 65) {
							enemyY[i] = 240 - 65;
							enemyDirection[i] = 7;
						}
						break;
					case 7:
						enemyVX[i] = 0;
						enemyVY[i] = 1;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 63) {
							enemyY[i] = 240 - 63;
							enemyDirection[i] = 8;
						}
						break;
					case 8:
						enemyVX[i] = 0;
						enemyVY[i] = -3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					}
					break;
				case 3:
					// This switch moves only one axis. Any direction other than 2, 3 or 4 leaves
					// the enemy driven by the line below alone.
					switch (enemyDirection[i]) {
					case 2:
						enemyVY[i] = 1;
						enemyY[i] += enemyVY[i];
						break;
					case 3:
						enemyVX[i] = -1;
						enemyX[i] += enemyVX[i];
						break;
					case 4:
						enemyVX[i] = 1;
						enemyX[i] += enemyVX[i];
						break;
					}
					// The enemy also sinks 1 px every tenth frame, whatever its direction.
					if(gameFlag%10==0) enemyY[i]++;
					break;
				case 4:
					// The enemy holds at y 60 only while its direction is still 2. Once the checks
					// below set it to 0, 3 or 4, neither branch runs and y stays at 60.
					if (enemyY[i] >= 60
							&& enemyDirection[i] == 2) {
						enemyY[i] = 60;
						if (enemyX[i] > playerX) {
							enemyDirection[i] = 3;
						} else if (enemyX[i] < playerX) {
							enemyDirection[i] = 4;
						}
					} else if (enemyY[i] < 60) {
						enemyVY[i] = 3;
						enemyY[i] += enemyVY[i];
					}
					// follow the player horizontally every other frame
					if (enemyX[i] > playerX && gameFlag % 2 == 0) {
						enemyDirection[i] = 3;
						enemyX[i]--;
					}
					if (enemyX[i] < playerX && gameFlag % 2 == 0) {
						enemyDirection[i] = 4;
						enemyX[i]++;
					}
					// This runs after the x adjustments, so an exact match in the same frame sets
					// direction 0.
					if (enemyX[i] == playerX) {
						enemyDirection[i] = 0;
					}
					break;
				case 5:
					// 240 - 190 is 50. Unlike type 4, this enemy keeps falling in any direction
					// other than 2.
					if (enemyY[i] >= 240 - 190
							&& enemyDirection[i] == 2) {
						enemyY[i] = 240 - 190;
					} else {
						enemyVY[i] = 3;
						enemyY[i] += enemyVY[i];
					}
					if (enemyX[i] > playerX && gameFlag % 2 == 0) {
						enemyX[i]--;
					}
					if (enemyX[i] < playerX && gameFlag % 2 == 0) {
						enemyX[i]++;
					}
					break;
				case 6:
					// drift towards the horizontal centre
					if (enemyX[i] <= 240 / 2) {
						enemyVX[i] = 1;
					} else {
						enemyVX[i] = -1;
					}
					switch (enemyDirection[i]) {
					case 1:
						enemyVY[i] = 3;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 70) {
							enemyY[i] = 240 - 70;
							enemyDirection[i] = 4;
						}
						break;
					case 2:
						enemyVY[i] = 4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 80) {
							enemyY[i] = 240 - 80;
							enemyDirection[i] = 1;
						}
						break;
					case 4:
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 65) {
							enemyY[i] = 240 - 65;
							enemyDirection[i] = 7;
						}
						break;
					case 7:
						enemyVY[i] = 1;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 63) {
							enemyY[i] = 240 - 63;
							enemyDirection[i] = 8;
						}
						break;
					case 8:
						enemyVY[i] = -4;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					}
					break;
				case 7:
					switch (enemyDirection[i]) {
					case 2:
						enemyVX[i] = 0;
						enemyVY[i] = 1;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					case 4:
						enemyVX[i] = -1;
						enemyVY[i] = 0;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						// The enemy snaps as soon as x falls below 195. Entering from x 260 with
						// direction 4, it therefore stops at 195 after 65 frames.
						if (enemyX[i] < 240 - 45) {
							enemyX[i] = 240 - 45;
							enemyDirection[i] = 8;
						}
						break;
					case 6:
						enemyVX[i] = 1;
						enemyVY[i] = 0;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						// Mirror of direction 4: the enemy entering from x -20 stops at 45.
						if (enemyX[i] > 45) {
							enemyX[i] = 45;
							enemyDirection[i] = 8;
						}
						break;
					case 8:
						enemyVX[i] = 0;
						enemyVY[i] = -1;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					}
					break;
				case 8:
					if (enemyDirection[i] == 2) {
						// stops while attacking
						if (enemyAttackFlag[i] <= 160
								&& enemyAttackFlag[i] >= 85) {
							enemyVX[i] = 0;
							enemyVY[i] = 0;
						} else {
							enemyVX[i] = 0;
							enemyVY[i] = 1;
						}
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
					}
					break;
				case 9:
					switch (enemyDirection[i]) {
					case 1:
						enemyVX[i] = 0;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 70) {
							enemyY[i] = 240 - 70;
							enemyDirection[i] = 4;
						}
						break;
					case 2:
						enemyVX[i] = 0;
						enemyVY[i] = 2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 80) {
							enemyY[i] = 240 - 80;
							enemyDirection[i] = 1;
						}
						break;
					case 4:
						enemyVX[i] = 0;
						enemyVY[i] = 1;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 65) {
							enemyY[i] = 240 - 65;
							enemyDirection[i] = 7;
						}
						break;
					case 7:
						enemyVX[i] = 0;
						enemyVY[i] = 1;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						if (enemyY[i] >= 240 - 63) {
							enemyY[i] = 240 - 63;
							enemyDirection[i] = 8;
						}
						break;
					case 8:
						enemyVX[i] = 0;
						enemyVY[i] = -2;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					}
					break;
				}
			}
		}
	}
	protected void EFire() {
		for (int i = 0; i < enemyAlive.length; i++) {
			if (enemyAlive[i] == true) { // 一応生存チェック
				// The counter advances every frame while the enemy is alive, and each type times
				// its shots from it.
				enemyAttackFlag[i]++;
				switch (enemyType[i]) {
				case 2:
					// Equality means a type 2 enemy fires exactly once in its life.
					if (enemyAttackFlag[i] == 34) {
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY,
								4);
						createEshot(5, enemyX[i], enemyY[i], path[0],
								path[1]);
					}
					break;
				case 3:
					// A shot is fired only on frames where y is exactly 240 or 160. It is skipped
					// when x is in 80..160 on a frame divisible by 20.
					if (!((80 <= enemyX[i] && enemyX[i] <= 240 - 80) && gameFlag % 20 == 0) && (enemyY[i]==240||enemyY[i]==160)) {
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY,
								4);
						createEshot(5, enemyX[i], enemyY[i], path[0],
								path[1]);
					}
					break;
				case 4:
					// The first volley comes at count 40, since 24 is not a multiple of 20. After
					// that a volley follows every 20 frames.
					if (enemyAttackFlag[i] >= 24 && enemyAttackFlag[i] % 20 == 0) {
						createEshot(6, enemyX[i]-5, enemyY[i], -5, 40);
						createEshot(6, enemyX[i]+5, enemyY[i], 5, 40);
						createEshot(6, enemyX[i]-15, enemyY[i]-5, -15, 20);
						createEshot(6, enemyX[i]+15, enemyY[i]-5, 15, 20);
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY,
								4);
						createEshot(5, enemyX[i], enemyY[i], path[0],
								path[1]);
					}
					break;
				case 5:
					if (enemyAttackFlag[i] >= 24 && enemyAttackFlag[i] % 20 == 0) {
						createEshot(5, enemyX[i]-5, enemyY[i], -20, 40);
						createEshot(5, enemyX[i], enemyY[i]+5, 0, 40);
						createEshot(5, enemyX[i]+5, enemyY[i], 20, 40);
					}
					break;
				case 6:
					// The first volley comes at count 30, then every 15 frames. The three aims are
					// offset left, below and right of the player.
					if (enemyAttackFlag[i] >= 24 && enemyAttackFlag[i] % 15 == 0) {
						path = setTarget(enemyX[i], enemyY[i], playerX-15, playerY, 4);
						createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY+9, 4);
						createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
						path = setTarget(enemyX[i], enemyY[i], playerX+15, playerY, 4);
						createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
					}
					break;
				case 7:
					// Shooting while climbing depends on the counter, so the rate is one shot per
					// 20 frames.
					if (enemyDirection[i] == 8
							&& enemyAttackFlag[i] % 20 == 0) {
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY,
								4);
						createEshot(5, enemyX[i], enemyY[i], path[0],
								path[1]);
					}
					// An exact y of 160 is required, so a descending type 7 fires this spread
					// once, on the frame it passes that line.
					if (enemyDirection[i] == 2 && enemyY[i] == 240-80) {
						path = setTarget(enemyX[i], enemyY[i], playerX-15, playerY, 4);
						createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY+9, 4);
						createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
						path = setTarget(enemyX[i], enemyY[i], playerX+15, playerY, 4);
						createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
					}
					break;
				case 8:
					// These are three pairs 5 frames apart, aimed from slightly above to slightly
					// below the player, repeated 40 frames later.
					if (enemyAttackFlag[i]==85||enemyAttackFlag[i]==125) {
						path = setTarget(enemyX[i], enemyY[i], playerX-10, playerY-5, 4);
						createEshot(5, enemyX[i]-10, enemyY[i], path[0], path[1]);
						createEshot(5, enemyX[i]+10, enemyY[i], path[0], path[1]);
					}else if(enemyAttackFlag[i]==90||enemyAttackFlag[i]==130){
						path = setTarget(enemyX[i], enemyY[i], playerX-10, playerY, 4);
						createEshot(5, enemyX[i]-10, enemyY[i], path[0], path[1]);
						createEshot(5, enemyX[i]+10, enemyY[i], path[0], path[1]);
					}else if(enemyAttackFlag[i]==95||enemyAttackFlag[i]==135){
						path = setTarget(enemyX[i], enemyY[i], playerX-10, playerY+5, 4);
						createEshot(5, enemyX[i]-10, enemyY[i], path[0], path[1]);
						createEshot(5, enemyX[i]+10, enemyY[i], path[0], path[1]);
					}
					break;
				}
			}
		}
	}

	protected void enemyDie(int i) {
		// parting shots depending on the enemy type
		if (enemyType[i] == 2) {
			path = setTarget(enemyX[i], enemyY[i], playerX, playerY, 4);
			createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
		}
		if (enemyType[i] == 3||enemyType[i] == 7) {
			// The spread fans toward the player's side. For example, an enemy at x 100 with the
			// player at 150 fires toward positive x.
			if (enemyX[i] <= playerX) {
				createEshot(5, enemyX[i], enemyY[i], 30, 10);
				createEshot(5, enemyX[i], enemyY[i], 20, 20);
				createEshot(5, enemyX[i], enemyY[i], 10, 30);
			} else {
				createEshot(5, enemyX[i], enemyY[i], -30, 10);
				createEshot(5, enemyX[i], enemyY[i], -20, 20);
				createEshot(5, enemyX[i], enemyY[i], -10, 30);
			}
		}
		if (enemyType[i] == 4) {
			path = setTarget(enemyX[i], enemyY[i], playerX-15, playerY, 4);
			createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
			path = setTarget(enemyX[i], enemyY[i], playerX, playerY+9, 4);
			createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
			path = setTarget(enemyX[i], enemyY[i], playerX+15, playerY, 4);
			createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
			path = setTarget(enemyX[i], enemyY[i], playerX-30, playerY, 4);
			createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
			path = setTarget(enemyX[i], enemyY[i], playerX, playerY+18, 4);
			createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
			path = setTarget(enemyX[i], enemyY[i], playerX+30, playerY, 4);
			createEshot(5, enemyX[i], enemyY[i], path[0], path[1]);
		}
		// Eight shots go out around the enemy, fixed in direction rather than aimed.
		if (enemyType[i] == 8) {
			createEshot(5, enemyX[i], enemyY[i], -20, -20);
			createEshot(5, enemyX[i], enemyY[i], 0, -30);
			createEshot(5, enemyX[i], enemyY[i], 20, -20);
			createEshot(5, enemyX[i], enemyY[i], -30, 0);
			createEshot(5, enemyX[i], enemyY[i], 30, 0);
			createEshot(5, enemyX[i], enemyY[i], -20, 20);
			createEshot(5, enemyX[i], enemyY[i], 0, 30);
			createEshot(5, enemyX[i], enemyY[i], 20, 20);
		}
		// Only values 0 to 3 create an item. Any other hasItem value drops nothing.
		switch (hasItem[i]) {
		case 0:
			createItem(0, enemyX[i], enemyY[i]);
			break;
		case 1:
			createItem(1, enemyX[i], enemyY[i]);
			break;
		case 2:
			createItem(2, enemyX[i], enemyY[i]);
			break;
		case 3:
			createItem(3, enemyX[i], enemyY[i]);
			break;
		}
		// The score is added before the slot is cleared, while enemyPoint[i] still belongs to this
		// enemy.
		getScore(enemyPoint[i]);
		enemyAlive[i] = false;
		enemyBombFlag[i] = 0;
		// Type 0 matches no case in enemyMove or EFire, so the slot stays inert until it is
		// reused.
		enemyType[i] = 0;
	}
}
