import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class C extends Canvas
		implements Runnable {

	private Boss		boss;
	private int			gameFlag		= 0;
	Image				l1;
	Image				l2;
	public String[]	tmp;
	private boolean	flagBossDie;
	private int			flagBossDieCount;
	public Image QBG;
	String				jieshao[];
	boolean				isjiesuan		= false;
	public static int	money;
	Image				money_beijing;
	Image				guoguanbeijing;
	Image				fanhui;
	Image				queren;
	Image				tongguan;

	private static Image	imgMyShip;
	private static Image	background;
	private int				superAttackFlag;
	// ---------------- プレイヤ関係
	// -------------------------------------------------
	private int				playerX;
	private int				playerY;
	private boolean			playerAlive;
	private int				playerBombFlag;
	public static int				life;
	private int				mudeki;

	// ---------------- 背景関係
	// -----------------------------------------------------
	private int				backY;

	private boolean			P_LEFT;
	private boolean			P_RIGHT;

	// ---------------- キャラクター関係
	// -------------------------------------------------
	private int[]				enemyY;
	private int[]				EShotY;	
																	// 敵弾
	private int[]				itemY;	
																		// アイテム
	protected void drawLogo(Graphics g) {
		g.setColor(0x00ffffff);
		g.fillRect(0, 0, 242, 322);
		logoCount++;
	}

	private int	readCount;
	private int	logoCount;
	private int	makingCount;
	private boolean	stageClear;
	private int	helpCount;
	private Image	Imghelp;

	protected void drawLoading(Graphics g) {
		// 背景
		g.setColor(0x00000000);
		g.fillRect(0, 0, 241, 321);

		// ロード中・・アニメーション
		g.setColor(0x00808080);
		g.drawString("请稍侯", 121, 156,
			Graphics.HCENTER | Graphics.BOTTOM);
		g.setColor(0x00ffffff);
		g.drawString("请稍侯", 120, 157,
			Graphics.HCENTER | Graphics.BOTTOM);

		// ロード中
		g.setColor(0x00808080);
		g.drawRect(71, 156, 101, 10);
		g.setColor(0x00ffffff);
		g.drawRect(70, 155, 101, 10);
		g.setColor(0x00808000);
		// Bar fill width grows with readCount over a 16-step load: 0 gives 1px, 16 gives
		// 99+1=100px, which fills the 101-wide frame drawn above; past 16 it overruns.
		g.fillRect(71, 156, (readCount * 99 / 16) + 1, 9);
		g.setColor(0x00ffffff);
	}

	/**
	 * Draws Str one character at a time from a glyph strip by clipping to one cell and shifting
	 * the strip left; type 0 uses numImg[0] with 9px cells, type 1 numImg[1] with 13px cells.
	 */
	private void fontdrawString(Graphics g, int type, String Str, int Left,
			int Top) {
		String s = null;
		int asc = 0;
		int offset = 0;
		int y = 0, x = 0;
		for (int i = 0; i < Str.length(); i++) {
			s = Str.substring(i, i + 1);
			// For a one-character string hashCode equals the character code, so this yields the
			// code point of that character.
			asc = s.hashCode();
			// x uses fontWidth as it stands before this iteration's type branch sets it, so the
			// first character is placed with whatever width the previous call left.
			x = i * (fontWidth + fontOffSet) + Left;// 绘图坐标X ,即要贴图的位置
			y = Top;// 绘图坐标Y ,即要贴图的位置
			offset = asc - 32;// 相对于ASCII 32的偏移
			if (type == 0) {
				fontWidth = 9;
				g.setClip(x, y, fontWidth, numImg[0].getHeight());
				// The strip starts at code 48 (32+16): a character with code c shows the cell at
				// (c-48)*fontWidth, e.g. '3' (51) shifts the strip 27px left with 9px cells.
				g.drawImage(numImg[0], x - (offset - 16) * fontWidth, y,
					16 | 4);
			}
			if (type == 1) {
				fontWidth = 13;
				g.setClip(x, y, fontWidth, numImg[1].getHeight());// 剪裁
				g.drawImage(numImg[1], x - (offset - 16) * fontWidth, y,
					16 | 4);
			}
		}
		// Restores the full-screen clip, which every character draw narrowed.
		g.setClip(0, 0, 240, 320);
	}

	/** ゲーム画面を描画する **/
	protected void drawGame(Graphics g) {
		// 画面外の敵を退避
		for (int i = 0; i < enemyY.length; i++) {
			// Enemies past y 285 are parked at 340, below the 320-high screen, so they stay
			// off-view.
			if (enemyY[i] > 285) {
				enemyY[i] = 340;
			}
		}

		// 画面外の敵弾を退避
		for (int j = 0; j < EShotY.length; j++) {
			// Enemy shot Y is kept in tenths of a pixel, hence the /10 before comparing with 285;
			// parked values are stored raw.
			if (EShotY[j] / 10 > 285) {
				EShotY[j] = 320;
			}
		}

		// 画面外のアイテムを退避
		for (int k = 0; k < itemY.length; k++) {
			if (itemY[k] > 285) {
				itemY[k] = 340;
			}
		}

		// プレイヤが落ちないようにするために
		if (playerY > 285) {
			playerY = 285;
		}

		// 背景画像
		drawBackGround(g);
		// Super attack flashes the special background on even ticks 2..8 only, giving four
		// flashes.
		if (superAttackFlag > 0 && superAttackFlag < 10
			&& superAttackFlag % 2 == 0) {
			drawSuperBack(g);
		}

		if (boss != null) {
			boss.drawBoss(g);
			if (flagBossDie && flagBossDieCount > 0) {
				boss.drawDie(g);
				boss.BossBombFlag++;
				flagBossDieCount--;
			}
		}

		// Clip limits enemy, item and shot drawing to the bottom 26-pixel band until drawPlayer
		// resets it.
		g.setClip(0, 294, 240, 26);
		// 敵描画
		drawEnemy(g);

		// アイテム描画
		drawItem(g);

		// 自機弾
		drawMyShot(g);
		drawPlayerStatus(g);

		// プレイヤーを描画する
		drawPlayer(g);
		// Death explosion runs for 40 frames, advanced here once per frame.
		if (!playerAlive && playerBombFlag < 40) {
			drawPlayerDie(g);
			playerBombFlag++;
		}

		drawSub(g);

		// 敵弾
		drawEShot(g);

		if (boss != null) {
			boss.drawBossHP(g);
		}	if (boss != null && boss.HP<=0 ) {
			boss.drawDie(g);
		}

		// game over
		drawGameOver(g);

		// game clear
		drawStageClear(g);
	}

	protected void drawMakeGame(Graphics g) {
		try {
			if (l1 == null)
				l1 = Image.createImage("/l1.png");
			if (l2 == null)
				l2 = Image.createImage("/l2.png");
		}
		catch (Exception e) {
		}
		// Title animation runs while makingCount is 0..60; l1 and l2 are loaded once and kept.
		if (makingCount <= 60 && makingCount >= 0) {
			logoCount++;
			g.drawImage(l2, 0, 0, 0);
			g.setClip(71, 186, 92, 61);
			// logoCount/5 picks one of five 100px-wide frames in l1; reset at 25 wraps back to
			// frame 0.
			if (logoCount / 5 == 5)
				logoCount = 0;
			g.drawImage(l1, 71 - logoCount / 5 * 100, 171, 0);
			g.setClip(0, 0, 240, 320);
			g.setColor(0xffffffff);
			// The intro text shown is picked by rm_point and wrapped to 240px lines.
			tmp = getStrings(jieshao[rm_point], 240);
			for (int i = 0; i < tmp.length; i++) {
				drawMenuString(g, tmp[i], 120, 270 + i * font_h,
					0x00FFffff, 0x00000000,
					Graphics.HCENTER | Graphics.TOP);
			}
		}
	}

	protected void drawHelp(Graphics g) {
		if (helpCount > 0) {
			if (helpCount % 2 == 0) {
				g.setColor(0x000000ff);
				g.fillRect(0, 0, 240, 320);
			}
		}
		// This fill covers the whole screen, so the blue flash drawn just above is always painted
		// over.
		g.setColor(7, 74, 116);
		g.fillRect(0, 0, 240, 320);

		g.drawImage(Imghelp, 0, 0, 0);
		for (int i = 0; i < helpStr.length; i++) {
			FontSide(helpStr[i], 5, 10 + i * helpHei,
				Graphics.TOP | Graphics.LEFT, g);
		}
		g.drawImage(fanhui, 240 - fanhui.getWidth(), 320
			- fanhui.getHeight(), 0);
	}

	protected void drawAbout(Graphics g) {

		g.drawImage(Imghelp, 0, 0, 0);
		g.setColor(0xff, 0xff, 0xff);
		for (int i = 0; i < aboutStr.length; i++) {
			FontSide(aboutStr[i], 5, 10 + i * helpHei, 20, g);
		}
		for (int i = 0; i < aboutStr.length; i++) {
			FontSide(aboutStr[i], 5, 10 + i * helpHei, 20, g);
		}
		g.drawImage(fanhui, 240 - fanhui.getWidth(), 320
			- fanhui.getHeight(), 0);
	}


	int	font_h;
	int	rm_point;
	private Image[]				numImg;
	int	fontWidth;
	int	fontOffSet;
	String						helpStr[];
	String						aboutStr[];
	private int					helpHei;
	Random						rm;

	public int getRnd(int _s, int _e) {
		// Returns an int in [_s, _e] inclusive, e.g. getRnd(1,6) gives 1..6; _e must be at least
		// _s or the modulus is zero or negative.
		return (Math.abs(rm.nextInt() % (_e - _s + 1)) + _s);
	}
	int	pingjia_sudu;
	int	pingjia_liliang;
	int	pingjia_zhanshu;
	int	pingjia_heji;
	int	guoguan_y;
	int	guoguan_y1;
	int	guoguan_num;
	int	guoguan_point;
	protected void drawResult(Graphics g) {
		g.drawImage(guoguanbeijing, 0, 0, 0);
		// guoguan_y climbs by 1 per frame and stops at 20; guoguan_y1 climbs by 3 and stops at 53.
		guoguan_y = ++guoguan_y > 20 ? 20 : guoguan_y;
		guoguan_y1 = guoguan_y1 + 3 > 53 ? 53 : guoguan_y1 + 3;
		// guoguan_num cycles 0..10 and acts as a spinning digit during the count-up.
		guoguan_num = ++guoguan_num > 10 ? 0 : guoguan_num;
		// guoguan_point advances only on frames where guoguan_num is 8..10, so three of every
		// eleven frames, and stops at 30.
		if (guoguan_num >= 8) guoguan_point=++guoguan_point>30?30:guoguan_point;
		if (isjiesuan) {
			// Each score is drawn as three digits, hundreds, tens and ones, spaced
			// num.getWidth()/10 apart, so num is taken to be a strip of ten digits.
			fontdrawNum(g, "" + pingjia_sudu / 100, 100, 142);
			fontdrawNum(g, "" + pingjia_sudu % 100 / 10, 100 + num.getWidth()
				/ 10, 142);
			fontdrawNum(g, "" + pingjia_sudu % 10, 100 + num.getWidth() / 10
				* 2, 142);
			fontdrawNum(g, "" + pingjia_liliang / 100, 100, 167);
			fontdrawNum(g, "" + pingjia_liliang % 100 / 10, 100 + num.getWidth()
				/ 10, 167);
			fontdrawNum(g, "" + pingjia_liliang % 10, 100 + num.getWidth() / 10
				* 2, 167);
			fontdrawNum(g, "" + pingjia_zhanshu / 100, 100, 191);
			fontdrawNum(g, "" + pingjia_zhanshu % 100 / 10, 100 + num.getWidth()
				/ 10, 191);
			fontdrawNum(g, "" + pingjia_zhanshu % 10, 100 + num.getWidth() / 10
				* 2, 191);
			fontdrawNum(g, "" + pingjia_heji / 100, 100, 213);
			fontdrawNum(g, "" + pingjia_heji % 100 / 10, 100 + num.getWidth()
				/ 10, 213);
			fontdrawNum(g, "" + pingjia_heji % 10, 100 + num.getWidth() / 10
				* 2, 213);
			g.drawImage(money_beijing,240-money_beijing.getWidth()-10,278,0);
			fontdrawMing(g, ""+money,240-money_beijing.getWidth() +2,281,1);
		}
		else {
			// Once the panel has slid in (y1 at 53), points 1..9 reveal the speed row one digit at
			// a time, 10..19 the strength row, and 20..29 the tactics row, with a cycling digit in
			// the next slot.
			if (guoguan_y1 >= 53 && guoguan_point<30) {
				if(guoguan_point>0 && guoguan_point<10){
					if (guoguan_point > 0 && guoguan_point <= 3) {
						 
						fontdrawNum(g, "" + guoguan_num / 4, 100, 142);
					 
					}
					else if (guoguan_point>=3 && guoguan_point <= 6) {
 
						fontdrawNum(g, "" + pingjia_sudu / 100, 100, 142);
						fontdrawNum(g, "" + guoguan_num / 5, 100 + num.getWidth()
							/ 10, 142);
					}
					else if (guoguan_point>=6 && guoguan_point < 10) {

						fontdrawNum(g, "" + pingjia_sudu / 100, 100, 142);
						fontdrawNum(g, "" + pingjia_sudu % 100 / 10, 100
							+ num.getWidth() / 10, 142);
						fontdrawNum(g, "" + guoguan_num / 6, 100 + num.getWidth()
							/ 10 * 2, 142);
					}
				}
				else if(guoguan_point>=10 && guoguan_point<20){
					fontdrawNum(g, "" + pingjia_sudu / 100, 100, 142);
					fontdrawNum(g, "" + pingjia_sudu % 100 / 10, 100 + num.getWidth()
						/ 10, 142);
					fontdrawNum(g, "" + pingjia_sudu % 10, 100 + num.getWidth() / 10
						* 2, 142);
					if (guoguan_point>=10 &&guoguan_point <= 13) {
						fontdrawNum(g, "" + guoguan_num / 5, 100, 167);
					}
					else if (guoguan_point>=13 &&guoguan_point <= 16) {
						fontdrawNum(g, "" + pingjia_liliang / 100, 100, 167);
						fontdrawNum(g, "" + guoguan_num / 6, 100 + num.getWidth()
							/ 10, 167);
					}
					else if (guoguan_point>=16 && guoguan_point <20) {
						fontdrawNum(g, "" + pingjia_liliang / 100, 100, 167);
						fontdrawNum(g, "" + pingjia_liliang % 100 / 10, 100
							+ num.getWidth() / 10, 167);
						fontdrawNum(g, "" + guoguan_num / 4, 100 + num.getWidth()
							/ 10 * 2, 167);
					}
				}else if(guoguan_point>=20&&guoguan_point<30){
					fontdrawNum(g, "" + pingjia_sudu / 100, 100, 142);
					fontdrawNum(g, "" + pingjia_sudu % 100 / 10, 100 + num.getWidth()
						/ 10, 142);
					fontdrawNum(g, "" + pingjia_sudu % 10, 100 + num.getWidth() / 10
						* 2, 142);
					
					fontdrawNum(g, "" + pingjia_liliang / 100, 100, 167);
					fontdrawNum(g, "" + pingjia_liliang % 100 / 10, 100 + num.getWidth()
						/ 10, 167);
					fontdrawNum(g, "" + pingjia_liliang % 10, 100 + num.getWidth() / 10
						* 2, 167);
					if (guoguan_point>=20 && guoguan_point <= 23) {
						fontdrawNum(g, "" + guoguan_num / 5, 100, 191);
					}
					else if (guoguan_point>=23 && guoguan_point <= 26) {
						fontdrawNum(g, "" + pingjia_zhanshu / 100, 100, 191);
						fontdrawNum(g, "" + guoguan_num / 6, 100 + num.getWidth()
							/ 10, 191);
					}
					else if (guoguan_point>=26 && guoguan_point < 30) {
						fontdrawNum(g, "" + pingjia_zhanshu / 100, 100, 191);
						fontdrawNum(g, "" + pingjia_zhanshu % 100 / 10, 100
							+ num.getWidth() / 10, 191);
						fontdrawNum(g, "" + guoguan_num / 4, 100 + num.getWidth()
							/ 10 * 2, 191);
					}
					// After the tactics row starts, the final table is shown on every later frame.
					isjiesuan = true;
				}
			}

		}
		g.drawImage(queren, 0, 320 - queren.getHeight(), 0);

	}

	protected void drawEnd(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 240, 320);
		if (tongguan == null) tongguan = loadImage("/tongguan.png");
		g.drawImage(tongguan, (240 - tongguan.getWidth()) / 2, 90, 0);
		if (chuji_player == null) chuji_player = loadImage("/player.png");
		g.setColor(204, 165, 134);
		g.fillRect(0, 320 - chuji_player.getHeight() + 15, 240,
			chuji_player.getHeight() - 15);
		g.drawImage(chuji_player, 0, 320 - chuji_player.getHeight(), 0);
		g.setColor(0xffffffff);
		tmp = getStrings("我每次说呵呵的时候，都表示…我认真起来了！", 100);
		for (int i = 0; i < tmp.length; i++) {
			drawMenuString(g, tmp[i], 70 + chuji_player.getWidth(), 320
				- chuji_player.getHeight() + 22 + i * font_h,
				0x00FFffff, 0x00000000,
				Graphics.HCENTER | Graphics.TOP);
		}
		g.drawImage(queren, 0, 320 - queren.getHeight(), 0);
	}

	protected void clearScreen(Graphics g) {
		g.setColor(0x00000000);
		g.fillRect(-1, -1, 240 + 2, 320 + 2);
	}


	protected void drawBackGround(Graphics g) {

		// During boss frames 21..39 the screen flashes black for two frames and white for two
		// instead of the background.
		if (boss != null && !(boss.alive) && boss.BossBombFlag > 20
			&& boss.BossBombFlag < 40) {
			if (boss.BossBombFlag % 4 == 0 || boss.BossBombFlag % 4 == 1) {
				g.setColor(0, 0, 0);
			}
			else {
				g.setColor(255, 255, 255);
			}
			g.fillRect(0, 0, 240, 320);
		}
		else {
			// 背景
			g.drawImage(background, 0, backY, 20);
			g.drawImage(background, 0, backY - 220, 20);
			// The background image is tiled vertically by backY modulo its height, so the scroll
			// wraps without a seam.
			g.drawImage(background, 0, 0
				- (background.getHeight() - (backY % background.getHeight())),
				20);
			// Tile count is 240/height+2; it uses 240 rather than the 320 screen height.
			for (int i = 0; i < (240 / background.getHeight()) + 2;) {
				g.drawImage(background, 0, (backY % background.getHeight())
					+ (background.getHeight() * i), 20);
				i++;
			}
			g.drawImage(money_beijing, 240 - money_beijing.getWidth(), 320
				- money_beijing.getHeight(), 0);
			fontdrawMing(g, "" + money, 240 - money_beijing.getWidth() + 12, 320
				- money_beijing.getHeight() + 3, 1);
		}
	}

	Image	gameover0;
	Image	gameover1;
	int	over;
	private Image	num;
	protected void drawGameOver(Graphics g) {
		try {
			if (gameover0 == null)
				gameover0 = loadImage("/gameover_0.png");
			if (gameover1 == null)
				gameover1 = loadImage("/gameover_1.png");

		}
		catch (Exception e) {
		}
		if (life == 0) {
			g.setClip(0, 0, 240, 320);
			// The blink counter cycles 0..20; the game-over images show on frames 16..20.
			over=++over>20?0:over;
			if(over>15){
				g.drawImage(gameover0, 240 / 2, 50,  (Graphics.TOP
					| Graphics.HCENTER));
				g.drawImage(gameover1,(240-gameover1.getWidth())/2, 320 - gameover0.getHeight() - 40, 0);
			}
			g.setColor(255, 0, 0);
			g.drawImage(queren, 0, 320 - queren.getHeight(), 0);
			g.drawImage(fanhui, 240 - fanhui.getWidth(), 320
			- fanhui.getHeight(), 0);
		}
	}

	public void drawExit(Graphics g, int width, int height) {
		int x = 0;
		int y = 0;
		int w = width;
		int h = height;
		g.setColor(0);
		g.fillRect(0, 0, width, height);
		// draw border
		g.setColor(0x808080);
		g.drawRect(x, y, w - 1, h - 1);
		g.setColor(0xffffff);
		g.drawImage(QBG, 120, 160, 3);
		g.drawString("退出游戏", width >> 1, height >> 1,
			Graphics.BOTTOM | Graphics.HCENTER);
		g.drawString("否", 3, y + h - 2, Graphics.BOTTOM | Graphics.LEFT);
		g.drawString("是", width - 3, y + h - 2, Graphics.BOTTOM | Graphics.RIGHT);
	}

	public static final Font	MSG_FOT	= Font.getFont(0, 0, Font.SIZE_SMALL);

	int						a;
	int						juqi_time;
	int						al;
	String[]					siling_duihua;
	int						chuji_duihua_point;
	Image					chuji_boss_touxiang;
	Image					chuji_boss1;
	Image					chuji_boss2;
	Image					chuji_boss3;
	Image					chuji_boss4;
	Image					chuji;
	Image					chuji_dian;
	Image					chuji_siling;
	Image					chuji_player;
	Image					chuji_player_tou;
	Image					chuji_qizhi;
	Image					chuji_old_qizhi;
	Image					chuji_sanjiao;
	Image					chuji_guoguan;
	Image[]					dian;
	int[]					dian_x1;
	int[]					dian_y1;
	int[]					dian_w1;
	int[]					dian_x2;
	int[]					dian_y2;
	int[]					dian_w2;
	int[]					dian_x3;
	int[]					dian_y3;
	int						dian_h1;
	int						dian_h;
	boolean					isdian;
	int						dianshu;
	int						kk;
	int						type;
	int						ii;

	public void drawMoreGame(Graphics g, int width, int height) {
		String[] clew = { "访问游戏频道", "并退出游戏?", "" };
		Font f = g.getFont();
		g.setFont(MSG_FOT);
		int x = 0;
		int y = 0;
		int w = width;
		int h = height;
		g.setColor(0);
		g.fillRect(0, 0, width, height);
		// draw border
		g.setColor(0x808080);
		g.drawRect(x, y, w - 1, h - 1);
		g.setColor(0xffffff);
		g.drawImage(QBG, 120, 160, 3);
		for (int i = 0; i < clew.length; i++) {
			g.drawString(clew[i], width >> 1, height / 3 + i
				* (MSG_FOT.getHeight() + 4), Graphics.TOP | Graphics.HCENTER);
		}
		g.setColor(0xffffff);
		g.drawString("确定", 3, y + h - 2, Graphics.BOTTOM | Graphics.LEFT);
		g.drawString("返回", width - 3, y + h - 2, Graphics.BOTTOM | Graphics.RIGHT);
		g.setFont(f);
	}

	public void drawClew(Graphics g, int width, int height) {
		String[] clew = { "更多精彩游戏", "尽在游戏频道", "portal.example" };
		Font f = g.getFont();
		g.setFont(MSG_FOT);
		int x = 0;
		int y = 0;
		int w = width;
		int h = height;
		g.setColor(0);
		g.fillRect(0, 0, width, height);
		// draw border
		g.setColor(0x808080);
		g.drawRect(x, y, w - 1, h - 1);
		g.setColor(0xffffff);
		g.drawImage(QBG, 120, 160, 3);
		for (int i = 0; i < clew.length; i++) {
			g.drawString(clew[i], width >> 1, height / 3 + i
				* (MSG_FOT.getHeight() + 4), Graphics.TOP | Graphics.HCENTER);
		}
		g.setColor(0xffffff);
		g.drawString("确定", 3, y + h - 2, Graphics.BOTTOM | Graphics.LEFT);
		g.drawString("退出", width - 3, y + h - 2, Graphics.BOTTOM | Graphics.RIGHT);
		g.setFont(f);
	}

	protected void gameOver() {
	}

	protected void drawStageClear(Graphics g) {
		if (stageClear) {
			// 点滅表示
			if (gameFlag % 4 < 2) {
				g.drawString("目标完成!", 120, 145, Graphics.HCENTER
					| Graphics.TOP);
			}
		}

	}


	/**
	 * プレイヤ描画
	 * 
	 * @param g
	 *            グラフィックオブジェクト
	 */
	public void drawPlayer(Graphics g) {
		// The clip is a 50x40 box centred on the player; sprites offset by 50 for left or right
		// fall outside it.
		g.setClip(playerX - 25, playerY - 20, 50, 40);
		// 生きている際のみ描画
		if (playerAlive) {
			// 無敵状態 or 点滅中 のみ条件判定
			if (mudeki > 0 && mudeki % 4 == 0) {
				if (P_LEFT) {
					g.drawImage(imgMyShip, playerX + 50, playerY, 0x00 | 3);
				}
				else if (P_RIGHT) {
					g.drawImage(imgMyShip, playerX - 50, playerY, 0x00 | 3);
				}
				else {
					g.drawImage(imgMyShip, playerX, playerY, 0x00 | 3);
				}
			}
			// 通常画像
			else if (mudeki <= 0) {
				if (P_LEFT) {
					g.drawImage(imgMyShip, playerX + 50, playerY, 0x00 | 3);
				}
				else if (P_RIGHT) {
					g.drawImage(imgMyShip, playerX - 50, playerY, 0x00 | 3);
				}
				else {
					g.drawImage(imgMyShip, playerX, playerY, 0x00 | 3);
				}
			}
		}
		g.setClip(0, 0, 240, 320);

		// drawDie is also called from drawGame while playerBombFlag is below 40, so it can run
		// twice in one frame.
		if (!playerAlive) {
			drawPlayerDie(g);
		}

	}
}
