import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {
	private final Font font = Font.getFont(Font.FACE_PROPORTIONAL,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int gameFlag = 0;
	Image l1, l2;
	public String tmp[];
	static public int daoju_ming = 4, daoju_zhadan = 4, daoju_wuqizhonglei = 0,
			daoju_wuqiweili = 1;
	Image money_beijing;
	Image dancao;
	private static Image lifeicon;
	private static Image bombicon;
	private static Image bombicon0;
	private static Image bombicon1;

	// 道具对话开始时初始化
	protected void jiaoxue_Init() {
		stage = 0;
		life = daoju_ming;
		bomb1 = bomb = daoju_zhadan;
		playerWeapon = daoju_wuqizhonglei;
		playerFireLV = daoju_wuqiweili;
		playerX = 120;
		playerY = 340;
		isDaoju_jieshao = false;
		gameFlag = 0;
		isMing = false;
		isitme0 = false;
		isitme1 = false;
		isitme2 = false;
		isitme3 = false;
		isdaoju = false;
		ischi = false;
		itme = 0;
		// These override the weapon values copied from daoju_* above, so the training session
		// always starts with weapon 0 at level 1.
		playerWeapon = 0;
		playerFireLV = 1;
		daoju_duihuapoint = 0;
		daoju_time = 0;
		// All state must be reset before switching, because the new screen reads these flags on
		// its next frame.
		changeMain(23);
	}

	int ii; // 头像动画间隔
	String jiaoxue_daoju[];
	private int playerX;
	private int playerY;
	public static int life, bomb;
	private int bomb1;
	private int bombRecover;
	private int playerWeapon;
	private int playerFireLV;
	private int stage;
	private boolean manyLife;
	int font_h;
	int font_w;

	Image chuji_siling;
	Image chuji_player;
	Image chuji_player_tou;
	Image chuji_sanjiao;
	Image xx;

	void drawplayers(Graphics g) {
		// zhadan_point counts frames for the bomb icon blink: bombicon0 on counts 0-1, nothing on
		// 2, bombicon1 on 3-4, then reset to 0 after 5.
		zhadan_point++;
		// Slots from the starting bomb count down to the current count show the spent-bomb icon;
		// slots 1..bomb show the live, blinking icon.
		for (int hp = C.daoju_zhadan; hp > bomb; hp--) {
			g.drawImage(bombicon, 240 - money_beijing.getWidth() + 1 + hp
					* bombicon0.getWidth(), 320 - money_beijing.getHeight() - 2,
					Graphics.BOTTOM | Graphics.LEFT);
		}

		for (int hp1 = bomb; hp1 > 0; hp1--) {
			if (zhadan_point < 2) {
				g.drawImage(bombicon0, 240 - money_beijing.getWidth() + hp1
						* bombicon0.getWidth(), 320 - money_beijing.getHeight()
						- 2, Graphics.BOTTOM | Graphics.LEFT);
			}
			if (zhadan_point > 2) {
				g.drawImage(bombicon1, 240 - money_beijing.getWidth() + hp1
						* bombicon0.getWidth(), 320 - money_beijing.getHeight()
						- 2, Graphics.BOTTOM | Graphics.LEFT);
			}
		}
		// 炸弹图标闪烁计数复位
		if (zhadan_point > 4) {
			zhadan_point = 0;

		}

		// draw簡單信息
		if (playerY < 270) {
			g
					.drawImage(xx, 47, 320 - chuji_player_tou.getHeight() - 10,
							4 | Graphics.TOP);
			fontdrawMing(g, "" + C.life, 54, 320 - chuji_player_tou.getHeight()
					- 10, 4 | Graphics.TOP);
			g.setColor(255, 255, 255);
			g.drawString("" + mingzi.toString(), 25, 320
					- chuji_player_tou.getHeight(), 4 | Graphics.TOP);
			if (manyLife == false) {
				g.drawImage(lifeicon, 35, 320 - chuji_player_tou.getHeight()
						- 2, Graphics.BOTTOM | Graphics.LEFT);
			} else {
				g.drawImage(lifeicon, 35, 320 - chuji_player_tou.getHeight()
						- 2, Graphics.BOTTOM | Graphics.LEFT);
			}

		}

		// The charge gauge draws only while bombs are below the starting count and isjuqi is set;
		// isjuqi is cleared after each draw, so it must be set again each frame to stay visible.
		if (C.bomb < daoju_zhadan && isjuqi) {

			// bombRecover is mapped to a step of 40 units; the clip width grows by one thirteenth
			// of the gauge image per step, so 13 steps (bombRecover 520) fill it.
			juqi_point = bombRecover / 40;
			g.setClip(70 + (dancao.getWidth() / 2),
					290 + (dancao.getHeight() / 2), dancao.getWidth(), dancao
							.getHeight());
			g.drawImage(dancao, 70 + (dancao.getWidth() / 2),
					290 + (dancao.getHeight() / 2) - 10, 0);

			// 蓄力圖片绘制
			g.setClip(70 + (dancao.getWidth() / 2), 290 + (dancao.getHeight())
					- 10, (dancao.getWidth() / 13) * juqi_point, dancao
					.getHeight()
					/ 2);
			g.drawImage(dancao, 70 + (dancao.getWidth() / 2),
					290 + (dancao.getHeight()) - 10, 0);
			// Restores the full-screen clip after the partial gauge draw.
			g.setClip(0, 0, 240, 320);
			isjuqi = false;
		}
		g.setColor(255, 255, 255);
		g.drawString("试练场", 240, 0, Graphics.TOP | Graphics.RIGHT);
	}

	boolean ischi; // 是否吃完药瓶后，flag

	int itme; // 药瓶种类

	int zhonglei_x, zhonglei_y; // 药瓶类别图片

	int zhadan_point;

	boolean isjuqi;

	int juqi_point;
	int daoju_time; // 对话时间
	boolean isitme0, isitme1, isitme2, isitme3, isdaoju; // 对话药瓶判断

	int daoju_duihuapoint; // 道具对话指针 用来选择位图
	boolean isMing; // 明道具

	boolean isDaoju_jieshao; // 判断是否道具介绍

	boolean iszanting; // 对話停留判斷

	// 游戏界面 道具催化对话绘制

	Image ming;

	void drawDuihua(Graphics g) {
		if (!isDaoju_jieshao) {
			// 初始化头像矩形
			g.setColor(0xcc, 0xa5, 0x86);
			g.fillRect(0, 320 - chuji_siling.getHeight() + 15, 240,
					chuji_siling.getHeight() - 15);
			g.setColor(0xffffff);
			// ii toggles 0/1 each frame; the prompt triangle draws only when it is 1, making it
			// blink.
			ii = ++ii > 1 ? 0 : ii; // 模拟出头像动画
			// daoju_duihuapoint must be a valid index into jiaoxue_daoju even when it exceeds 6
			// and nothing is drawn.
			tmp = getStrings(jiaoxue_daoju[daoju_duihuapoint], 130);
			if (daoju_duihuapoint <= 6) {
				// 初始化头像
				if (daoju_duihuapoint != 2 && daoju_duihuapoint != 11
						&& daoju_duihuapoint != 13) {
					g.drawImage(chuji_siling, 240 - chuji_siling.getWidth(),
							320 - chuji_siling.getHeight(), 0);
					for (int i = 0; i < tmp.length; i++) {
						drawMenuString(g, tmp[i], 70, 320
								+ (20 - chuji_siling.getHeight()) + i * font_h
								+ 1, 0xffffff, 0, 17);
					}
					if (ii == 1) {
						g.drawImage(chuji_sanjiao, 240 - chuji_siling.getWidth()
								- chuji_sanjiao.getWidth() + 15, 320
								- chuji_siling.getHeight() + 25 + 15, 0);

					}
				} else {
					g.drawImage(chuji_player, 0, 320 - chuji_player.getHeight(),
							0);
					for (int i = 0; i < tmp.length; i++) {

						drawMenuString(g, tmp[i], 70
								+ (-10 + (chuji_player.getWidth())), 320
								+ (20 - chuji_siling.getHeight()) + i * font_h
								+ 1, 0xffffff, 0, 17);
					}
					if (ii == 1) {
						g.drawImage(chuji_sanjiao, 240 - 10, 320
								- chuji_siling.getHeight() + 25 + 15, 0);
					}

				}

			}
		} // 游戏界面 道具介绍初始化
		else {
			if (!isdaoju) {
				// Only one pending item flag is consumed per frame, in order 0,1,2, each setting
				// itme to 1..3; isitme3 instead moves into the item-explanation dialog.
				if (isitme0) {
					itme = 1;
					zhonglei_x = 0;
					zhonglei_y = 0;
					isitme0 = false;
					ischi = false;
				} else if (isitme1) {
					itme = 2;
					zhonglei_x = 0;
					zhonglei_y = 0;
					isitme1 = false;
					ischi = false;
				} else if (isitme2) {
					itme = 3;

					zhonglei_x = 0;
					zhonglei_y = 0;

					isitme2 = false;
					ischi = false;
				} else if (isitme3) {
					isdaoju = true;
				}
			}

			// 道具介绍判断
			// 第一个对话
			else {

				if (!isMing) {
					daoju_time++;
					// After 100 frames the explanation dialog returns to its first page and
					// pausing is released.
					if (daoju_time == 100) {
						iszanting = false;
						daoju_duihuapoint = 0;
					}
					ii = ++ii > 1 ? 0 : ii; // 模拟出头像动画

					switch (daoju_duihuapoint) {
					case 0:
						// 初始化头像矩形
						g.setColor(0xcc, 0xa5, 0x86);
						g.fillRect(0, 320 - chuji_siling.getHeight() + 15, 240,
								chuji_siling.getHeight() - 15);
						g.setColor(0xffffff);
						// 初始化头像
						g.drawImage(chuji_siling, 240 - chuji_siling.getWidth(),
								320 - chuji_siling.getHeight(), 0);
						tmp = getStrings(jiaoxue_daoju[4], 130);
						for (int i = 0; i < tmp.length; i++) {

							drawMenuString(g, tmp[i], 5, 320
									+ (20 - chuji_siling.getHeight()) + i
									* font_h + 1, 0xffffff, 0, 0);
						}

						if (ii == 1) {
							g.drawImage(chuji_sanjiao, 240
									- chuji_siling.getWidth()
									- chuji_sanjiao.getWidth() + 15, 320
									- chuji_siling.getHeight() + 25 + 15, 0);
						}
						break;
					case 1:
						// 初始化头像矩形
						g.setColor(0xcc, 0xa5, 0x86);
						g.fillRect(0, 320 - chuji_siling.getHeight() + 15, 240,
								chuji_siling.getHeight() - 15);
						g.setColor(0xffffff);
						// 初始化头像
						g.drawImage(chuji_player, 0, 320
								- chuji_player.getHeight(), 0);

						if (ii == 1) {
							// 选择型三角
							g.drawImage(chuji_sanjiao, 140, 310, 0);

						}
						if (!isMing) {
							g.drawString("明白", chuji_player.getWidth() + 3,
									300, 0);
							g.drawString("不明白", 188, 300, 0);
						}
						break;
					}
				} else if (isMing) {

					// In this branch ii cycles 0..2, so the triangle is on one frame in three.
					ii = ++ii > 2 ? 0 : ii;
					if (daoju_duihuapoint <= 6) {
						// 初始化头像矩形
						g.setColor(0xcc, 0xa5, 0x86);
						g.fillRect(0, 320 - chuji_siling.getHeight() + 15, 240,
								chuji_siling.getHeight() - 15);
						g.setColor(0xffffff);
						if (daoju_duihuapoint != 3 && daoju_duihuapoint != 11
								&& daoju_duihuapoint != 13) {
							// 初始化头像
							g.drawImage(chuji_siling, 240
									- chuji_siling.getWidth(), 320
									- chuji_siling.getHeight(), 0);
							tmp = getStrings(jiaoxue_daoju[daoju_duihuapoint],
									130);
							for (int i = 0; i < tmp.length; i++) {
								drawMenuString(g, tmp[i], 70, 320
										+ (20 - chuji_siling.getHeight()) + i
										* font_h + 1, 0xffffff, 0, 17);
							}

							if (ii == 1) {
								// 选择型三角
								g
										.drawImage(chuji_sanjiao, 240
												- chuji_siling.getWidth()
												- chuji_sanjiao.getWidth() + 15,
												320 - chuji_siling.getHeight()
														+ 25 + 15, 0);

							}
						} else {
							// 玩家头像绘制
							g.drawImage(chuji_player, 0, 320
									- chuji_player.getHeight(), 0);

							tmp = getStrings(jiaoxue_daoju[daoju_duihuapoint],
									130);
							for (int i = 0; i < tmp.length; i++) {
								drawMenuString(g, tmp[i], 70
										+ chuji_player.getWidth(), 320
										+ (20 - chuji_siling.getHeight()) + i
										* font_h + 1, 0xffffff, 0, 17);
							}
							if (ii == 1) {
								g.drawImage(chuji_sanjiao, 240 - 10, 320
										- chuji_siling.getHeight() + 25 + 15, 0);

							}
						}
					}
				}
			}
		}
	} // 游戏界面 道具催化对话绘制结束

	// 玩家名字
	private static final StringBuffer mingzi = new StringBuffer("");
	String xingming;
	byte guangbiao;

	// 选字框位置
	private static int kuang_x = 0;
	private static int kuang_y = 0;
	String zimu;
	private Image num;
	Image num_life, num_money;

	int fontWidth;

	Image boss_duihua_1;
	Image boss_duihua_2;
	Image boss_duihua_3;
	Image boss_duihua_4;
	boolean isguoguan;

	private int SaveFireLV;

	private int SaveWeapon;
	private int Savestage;
	private int Savetype;

	private int Savelife;
	private int Savebomb;
	private boolean Saveisshilian_guanka;
	private boolean Savechuji_duihua;

	private Image ImgSound;
	private Image[] cgImgs;

	void drawxingming(Graphics g) {
		try {
			g.setColor(0xcc, 0xa5, 0x86);
			g.fillRect(0, 0, 240, 320);
			g.setClip(0, 0, 240, 320);
			int i;
			g.setClip(0, 0, 240, 320);
			g.setColor(0x000000);
			g.fillRect(48, 40, 136, 16);
			g.setFont(font);
			g.setColor(0xffffff);
			g.drawRect(48, 40, 136, 16);
			g.drawString(mingzi.toString(), 55, 41, 0);
			// Cursor x is placed 55 pixels plus the name's rendered width, i.e. just after the
			// text drawn at x = 55.
			int nameLength = 30 + g.getFont().stringWidth(mingzi.toString()) + 20
					+ 5;
			// guangbiao cycles 0..3 and the cursor line shows on the last two frames of each
			// cycle, giving a blink.
			if (guangbiao++ > 1) {
				g.drawLine(nameLength, 42, nameLength, g.getFont().getHeight()
						+ 40 - 5);
			}
			if (guangbiao > 3) {
				guangbiao = 0;
			}
			i = 0;
			g.setFont(font);
			for (int y = 0; y < 4; y++) {
				for (int x = 0; x < 7; x++) {
					// This bound uses 6 per row while the grid is 7 wide, so the test never fails
					// for x < 7 and y < 4, and all 28 cells are drawn; zimu must hold at least 28
					// characters or substring throws and the catch below silently ends the frame.
					if ((y * 6) + x < 28) {
						String tmp1 = zimu.substring(i, i + 1);
						i++;
						int x1 = 60 + x * 19;
						int y1 = 145 + y * 20;
						g.setColor(0xffffff);
						g.drawString(tmp1, x1, y1, 17);
					}
				} // x
			} // y
			g.setColor(0xffffff);
			g.drawString("", 195, 141, 17);
			int x1, y1;
			x1 = 60 + kuang_x * 19;
			y1 = 156 + kuang_y * 20 - 3;
			g.setColor(0xffffff);
			g.drawRoundRect(x1 - 9 + 1, y1 - 6, 15, 12, 4, 4);
			g.setColor(255, 255, 255);
			g.drawString("选择", 2, 320 - font_h, 0);
			g.drawString("完成", 240 - 2 * font_w, 320 - font_h, 0);

		} catch (Exception e) {

		}
	}

	// 将选字框处的字追加到名字，或在删除位删去最后一个字
	private void ming() {
		String chars;
		chars = zimu;
		// This bound uses 5 per row while the lookup below uses 7, so cells whose kuang_y * 5 +
		// kuang_x is 28 or more are ignored here.
		if (kuang_y * 5 + kuang_x < 28)
		{
			// The last cell (column 6, row 3) acts as the delete key instead of appending a
			// character.
			if (kuang_x == 6 && kuang_y == 3) {

				if (mingzi.length() > 0) {
					mingzi.deleteCharAt(mingzi.length() - 1);
				}
			} else if (mingzi.length() < 5) {
				// Index kuang_x + kuang_y * 7 matches the 7-column grid drawn in drawxingming.
				mingzi.append(chars.charAt(kuang_x + kuang_y * 7));
			}
		}
	}

	protected void ofEnemy11() {
		EncountEnemy();
		enemyMove();
		EFire();
		EShotMove();
	}

	// 画数字
	void fontdrawNum(Graphics g, String Str, int Left, int Top) {
		String s = null;
		int asc = 0;
		int offset = 0;
		int y = 0;
		int x = 0;
		for (int i = 0; i < Str.length(); i++) {
			s = Str.substring(i, i + 1);
			// hashCode of a one-character String equals that character's code, so '0' (48) gives
			// offset 16 and (offset - 16) is the digit value; the strip is shifted left so only
			// that digit's cell shows through the clip.
			asc = s.hashCode();
			offset = asc - 32;
			fontWidth = num.getWidth() / 10;
			x = Left + i * fontWidth;
			y = Top;

			// Only the top half of the digit strip is exposed, so the strip is expected to hold
			// two rows and this method always uses the upper one.
			g.setClip(x, y, fontWidth, num.getHeight() / 2);
			// Example: with a 100-pixel-wide strip each cell is 10 pixels, so '7' is drawn 70
			// pixels left of x and the clip exposes just the eighth cell. Only characters '0'..'9'
			// land inside the strip.
			g.drawImage(num, x - (offset - 16) * fontWidth, y,
					Graphics.TOP | Graphics.LEFT);

		}
		// Restores the full-screen clip left narrowed by the last digit.
		g.setClip(0, 0, 240, 320);
	}

	void fontdrawMing(Graphics g, String Str, int Left, int Top, int tyep) {
		String s = null;
		int asc = 0;
		int offset = 0;
		int y = 0;
		int x = 0;
		for (int i = 0; i < Str.length(); i++) {
			s = Str.substring(i, i + 1);
			// Same digit-strip lookup as fontdrawNum: the char code minus 48 picks the cell, here
			// from the life strip when tyep is 0 or the money strip when tyep is 1; any other tyep
			// draws nothing.
			asc = s.hashCode();
			offset = asc - 32;
			fontWidth = num_life.getWidth() / 10;
			x = Left + i * fontWidth;
			y = Top;
			if (tyep == 0) {
				g.setClip(x, y, fontWidth, num_life.getHeight());
				g.drawImage(num_life, x - (offset - 16) * fontWidth, y,
						Graphics.TOP | Graphics.LEFT);
			} else if (tyep == 1) {
				g.setClip(x, y, fontWidth, num_money.getHeight());
				g.drawImage(num_money, x - (offset - 16) * fontWidth, y,
						Graphics.TOP | Graphics.LEFT);
			}
		}
		// Every per-digit clip is narrow, so the full 240x320 screen clip must be restored before
		// anything else is drawn.
		g.setClip(0, 0, 240, 320);
	}

	int guankaduihua_point;

	String guanka1_duihua[];
	String guanka2_duihua[];
	String guanka3_duihua[];
	String guanka4_duihua[];

	void drawGuanka_duihua(Graphics g, int guanka) {
		g.setClip(0, 0, 240, 320);
		// ii cycles 1..2 here, so the triangle shows every other frame.
		ii = ++ii > 2 ? 1 : ii; // 模拟出头像动画
		if (guanka == 1) {
			// Each stage has a fixed number of dialog lines; once the pointer passes the last one,
			// iszanting is set to signal the dialog is over. Listed indices are the player's
			// lines, drawn at the bottom; the rest are boss lines, drawn mid-screen.
			if (guankaduihua_point <= 3) {
				if (guankaduihua_point >= 1 && guankaduihua_point <= 2) {
					// 初始化头像矩形
					g.setColor(0xcc, 0xa5, 0x86);
					g.fillRect(0, 320 - chuji_siling.getHeight() + 15, 240,
							chuji_siling.getHeight() - 15);
					// 初始化头像
					g.drawImage(chuji_player, 0, 320 - chuji_player.getHeight(),
							0);
					g.setColor(0xffffff);
					tmp = getStrings(guanka1_duihua[guankaduihua_point], 100);
					for (int i = 0; i < tmp.length; i++) {

						drawMenuString(g, tmp[i], 70
								+ chuji_player.getWidth(), 320
								+ (20 - chuji_siling.getHeight()) + i * font_h
								+ 2, 0xffffff, 0, 17);
					}
					if (ii == 1) {
						// 选择型三角
						g.drawImage(chuji_sanjiao, 230,
								320 - chuji_siling.getHeight() + 35, 0);

					}

				} else {
					// 初始化头像矩形
					g.setColor(0xcc, 0xa5, 0x86);
					g.fillRect(0, 120, 240, 4 * font_h);
					g.setColor(0xffffff);
					// boss头像绘制
					g.drawImage(boss_duihua_1, 0, 120 - boss_duihua_1
							.getHeight(), 0);
					tmp = getStrings(guanka1_duihua[guankaduihua_point], 200);
					for (int i = 0; i < tmp.length; i++) {

						drawMenuString(g, tmp[i], 110, 125 + i * font_h,
								0xffffff, 0, 17);
					}
					if (ii == 1) {
						// 选择型三角
						g.drawImage(chuji_sanjiao, 230, 155, 0);

					}
				}
			} else {
				iszanting = true;
			}
		} else if (guanka == 2) {
			if (guankaduihua_point <= 7) {
				if (guankaduihua_point != 1 && guankaduihua_point != 3
						&& guankaduihua_point != 7) {
					// 初始化头像矩形
					g.setColor(0xcc, 0xa5, 0x86);
					g.fillRect(0, 120, 240, 4 * font_h);
					g.setColor(0xffffff);
					// Boss portraits are all positioned by boss_duihua_1's height, so they are
					// expected to share that height.
					g.drawImage(boss_duihua_2, 0, 120 - boss_duihua_1
							.getHeight(), 0);
					tmp = getStrings(guanka2_duihua[guankaduihua_point], 200);
					for (int i = 0; i < tmp.length; i++) {
						drawMenuString(g, tmp[i], 110, 125 + i * font_h,
								0xffffff, 0, 17);
					}
					if (ii == 1) {
						// 选择型三角
						g.drawImage(chuji_sanjiao, 230, 155, 0);

					}
				} else {
					// 初始化头像矩形
					g.setColor(0xcc, 0xa5, 0x86);
					g.fillRect(0, 320 - chuji_siling.getHeight() + 15, 240,
							chuji_siling.getHeight() - 15);
					// 初始化头像
					g.drawImage(chuji_player, 0, 320 - chuji_player.getHeight(),
							0);
					g.setColor(0xffffff);

					tmp = getStrings(guanka2_duihua[guankaduihua_point], 100);
					for (int i = 0; i < tmp.length; i++) {

						drawMenuString(g, tmp[i], 70
								+ chuji_player.getWidth(), 320
								+ (20 - chuji_siling.getHeight()) + i * font_h
								+ 2, 0xffffff, 0, 17);
					}
					if (ii == 1) {
						// 选择型三角
						g.drawImage(chuji_sanjiao, 230,
								320 - chuji_siling.getHeight() + 35, 0);
					}
				}
			} else {
				iszanting = true;
			}

		} else if (guanka == 3) {
			if (guankaduihua_point <= 4) {
				if (guankaduihua_point != 1 && guankaduihua_point != 2
						&& guankaduihua_point != 4) {
					// 初始化头像矩形
					g.setColor(0xcc, 0xa5, 0x86);
					g.fillRect(0, 120, 240, 4 * font_h);
					g.setColor(0xffffff);
					// boss头像绘制
					g.drawImage(boss_duihua_3, 0, 120 - boss_duihua_1
							.getHeight(), 0);
					tmp = getStrings(guanka3_duihua[guankaduihua_point], 200);
					for (int i = 0; i < tmp.length; i++) {

						drawMenuString(g, tmp[i], 110, 125 + i * font_h,
								0xffffff, 0, 17);
					}
					if (ii == 1) {
						// 选择型三角
						g.drawImage(chuji_sanjiao, 230, 155, 0);

					}

				} else {
					// 初始化头像矩形
					g.setColor(0xcc, 0xa5, 0x86);
					g.fillRect(0, 320 - chuji_siling.getHeight() + 15, 240,
							chuji_siling.getHeight() - 15);
					// 初始化头像
					g.drawImage(chuji_player, 0, 320 - chuji_player.getHeight(),
							0);
					g.setColor(0xffffff);
					tmp = getStrings(guanka3_duihua[guankaduihua_point], 100);
					for (int i = 0; i < tmp.length; i++) {

						drawMenuString(g, tmp[i], 70
								+ chuji_player.getWidth(), 320
								+ (20 - chuji_siling.getHeight()) + i * font_h
								+ 2, 0xffffff, 0, 17);
					}
					if (ii == 1) {
						// 选择型三角
						g.drawImage(chuji_sanjiao, 230,
								320 - chuji_siling.getHeight() + 35, 0);
					}
				}
			} else {
				iszanting = true;
			}

		} else if (guanka == 4) {
			if (guankaduihua_point <= 7) {
				if (guankaduihua_point != 1 && guankaduihua_point != 4
						&& guankaduihua_point != 7) {
					// 初始化头像矩形
					g.setColor(0xcc, 0xa5, 0x86);
					g.fillRect(0, 120, 240, 4 * font_h);
					g.setColor(0xffffff);
					// boss头像绘制
					g.drawImage(boss_duihua_4, 0, 120 - boss_duihua_1
							.getHeight(), 0);
					tmp = getStrings(guanka4_duihua[guankaduihua_point], 200);
					for (int i = 0; i < tmp.length; i++) {

						drawMenuString(g, tmp[i], 110, 125 + i * font_h,
								0xffffff, 0, 17);
					}

					if (ii == 1) {
						// 选择型三角
						g.drawImage(chuji_sanjiao, 230, 155, 0);

					}

				} else {
					// 初始化头像矩形
					g.setColor(0xcc, 0xa5, 0x86);
					g.fillRect(0, 320 - chuji_siling.getHeight() + 15, 240,
							chuji_siling.getHeight() - 15);

					// 初始化头像
					g.drawImage(chuji_player, 0, 320 - chuji_player.getHeight(),
							0);
					g.setColor(0xffffff);
					tmp = getStrings(guanka4_duihua[guankaduihua_point], 100);
					for (int i = 0; i < tmp.length; i++) {

						drawMenuString(g, tmp[i], 70
								+ chuji_player.getWidth(), 320
								+ (20 - chuji_siling.getHeight()) + i * font_h
								+ 2, 0xffffff, 0, 17);
					}
					if (ii == 1) {
						// 选择型三角
						g.drawImage(chuji_sanjiao, 230,
								320 - chuji_siling.getHeight() + 35, 0);

					}
				}
			} else {
				iszanting = true;
			}
		}
	}
}
