import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {
	Image chuji_player_tou;

	private int gameFlag = 0;

	/*************************************************************************************************/
	public static int daoju_zhadan = 4;

	/*************************************************************************************************/

	/**BOSS的SIZE**/
	private final int[] BOSS_D_SIZEX;
	private final int[] BOSS_D_SIZEY;
	/**图片**/
	/**生命和炸弹**/
	private static Image lifeicon, bombicon, bombicon0, bombicon1;

	/**辅助机相关**/
	private static Image sub;

	/**天杀**/
	private int superAttackFlag;

	/*******************************************************************
	 * 玩家控制
	 ******************************************************************/
	/**座标**/
	private int playerX, playerY;
	/**副炮**/
	private boolean hasSub;
	private int[] subX, subY;
	/**速度、活着与否、绘图标志**/
	private int playerV;
	private boolean playerAlive;
	private int playerBombFlag, playerShow;
	/**命、炸弹、计数器**/
	public static int life, bomb;// 初始生命、炸弹
	private int bombRecover, score;
	/**无敌**/
	private int mudeki;
	/**武器情报**/
	private int playerWeapon, playerFireLV;
	/**玩家炮弹**/
	private int[] playerShots;
	private int[] playerShotX, playerShotY;
	private int[] playerShotVX, playerShotVY;
	private boolean[] playerShotAlive;
	private int[] playerShotType;
	private int shotWait, lazerLength;
	/**玩家动作**/
	private boolean P_UP, P_DOWN, P_LEFT, P_RIGHT;

	/**敌人**/
	private boolean[] enemyAlive;
	private int[] enemyType;
	private int[] enemyX, enemyY;
	private int[] enemyXSize, enemyYSize;
	private int[] enemyLife;

	/*************************************************************************************************/
	private boolean[] EShotAlive;

	/*************************************************************************************************/

	private int stage;
	private boolean manyLife;

	private static final StringBuffer mingzi = new StringBuffer("");

	int al;

	Image dancao;

	int juqi_point, juqi_time;
	private Boss boss;

	int pingjia_liliang, zhadan_point;

	boolean isitme0, isitme1, isitme2, isitme3;

	protected void playerMove() {
		// While playerShow is positive the ship moves 4 pixels up per frame and input is ignored.
		if (playerShow > 0) {
			playerY -= 4;
		}
		if (playerAlive && playerShow <= 0) {
			if (P_UP) {
				// The clamp runs before the step, so the ship can overshoot the limit by up to
				// playerV - 1 for one frame before being pinned. The limits are y 7 to 313 and x 3
				// to 237.
				if (playerY <= 7) {
					playerY = 7;
				} else {
					playerY -= playerV;
				}
			}
			if (P_DOWN) {
				if (playerY >= 320 - 7) {
					playerY = 320 - 7;
				} else {
					playerY += playerV;
				}
			}
			if (P_LEFT) {
				if (playerX <= 3) {
					playerX = 3;
				} else {
					playerX -= playerV;
				}
			}
			if (P_RIGHT) {
				if (playerX >= 240 - 3) {
					playerX = 240 - 3;
				} else {
					playerX += playerV;
				}
			}
		}
	}

	protected void drawSub(Graphics g) {
		subX[0] = playerX - 12;// 主角左侧
		subY[0] = playerY - 22;
		subX[1] = playerX + 12;// 主角右侧
		subY[1] = playerY - 22;
		if (playerAlive && hasSub) {
			// The clip is one 27 pixel cell centred on the sub gun (anchor 3 = HCENTER|VCENTER).
			// Shifting the image by ±27 brings the neighbouring cell into view, the banking frame
			// for left or right movement.
			g.setClip(subX[0] - 14, subY[0] - 11, 27, 23);

			if (P_LEFT) {
				g.drawImage(sub, subX[0] + 27, subY[0], 3);
			} else if (P_RIGHT) {
				g.drawImage(sub, subX[0] - 27, subY[0], 3);
			} else {
				g.drawImage(sub, subX[0], subY[0], 3);
			}
			g.setClip(subX[1] - 14, subY[1] - 11, 27, 23);

			if (P_LEFT) {
				g.drawImage(sub, subX[1] + 27, subY[1], 3);
			} else if (P_RIGHT) {
				g.drawImage(sub, subX[1] - 27, subY[1], 3);
			} else {
				g.drawImage(sub, subX[1], subY[1], 3);
			}
		}

		g.setClip(0, 0, 240, 320);
	}

	Image money_beijing;



	/*************************************************************************************************/

	/**命和炸的绘图**/
	boolean isjuqi;

	protected void drawPlayerStatus(Graphics g) {
		// zhadan_point cycles 1 to 5. Values 1 and 2 hit neither branch below exactly at 2, values
		// 0 to 1 draw bombicon0 and 3 to 5 draw bombicon1, which makes the bomb icons flicker.
		zhadan_point++;
		// Draws the used-up slots from daoju_zhadan down to bomb + 1. Anchor 0x24 is BOTTOM|LEFT.
		for (int i = daoju_zhadan; i > bomb; i--) {
			g.drawImage(
					bombicon,
					240 - money_beijing.getWidth() + 1 + i
							* bombicon0.getWidth(), 320
							- money_beijing.getHeight() - 2, 0x24);
		}
		for (int i = bomb; i > 0; i--) {
			if (zhadan_point < 2)
				g.drawImage(bombicon0, 240 - money_beijing.getWidth() + i
						* bombicon0.getWidth(), 320
						- money_beijing.getHeight() - 2, 0x24);
			if (zhadan_point > 2) {
				g.drawImage(bombicon1, 240 - money_beijing.getWidth() + i
						* bombicon1.getWidth(), 320
						- money_beijing.getHeight() - 2, 0x24);
			}
		}
		if (zhadan_point > 4) {
			zhadan_point = 0;
		}

		/** 计数积气槽 **/
		if (bomb < daoju_zhadan) {
			if (isjuqi) {
				// The gauge has 13 steps: juqi_point = bombRecover / 40, and the fill width is
				// (width / 13) × juqi_point. For example, bombRecover 200 gives 5/13 of the bar.
				// The width is divided first, so the full bar can fall a few pixels short.
				juqi_point = bombRecover / 40;
				g.setClip(playerX - 53 + dancao.getWidth() / 2, playerY + 10
						+ dancao.getHeight() / 2, dancao.getWidth(), dancao
						.getHeight());
				g.drawImage(dancao, playerX - 53 + dancao.getWidth() / 2,
						playerY + 10 + dancao.getHeight() / 2 - 10, 0);
				g.setClip(playerX - 53 + dancao.getWidth() / 2, playerY + 10
						+ dancao.getHeight() - 10, dancao.getWidth() / 13
						* juqi_point, dancao.getHeight() / 2);
				g.drawImage(dancao, playerX - 53 + dancao.getWidth() / 2,
						playerY + 10 + dancao.getHeight() - 10, 0);
				g.setClip(0, 0, 240, 320);
				// juqi_time wraps from 20 back to 0. The gauge hides once it passes 18, so it
				// stays visible for about 19 frames after isjuqi is set.
				juqi_time = ++juqi_time > 20 ? 0 : juqi_time;
				if (juqi_time > 18) {
					isjuqi = false;
				}
			}
		}
		// The portrait and life count are drawn only while the player is above y 270, so they
		// never cover the ship at the bottom of the screen.
		if (playerY < 270) {
			g.drawImage(chuji_player_tou, 0, 320 - chuji_player_tou.getHeight(),
					0);

			g.setColor(0xff0000);
			fontdrawMing(g, "" + life, 54, 320
					- chuji_player_tou.getHeight() - 10, 0);
			g.setColor(0xffffff);
			g.drawString("" + mingzi, 25, 320 - chuji_player_tou.getHeight(), 0);
			if (!manyLife) {
				g.drawImage(lifeicon, 35,
						320 - chuji_player_tou.getHeight() - 2, 0x24);
			} else {

				g.drawImage(lifeicon, 35,
						320 - chuji_player_tou.getHeight() - 2, 0x24);
			}
		}
		g.setColor(0xffffff);
		g.drawString("\u7b2c " + stage + " \u5173", 240 - 30, 5, 0x18);

	}

	/** 绘图 **/
	private static Image playerDieBomb, enemyDieBomb_2;
	private static Image bossDieBomb;

	protected void drawBomb(Graphics g, int k, int x, int y) {
		g.setClip(x - 20, y - 15, 41, 30);// 41,30为单帧的爆炸图
		// The explosion sheet is a strip of 7 frames, each 41 wide. Each frame lasts 3 ticks, so k
		// % 21 runs one full cycle. The clip shows one frame and the image is shifted left by
		// frame × 41: k = 7 gives frame 2, offset -82. Anchor 20 is TOP|LEFT.
		if (k % 21 < 3)
			g.drawImage(playerDieBomb, x - 20, y - 15, 20);
		else if (k % 21 < 6)
			g.drawImage(playerDieBomb, x - 20 - 41, y - 15, 20);
		else if (k % 21 < 9)
			g.drawImage(playerDieBomb, x - 20 - 41 * 2, y - 15, 20);
		else if (k % 21 < 12)
			g.drawImage(playerDieBomb, x - 20 - 41 * 3, y - 15, 20);
		else if (k % 21 < 15)
			g.drawImage(playerDieBomb, x - 20 - 41 * 4, y - 15, 20);
		else if (k % 21 < 18)
			g.drawImage(playerDieBomb, x - 20 - 41 * 5, y - 15, 20);
		else if (k % 21 < 21)
			g.drawImage(playerDieBomb, x - 20 - 41 * 6, y - 15, 20);
		g.setClip(0, 0, 240, 320);
	}

	/** 绘图敌人炸 **/
	protected void drawBomb_2(Graphics g, int k, int x, int y) {
		g.setClip(x - 15, y - 19, 30, 38);
		// Same scheme with 6 frames, each 30 wide, over 18 ticks.
		if (k % 18 < 3)
			g.drawImage(enemyDieBomb_2, x - 15, y - 19, 20);
		else if (k % 18 < 6)
			g.drawImage(enemyDieBomb_2, x - 15 - 30, y - 19, 20);
		else if (k % 18 < 9)
			g.drawImage(enemyDieBomb_2, x - 15 - 30 * 2, y - 19, 20);
		else if (k % 18 < 12)
			g.drawImage(enemyDieBomb_2, x - 15 - 30 * 3, y - 19, 20);
		else if (k % 18 < 15)
			g.drawImage(enemyDieBomb_2, x - 15 - 30 * 4, y - 19, 20);
		else if (k % 18 < 18)
			g.drawImage(enemyDieBomb_2, x - 15 - 30 * 5, y - 19, 20);
		g.setClip(0, 0, 240, 320);
		al++;
	}

	/** 绘图BOSS炸 **/
	protected void drawBomb_3(Graphics g, int k, int x, int y) {
		g.setClip(x - 17, y - 27, 35, 54);
		// Same scheme with 6 frames, each 35 wide, over 18 ticks.
		if (k % 18 < 3)
			g.drawImage(bossDieBomb, x - 17, y - 27, 20);
		else if (k % 18 < 6)
			g.drawImage(bossDieBomb, x - 17 - 35, y - 27, 20);
		else if (k % 18 < 9)
			g.drawImage(bossDieBomb, x - 17 - 35 * 2, y - 27, 20);
		else if (k % 18 < 12)
			g.drawImage(bossDieBomb, x - 17 - 35 * 3, y - 27, 20);
		else if (k % 18 < 15)
			g.drawImage(bossDieBomb, x - 17 - 35 * 4, y - 27, 20);
		else if (k % 18 < 18)
			g.drawImage(bossDieBomb, x - 17 - 35 * 5, y - 27, 20);
		g.setClip(0, 0, 240, 320);
	}

	/** 玩家强化，吸物品会到此函数 **/
	protected void playerPowerup(int type) {
		// Fire level is capped at 4, and any further level-up pays 1000 score instead. Type 0
		// always raises the level. Types 1 to 3 raise it only if weapon type - 1 is already held;
		// otherwise they switch to that weapon and keep the current level.
		switch (type) {
		case 0:// 强化等级
			pingjia_liliang = pingjia_liliang + 10;
			if (playerFireLV >= 4) {
				score += 1000;
			} else {
				playerFireLV++;
			}
			isitme0 = true;
			break;
		case 1:
			pingjia_liliang = pingjia_liliang + 10;
			if (playerWeapon == 0) {
				if (playerFireLV >= 4) {
					score += 1000;
				} else {
					playerFireLV++;
				}
			} else {
				playerWeapon = 0;
			}
			isitme1 = true;
			break;
		case 2:
			pingjia_liliang = pingjia_liliang + 10;
			if (playerWeapon == 1) {
				if (playerFireLV >= 4) {
					score += 1000;
				} else {
					playerFireLV++;
				}
			} else {
				playerWeapon = 1;
			}
			isitme2 = true;
			break;
		case 3:
			pingjia_liliang = pingjia_liliang + 10;
			if (playerWeapon == 2) {
				if (playerFireLV >= 4) {
					score += 1000;
				} else {
					playerFireLV++;
				}
			} else {
				playerWeapon = 2;
			}
			isitme3 = true;
			break;
		}
	}

	/***** 前景与背景绘图 *****/
	/** 天杀准备底屏 **/
	protected void drawSuperBack(Graphics g) {
		// Any other weapon leaves the colour that is already set on g.
		switch (playerWeapon) {
		case 0:
			g.setColor(0xf24c4e);
			break;
		case 1:
			g.setColor(0xffcc01);
			break;
		case 2:
			g.setColor(0x4cb6ff);
			break;
		default:
			break;
		}
		g.fillRect(0, 0, 240, 320);
		g.setColor(0xffffff);// 白
	}

	/** 天杀 **/
	protected void superAttack() {
		// This needs a bomb and a live ship. It gives 30 frames of mudeki and clears enemy shot
		// slots 0 to 99, so EShotAlive must hold at least 100 entries.
		if (bomb > 0 && playerAlive) {
			mudeki = 30;
			superAttackFlag = 1;
			bomb--;
			for (int i = 0; i < 100; i++) {
				EShotAlive[i] = false;
			}
			switch (playerWeapon) {
			case 0:// 圈状弹
				creatPlayerShot(3, 0, -70, playerX, playerY - 30);
				creatPlayerShot(3, 0, -70, playerX - 21, playerY - 15);
				creatPlayerShot(3, 0, -70, playerX + 21, playerY - 15);
				creatPlayerShot(3, 0, -70, playerX, playerY + 20);
				creatPlayerShot(3, -80, -70, playerX, playerY - 20);
				creatPlayerShot(3, 80, -70, playerX, playerY - 5);
				creatPlayerShot(3, -80, -70, playerX, playerY + 10);
				creatPlayerShot(3, 80, -70, playerX, playerY + 25);
				break;
			case 1:// 往6方向攻击
				creatPlayerShot(4, 0, -60, playerX, playerY - 30);
				creatPlayerShot(4, -100, -60, playerX, playerY);
				creatPlayerShot(4, 100, -60, playerX, playerY);
				creatPlayerShot(4, 0, 60, playerX, playerY);
				creatPlayerShot(4, -100, 60, playerX, playerY);
				creatPlayerShot(4, 100, 60, playerX, playerY);
				break;
			case 2:// 往上攻击
				// The weapon 2 special ignores the player position and fires three columns at the
				// screen centre, x 120.
				creatPlayerShot(5, 0, -100, 120, 320);
				creatPlayerShot(5, 0, -100, 120, 240);
				creatPlayerShot(5, 0, -100, 120, 160);
				break;
			}
		}
	}

	/**副炮攻击**/
	protected void subFire() {
		creatPlayerShot(10, -5, -50, subX[0], subY[0]);
		creatPlayerShot(10, 5, -50, subX[1], subY[1]);
	}

	/** 死球重新初始化 **/
	protected void playerDie() {
		// Death is ignored while mudeki is positive. With manyLife set, life is not reduced. Fire
		// level falls back to 1 but the weapon is kept.
		if (mudeki <= 0) {
			if (manyLife == false)
				life--;
			playerAlive = false;
			playerFireLV = 1;
		}
	}

	/** Playerdie 动画 **/
	public void drawPlayerDie(Graphics g) {
		// The player explosion plays once, covering the 21 ticks of one drawBomb cycle.
		if (playerBombFlag < 21)
			drawBomb(g, playerBombFlag, playerX, playerY);

	}

	/**生成玩家的穿类型炮弹函数**/
	protected void creatPlayerShot(int type, int vx, int vy) {
		if (playerAlive == false)
			return;
		// Takes the first free slot. If every slot is in use, the shot is silently dropped.
		for (int i = 0; i < playerShots.length; i++) {
			if (playerShotAlive[i])
				continue;// 该炮弹槽已占用则跳过
			playerShotAlive[i] = true;
			playerShotType[i] = type;
			// Shot coordinates are stored times 10 to match the fixed-point velocities;
			// playerShotDie divides by 10 again before comparing with screen and enemy positions.
			playerShotX[i] = playerX * 10;
			playerShotY[i] = playerY * 10;
			playerShotVX[i] = vx;
			playerShotVY[i] = vy;
			break;
		}
	}

	/**生成玩家的穿类型炮弹函数**/
	protected void creatPlayerShot(int type, int vx, int vy, int x, int y) {
		if (playerAlive == false)
			return;
		for (int i = 0; i < playerShots.length; i++) {
			if (playerShotAlive[i])
				continue;
			playerShotAlive[i] = true;
			playerShotType[i] = type;
			playerShotX[i] = x * 10;
			playerShotY[i] = y * 10;
			playerShotVX[i] = vx;
			playerShotVY[i] = vy;
			break;
		}
	}

	/*
	 * Play Shot Pattern
	 */

	/**玩家攻击方式：类型0—2、等级1—4、方向相对位置、速度**/
	protected void creatPlayerShotPat() {
		switch (playerWeapon) {
		case 0:
			switch (playerFireLV) {
			case 1:
				creatPlayerShot(0, 0, -80, playerX, playerY - 6);
				// shotWait is the delay between volleys. Weapon 2 uses 1, which refreshes the beam
				// every frame.
				shotWait = 5;// 发射间隔
				break;
			case 2:
				creatPlayerShot(0, 0, -80, playerX - 4, playerY - 6);
				creatPlayerShot(0, 0, -80, playerX + 4, playerY - 6);
				shotWait = 5;
				break;
			case 3:
				creatPlayerShot(0, 0, -80, playerX, playerY - 6);
				creatPlayerShot(0, 0, -80, playerX - 8, playerY - 6);
				creatPlayerShot(0, 0, -80, playerX + 8, playerY - 6);
				shotWait = 5;
				break;
			case 4:
				creatPlayerShot(0, 0, -90, playerX, playerY - 6);
				creatPlayerShot(0, 0, -90, playerX - 8, playerY - 4);
				creatPlayerShot(0, 0, -90, playerX + 8, playerY - 4);
				shotWait = 4;
				break;
			}
			break;
		case 1:
			switch (playerFireLV) {
			case 1:
				creatPlayerShot(1, -10, -110);
				creatPlayerShot(1, 10, -110);
				break;
			case 2:
				creatPlayerShot(1, 0, -120);
				creatPlayerShot(1, -20, -110);
				creatPlayerShot(1, 20, -110);
				break;
			case 3:
				creatPlayerShot(1, -10, -110);
				creatPlayerShot(1, 10, -110);
				creatPlayerShot(1, -30, -100);
				creatPlayerShot(1, 30, -100);
				break;
			case 4:
				creatPlayerShot(1, 0, -120);
				creatPlayerShot(1, -20, -110);
				creatPlayerShot(1, 20, -110);
				creatPlayerShot(1, -40, -100);
				creatPlayerShot(1, 40, -100);
				break;
			}
			shotWait = 5;
			break;
		case 2:
			lazerLength = playerY + 40;
			shotWait = 1;
			break;
		}
	}

	/**移动每个种类的玩家的弹药**/
	protected void playerShotMove() {// 自机弹移动
		// Positions and velocities are fixed point in tenths of a pixel: a velocity of -80 moves a
		// shot 8 pixels up per frame. Every slot is advanced, alive or not.
		for (int i = 0; i < playerShots.length; i++) {
			if (playerShotType[i] == 3) {
				specile(i);
			}
			playerShotX[i] += playerShotVX[i];
			playerShotY[i] += playerShotVY[i];
		}
	}

	/**
	 * On any frame where superAttackFlag is a multiple of 8, every type 3 shot has its horizontal
	 * velocity reversed, so the ring shots swing back and forth instead of flying straight.
	 */
	protected void specile(int i) {// 特殊效果
		if (superAttackFlag % 8 == 0) {
			playerShotVX[i] = -playerShotVX[i];
		}
	}

	/**玩家炮弹的碰撞与清理*/
	protected void playerShotDie() {//自机弹与敌人的碰撞处理
		// Weapon 2 is a beam with no shot slots. Each frame it hurts the enemies in its column
		// above the player, and lazerLength is cut short to the distance to whatever it hits.
		if (playerWeapon == 2 && playerAlive) {
			for (int j = 0; j < 20; j++) {
				if (enemyAlive[j] && enemyType[j] != 0
						&& enemyY[j] <= playerY
						&& enemyY[j] >= -(enemyXSize[j] >> 1) - 4
						&& Math.abs(playerX - enemyX[j]) <= (enemyXSize[j] >> 1) + 4) {
					lazerLength = playerY - enemyY[j];
					if (enemyLife[j] < 0) {
						enemyDie(j);
					} else {
						// The beam does playerFireLV damage per frame, so levels 1 to 4 deal 1 to
						// 4 per frame.
						enemyLife[j] -= playerFireLV;
					}
				}
			}
			if (boss != null && boss.alive
					&& Math.abs(playerX - boss.x) <= BOSS_D_SIZEX[stage]
					&& boss.y <= playerY) {
				lazerLength = playerY - boss.y;
				boss.damage(playerFireLV);
				if (boss.canbeDamage) {
					boss.beingDamage = true;
				}
			}
		}
		for (int i = 0; i < playerShots.length; i++) {
			if (playerShotAlive[i]) {
				switch (playerShotType[i]) {
				case 0:
				case 1:
				case 10:
				case 11:
					if (playerShotY[i] / 10 < -10 || playerShotX[i] / 10 < 0
							|| playerShotX[i] / 10 > 240) {
						playerShotAlive[i] = false;
					} // 运动弹超出边界
					// A shot that hits an enemy still alive removes its life; the enemy is only
					// destroyed by a later hit that finds its life already at or below zero.
					for (int j = 0; j < 20; j++) { // 敌机碰撞
						if (enemyAlive[j]
								&& enemyType[j] != 0
								&& Math.abs(playerShotX[i] / 10 - enemyX[j]) <= enemyXSize[j] >> 1
								&& Math.abs(playerShotY[i] / 10 - enemyY[j]) <= enemyYSize[j] >> 1) {
							playerShotAlive[i] = false;// i代表运动弹下标
							if (enemyLife[j] <= 0) {
								enemyDie(j);
							} else {
								enemyLife[j] -= 6;
							}
						}
					}
					if (boss != null
							&& boss.alive
							&& Math.abs(playerShotX[i] / 10 - boss.x) <= BOSS_D_SIZEX[stage]
							&& Math.abs(playerShotY[i] / 10 - boss.y) <= BOSS_D_SIZEY[stage]) {
						playerShotAlive[i] = false;
						boss.damage(6);
						if (boss.canbeDamage) {
							boss.beingDamage = true;
						}
					}
					break;
				case 3:
					// Type 3 shots get a 10 pixel margin on both sides before they are removed,
					// wider than the 0 to 240 range used by the other types.
					if (playerShotY[i] / 10 < -10 || playerShotX[i] / 10 < -10
							|| playerShotX[i] / 10 > 250) {
						playerShotAlive[i] = false;
					}
					for (int j = 0; j < 20; j++) {
						if (enemyAlive[j]
								&& enemyType[j] != 0
								&& Math.abs(playerShotX[i] / 10 - enemyX[j]) <= enemyXSize[j] >> 1
								&& Math.abs(playerShotY[i] / 10 - enemyY[j]) <= enemyYSize[j] >> 1) {
							playerShotAlive[i] = false;
							if (enemyLife[j] <= 0) {
								enemyDie(j);
							} else {
								enemyLife[j] -= 30;
							}
						}
					}
					if (boss != null
							&& boss.alive
							&& Math.abs(playerShotX[i] / 10 - boss.x) <= BOSS_D_SIZEX[stage]
							&& Math.abs(playerShotY[i] / 10 - boss.y) <= BOSS_D_SIZEY[stage]) {
						playerShotAlive[i] = false;
						boss.damage(60);
						if (boss.canbeDamage) {
							boss.beingDamage = true;
						}
					}
					break;
				// Type 4 shots pierce: a hit does not clear the slot, so the same shot can hit
				// again on following frames.
				case 4:
					if (playerShotY[i] / 10 < -10 || playerShotX[i] / 10 < 0
							|| playerShotX[i] / 10 > 240) {
						playerShotAlive[i] = false;
					}
					for (int j = 0; j < 20; j++) {
						if (enemyAlive[j]
								&& enemyType[j] != 0
								&& Math.abs(playerShotX[i] / 10 - enemyX[j]) <= enemyXSize[j] >> 1
								&& Math.abs(playerShotY[i] / 10 - enemyY[j]) <= enemyYSize[j] >> 1) {
							if (enemyLife[j] <= 0) {
								enemyDie(j);
							} else {
								enemyLife[j] -= 15;
							}
						}
					}
					if (boss != null
							&& boss.alive
							&& Math.abs(playerShotX[i] / 10 - boss.x) <= BOSS_D_SIZEX[stage]
							&& Math.abs(playerShotY[i] / 10 - boss.y) <= BOSS_D_SIZEY[stage]) {
						boss.damage(60);
						if (boss.canbeDamage) {
							boss.beingDamage = true;
						}
					}
					break;
				case 5:
					if (playerShotY[i] / 10 < -10 || playerShotX[i] / 10 < 0
							|| playerShotX[i] / 10 > 240) {
						playerShotAlive[i] = false;
					}
					// Type 5 hits every live enemy wherever it is, regardless of the shot's
					// position.
					for (int j = 0; j < 20; j++) {
						if (enemyAlive[j] && enemyType[j] != 0) {
							if (enemyLife[j] <= 0) {
								enemyDie(j);
							} else {
								enemyLife[j] -= 30;
							}
						}
						// This boss check sits inside the enemy loop, so it runs once per enemy
						// slot (20 times) for each type 5 shot each frame. gameFlag % 5 limits the
						// damage to one frame in five.
						if (boss != null && boss.alive
								&& Math.abs(playerShotY[i] / 10 - boss.y) <= BOSS_D_SIZEX[stage] + 50) {
							if (gameFlag % 5 == 0) {
								boss.damage(3);
							}
							if (gameFlag % 2 == 0 && boss.canbeDamage) {
								boss.beingDamage = true;
							}
						}
					}
					break;
				}
			}
		}
	}

}
