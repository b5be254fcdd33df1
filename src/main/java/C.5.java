import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class C extends Canvas implements Runnable{
	// 加载一个字体对象
	private final Font font = Font.getFont(Font.FACE_PROPORTIONAL,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);

	// 判断游戏是否处于暂停
	private boolean gameRunning = true;
	// 游戏状态的标记
	private int mainFlag = 0;

	public static int smsNum = 2;
	public int countce;
	public int indexs;
	public boolean ispass;
	
	boolean isSave;

	int menu_point;
	String[] daoju_txt;
	int[] daoju_money;
	String[] daoju_jieshao;
	boolean isBuy;
	boolean isMoney; // 判断钱數
	boolean isDaoju; // 判断等级
	public static int money;
	Image fanhui;
	Image queren;
	Image hong_play;
	Image zi_play;
	int colorPoint;
	int zhongleiPoint;
	int shangdian_Color; // 战机变色
	int shangdian_shengming;
	int shangdian_zha_geshu;
	int shangdian_zhonglei;
	int shangdian_weili;
	int color;
	Image shangdianbeijing;

	private static Image imgMyShip;

	// 方位变量
	private boolean P_UP, P_DOWN, P_LEFT, P_RIGHT;

	private static Image imgItem;

	private int logoCount;

	// 帮助画面中输入的按键序列
	private final int[] superMode;
	private int superKey;
	private boolean manyLife;
	private int helpCount;

	private Image[] imgTitles;

	public static final Font MSG_FOT = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);

	protected void keyReleased(int keyCode) {
		switch (mainFlag) {
		// In states 8 and 23, releasing a direction key clears its movement flag. The negative
		// codes fall through to the matching number key, so the arrow keys and 2/8/4/6 act alike.
		case 8:
			if (gameRunning) {
				switch (keyCode) {
				case -1:

				case KEY_NUM2:
					P_UP = false;
					break;
				case -2:

				case KEY_NUM8:
					P_DOWN = false;
					break;
				case -3:

				case KEY_NUM4:
					P_LEFT = false;
					break;
				case -4:

				case KEY_NUM6:
					P_RIGHT = false;
					break;
				default:
					break;
				}
			}
			break;
		case 10:
			if (!manyLife) {
				switch (keyCode) {
				case KEY_NUM2:
					if (superKey == 0) {
						superKey = 1;
					}
					break;
				default:
					break;
				}
				// superKey counts how many entries of superMode have been matched in order; any
				// mismatch sends it back to 0. A KEY_NUM2 press from 0 first moves it to 1, so
				// superMode[0] is effectively skipped by that key.
				if (superMode[superKey] == keyCode) {
					superKey++;
				} else {
					superKey = 0;
				}
				// After ten matched keys manyLife flips and helpCount is set to 20. Since the
				// outer check requires !manyLife, this branch can only switch it on from here.
				if (superKey > 9) {
					if (!manyLife) {
						manyLife = true;
					} else {
						manyLife = false;
					}
					helpCount = 20;
				}
			}
			break;
		case 23:
			if (gameRunning) {
				switch (keyCode) {
				case -1:
				
				case KEY_NUM2:
					P_UP = false;
					break;
				case -2:
				case KEY_NUM8:
					P_DOWN = false;
					break;
				case -3:
				
				case KEY_NUM4:
					P_LEFT = false;
					break;
				case -4:
		
				case KEY_NUM6:
					P_RIGHT = false;
					break;
				default:
					break;
				}
			}
			break;
		default:
			break;
		}
	}

	public void nullTitleImg() {
		this.logoCount = 0;
	}

	private static String[] menuStr = { "返回游戏", "保存游戏", "游戏帮助", "便利商店",
			"回主菜单" };
	private int selectNum;

	int offset_y;

	int font_h;
	int font_w;

	private long starttime;
	private long endtime;
	private byte count;

	int index;

	public void drawSystemMenu(Graphics g) {
		g.setColor(0x000000);
		g.setFont(MSG_FOT);
		int pointX = 240 / 2 - 50;
		int pointY = 320 / 2 - 38;
		g.fillRect(0, 0, 240, 320);
		g.setColor(0xffffff);
		for (int i = 0; i < menuStr.length; i++) {
			if (selectNum == i) {
				g.setColor(0xff0000);
				g.drawString(menuStr[i], pointX + 10, pointY + 25 * i + 5, 0);
				g.setColor(0xffffff);
			} else {
				g.drawString(menuStr[i], pointX + 10, pointY + 25 * i + 5, 0);
			}
			FontSide("确定", 1, 319, 36, g);
		}
	}

	protected void paint(Graphics g) {
		g.setFont(font);
		drawGraphics(g);
	}

	/*--------------------存储-起-始----------------*/
	//玩家数据保存时用
	public void saveRole() {
		try {
			// Record store "LDZJ" holds a single record, id 1, with ispass then smsNum. loadRole
			// must read the fields in this same order and with the same types.
			RecordStore db = RecordStore.openRecordStore("LDZJ", true);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DataOutputStream bao = new DataOutputStream(out);
			
			bao.writeBoolean(ispass);
			bao.writeInt(smsNum);
		
			byte[] b = out.toByteArray();
			// The first save adds record 1; later saves overwrite it. Writing record 1 assumes the
			// first record added kept id 1.
			if (db.getNumRecords() > 0) {

				db.setRecord(1, b, 0, b.length);
			} else {

				db.addRecord(b, 0, b.length);
			}

			out.close();
			db.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Can't save Role RMS");
		}
	}

	public void loadRole() {
		try {
			RecordStore db = RecordStore.openRecordStore("LDZJ", true);
			// With no record present, ispass and smsNum keep their current values.
			if (db.getNumRecords() > 0) {
				ByteArrayInputStream in = new ByteArrayInputStream(db
						.getRecord(1));
				DataInputStream input = new DataInputStream(in);
				
				ispass = input.readBoolean();
				
				smsNum = input.readInt();
				

				input.close();
				in.close();

			}

			db.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Can't load Role RMS");
		}
	}
	
	/*-----------------存储-结-束-------------------*/

	public String[] getStrings(String s, int drawWidth) {
		// Splits s into lines whose accumulated char width stays under drawWidth, also breaking at
		// each '\n'. A '&' marks the line whose first character is stripped afterwards.
		int begin = 0;
		int end = 0;
		int lineWidth = 0;
		int line = 0;
		Vector vS = new Vector();
		// A trailing '\n' is appended so the last partial line is always flushed into the vector;
		// without it, text after the final break would be lost.
		s = new StringBuffer().append(s).append('\n').toString();
		for (int i = 0; i < s.length(); i++) {
			lineWidth += font.charWidth(s.charAt(i));
			if (lineWidth >= drawWidth || s.charAt(i) == '\n') {
				end = i;
				vS.addElement(new String(s.substring(begin, end)));
				// countce is an instance field and is never reset here, so line numbers keep
				// counting across calls; indexs compares against this running count, not the line
				// index within this call.
				countce++;
				// When the break is caused by width, begin stays at i, so the character that
				// overflowed starts the next line instead of being dropped.
				begin = i;
				if (s.charAt(i) == '\n') {
					begin++;
				}
				line++;
				lineWidth = 0;
			}
			if (s.charAt(i) == '&') {
				indexs = countce;
			}
		}
		String[] strs = new String[vS.size()];
		for (int i = 0; i < vS.size(); i++) {
			strs[i] = (String) vS.elementAt(i);
			// Only the line whose index equals indexs loses its first character. With countce
			// running across calls, this match can land on a different line than the one holding
			// '&'.
			if (i == indexs && indexs != -1) {
				int len = strs[i].length();
				String ss = strs[i];
				// substring(1, len) throws if the matched line is empty, for example when two '\n'
				// follow each other.
				strs[i] = ss.substring(1, len);
			}

		}
		return strs;
	}

	/**
	 * 加载图片
	 * 
	 * @param s
	 *            图片的路径
	 */
	public Image loadImage(String s) {
		Image im = null;
		// On failure this returns null, and callers that draw the result get no image.
		try {
			im = Image.createImage(s);
		} catch (Exception e) {
			System.out.println("加图片出错！");
		}
		return im;
	}
	
	private Image fengmianImg,renyi;
	
	/*
	 * 画封面
	 */
	public void drawFengmian(Graphics g) {
		// logoCount%8 < 4 shows renyi for 4 frames and hides it for 4, so it blinks.
		logoCount++;
		g.drawImage(fengmianImg, 0, 0, 0);
		if ((logoCount % 8) < 4)
		g.drawImage(renyi, 240/2, 320-60, Graphics.VCENTER | Graphics.HCENTER);
		}
	
	int shangdian_zhonglei_y;
	int shangdian_zhonglei_x;
	int shangdian_zhonglei_time;
	Image shangdian_beijing;
	Image shangdian_xuanze;
	Image shangdian_jiantou;
	int shangdian_point;
	int shangdian_time;

	// 画商店
	public void drawshangdian(Graphics g) {
		g.setColor(0xefd5ad);
		g.fillRect(0,0,240,320);
		g.drawImage(shangdian_beijing, 0, 0, 0);
		g.drawImage(shangdian_xuanze, 130, 96 + 25 * shangdian_point + shangdian_point, 0); // 选择
		g.setColor(0xffffff);
		g.drawString(money + "", 65, 53, 0);
		for (int i = 0; i < daoju_txt.length; i++) {
			g.drawString(daoju_txt[i], 30, 94 + i * 25 + i, 0);
			g.drawString(daoju_money[i] + "", 105, 94 + i * 25 + i, 0);
		}
		// hang is nonzero once the description's width reaches 240, using length*fontWidth. The
		// split at character 15 then needs at least 15 characters, or substring throws.
		int hang = daoju_jieshao[shangdian_point].length() * fontWidth / 240;

		if (hang < 0) {
			hang = 0;
		}
		if (hang > 0) {
			g.drawString(daoju_jieshao[shangdian_point].substring(0, 15), 19,
					265, 0);
			g.drawString(daoju_jieshao[shangdian_point].substring(15,
					daoju_jieshao[shangdian_point].length()), 19, 285, 0);
		} else {
			g.drawString(daoju_jieshao[shangdian_point], 19, 265, 0);
		}
		shangdian_time++;
		// shangdian_time cycles 0..3; the arrow and item frames shown when it is above 2 therefore
		// appear one frame in four.
		shangdian_time = (shangdian_time > 3) ? 0 : shangdian_time;
		// hong_play holds three equal frames side by side. The clips show one frame width at 25+w
		// and 25+w*2.
		int w = hong_play.getWidth() / 3;
		if (shangdian_Color >= 1 || shangdian_shengming >= 1
				|| shangdian_zha_geshu >= 1 || shangdian_weili >= 1
				|| shangdian_zhonglei >= 1) {
			if (isBuy) {
				switch (shangdian_point) {
				case 0:
					g.drawImage(shangdianbeijing, 40, 110, 0);
					// Clips select one 28-pixel-wide frame of imgItem; each offset shifts the
					// strip by 28 per frame between the two animation states.
					g.setClip(25 + w, 130, w, hong_play.getHeight());
					g.drawImage(hong_play, 25, 130, 0);
					g.setClip(25 + w * 2, 130, w, hong_play.getHeight());
					g.drawImage(zi_play, 25 + w, 130, 0);
					// The clip is reset so later drawing is not confined to the last
					// sub-rectangle.
					g.setClip(0, 0, 240, 320);
					if (shangdian_time > 2) {
						g.drawImage(shangdian_jiantou, 45 + w +colorPoint*w, 130 + hong_play.getHeight(), 0);
					}
					break;
				case 3:
					g.drawImage(shangdianbeijing, 40, 110, 0);
					g.setClip(60, 130, 28, 28);
					if (shangdian_time > 2) {
						g.drawImage(imgItem, 4, 130, Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawImage(imgItem, -24, 130, Graphics.TOP | Graphics.LEFT);
					}
					g.setClip(88, 130, 28, 28);
					if (shangdian_time > 2) {
						g.drawImage(imgItem, -24, 130, Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawImage(imgItem, -52, 130, Graphics.TOP | Graphics.LEFT);
					}
					g.setClip(116, 130, 28, 28);
					if (shangdian_time > 2) {
						g.drawImage(imgItem, -52, 130, Graphics.TOP | Graphics.LEFT);
					} else {
						g.drawImage(imgItem, -80, 130, Graphics.TOP | Graphics.LEFT);
					}
					g.setClip(0, 0, 240, 320);
					g.setColor(0x000000);
					if (zhongleiPoint == 0) {
						g.drawString("机炮", 100, 130 + imgItem.getHeight() + 20, 0);
					}
					if (zhongleiPoint == 1) {
						g.drawString("散弹", 100, 130 + imgItem.getHeight() + 20, 0);
					}
					if (zhongleiPoint == 2) {
						g.drawString("激光", 100, 130 + imgItem.getHeight() + 20, 0);
					}

					if (shangdian_time > 2) {
						g.drawImage(shangdian_jiantou, 70 + zhongleiPoint * 28, 130 + imgItem.getHeight(), 0);
					}
					break;
				}
			} else if (isDaoju) {
				g.drawImage(shangdianbeijing, 40, 110, 0);
				g.drawString("已升至最高级", 64, 134, 0);
			} else if (!isMoney) { // 钱不足
				g.drawImage(shangdianbeijing, 40, 110, 0);
				g.drawString("金钱不足", 70, 134, 0);
				g.drawString("购买失败", 70, 154, 0);
			} else {
				g.drawImage(shangdianbeijing, 40, 110, 0);
				g.drawString("购买成功", 70, 134, 0);
			}
		}
		
		g.setColor(76, 83, 68);
		g.fillRect(150,40,90,40);
		g.setColor(0xffffff);
		// mingzi is a shared static buffer that starts empty.
		g.drawString("Hi~!" + mingzi.toString(), 155,42,0);
		g.drawString("需要什么？", 155,60,0);
		g.drawImage(queren, 0, 320-queren.getHeight(), 0);
		g.drawImage(fanhui, 240-fanhui.getWidth(), 320-fanhui.getHeight(), 0);
		
	}

	private static final StringBuffer mingzi = new StringBuffer("");
	private Image ImgSound;

	// 确认回菜单
	public void drawBackMenu(Graphics g) {

		Font bigFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_MEDIUM);
		g.setClip(0, 0, 240, 320);
		g.setColor(0x000000);
		g.fillRect(0, 0, 240, 320);
		g.setColor(0xffffff);
		g.drawString("确认回菜单", 120, 160, Graphics.TOP | Graphics.HCENTER);
		g.drawString("是", 2, 320 - bigFont.getHeight() - 5, 0);
		g.drawString("否", 240 - bigFont.stringWidth("否") - 5, 320
				- bigFont.getHeight() - 5, 0);
	}

	public void drawGraphics(Graphics g) {
		// The ship image is loaded lazily from "/p" + color + ".png" and then cached in a static.
		// Changing color afterwards has no effect until imgMyShip is set back to null.
		if (imgMyShip == null) {
			imgMyShip = loadImage("/p" + color + ".png");
		}
		// 清屏
		clearScreen(g);
		switch (mainFlag) {
		case 1:
			// 画出LOGO
			drawLogo(g);
			break;
		case 2:
			// 画出功能菜单
			drawtitle(g);
			break;
		case 3:
			// 画出关于游戏
			drawAbout(g);
			break;
		case 8:
			// 画出游戏主界面
			drawGame(g);
			break;
		case 10:
			// 画出游戏帮助
			drawHelp(g);
			break;
		case 12:
			drawResult(g);
			break;
		case 13:
			drawEnd(g);
			break;
		case 14:
			drawMakeGame(g);
			break;
		case 20:
			drawFengmian(g);
			break;
		case 21:
			drawshangdian(g);
			break;
		case 22:
			drawChuji(g);
			break;
		case 23:
			drawJiaoxue(g);
			break;
		case 24:
			drawxingming(g);
			break;
		case 103:
			drawBackMenu(g);
			break;
		case 116:
			drawSystemMenu(g);
			break;
		case 118:
			drawPlaySound(g);
			break;
		case 0xe1:
			drawMoreGame(g, 240, 320);
			break;
		case 0xe2:
			drawExit(g, 240, 320);
			break;
		case 0xe3:
			drawSet(g);
			break; 
		case 0xe4:
			drawCG(g);
			break;
		case 0xe5:
			drawClew(g, 240, 320);
			break;
		case 0xe8:
			drawStartGame(g);
			break;
		case 0xe9: //233
			drawRecord(g);
			break;
		case 0xea: //234
			drawSave(g);
			break;
		case 0x4ce:
			drawPause(g);
			break;
		}
	}

	private void drawRecord(Graphics g) { //画出没有存档时的提示画面
		g.setColor(0x000000);
		g.fillRect(0, 0, 240, 320);
		g.setColor(0xFFFFFF);
		g.drawString("没有保存记录", 240/2, 320/2,
				Graphics.HCENTER | Graphics.TOP);
		g.drawString("返回", 240, 320 - 2, Graphics.BOTTOM
				| Graphics.RIGHT);
	}
	
	private void drawSave(Graphics g) { //画出保存成功的画面
		g.setColor(0x000000);
		g.fillRect(0, 0, 240, 320);
		g.setColor(0xFFFFFF);
		g.drawString("保存成功", 240/2, 320/2,
				Graphics.HCENTER | Graphics.TOP);
		g.drawString("返回", 240, 320 - 2, Graphics.BOTTOM
				| Graphics.RIGHT);
	}
	
	public void drawStartGame(Graphics g) {
		clearScreen(g);
		// The hint text scrolls left 3 pixels per frame and wraps to x=250 once it has moved fully
		// past the left edge at -240.
		tishiX = tishiX - 3;
		if (tishiX < -240) {
			tishiX = 250;
		}
		g.setFont(font);
		for (int i = 0; i < 2; i++) {
			if (i == new_or_con) {
				g.setColor(0xffff00);
			} else {
				g.setColor(0xffffff);
			}
			g.drawString(startgame[i], 240/2, 320/2 + 25 * i,
					Graphics.HCENTER | Graphics.TOP);
		}
		g.setColor(0xffff00);
		// Hint 0 shows when "new" is chosen while a save exists; hint 1 shows when "continue" is
		// chosen with no save.
		if(new_or_con==0&&isSave){
			g.drawString(tishStr[0], tishiX, 320/2+60, Graphics.LEFT|Graphics.TOP);
		}
		if(new_or_con==1&&!isSave){
			g.drawString(tishStr[1], tishiX, 320/2+60, Graphics.LEFT|Graphics.TOP);
		}
		g.setColor(0xffffff);
		g.drawString("确定", 2, 318, Graphics.LEFT
				| Graphics.BOTTOM);
		g.drawString("返回", 238, 318, Graphics.RIGHT
				| Graphics.BOTTOM);
	}

	public void drawCG(Graphics g) {
		switch (cgState) {
		case 0:
			logoCount++;
			cgX -= 2;
			// Pans cgImgs[0] left 2 pixels per frame until its right edge meets the screen edge,
			// then moves to state 1.
			if (cgX <= -cgImgs[0].getWidth() + 240) {
				cgX = -cgImgs[0].getWidth() + 240;
				logoCount = 0;
				this.cgState = 1;
			}
			g.drawImage(cgImgs[0], cgX, 0, 0);
			break;
		case 1:
			logoCount++;
			g.drawImage(cgImgs[0], 0, 0, 0);
			// logoCount/5 advances a frame every 5 ticks. Frames 0..4 step through 240-pixel
			// columns of cgImgs[1]; frames 5..8 use fixed offsets on its second row.
			if ((logoCount / 5) <= 4) {
				g.setClip(0, 0, 240, 170);
				g.drawImage(cgImgs[1], -240 * (logoCount / 5), 0, 0);
			} else if ((logoCount / 5) <= 10) {
				switch (logoCount / 5) {
				case 5:
					g.setClip(0, 0, 240, 172);
					g.drawImage(cgImgs[1], 0, -172, Graphics.TOP
							| Graphics.LEFT);
					break;
				case 6:
					g.setClip(0, 0, 240, 172);
					g.drawImage(cgImgs[1], -220, -172, Graphics.TOP
							| Graphics.LEFT);
					break;
				case 7:
					g.setClip(50, 0, 190, 172);
					g.drawImage(cgImgs[1], -449, -172, Graphics.TOP
							| Graphics.LEFT);
					break;
				case 8:
					g.setClip(150, 0, 100, 172);
					g.drawImage(cgImgs[1], -642, -172, Graphics.TOP
							| Graphics.LEFT);
					break;
				// Frame 9 draws nothing. At frame 10 the sequence jumps straight to state 3, so
				// state 2 is never entered from here.
				case 10:
					logoCount = 0;
					this.cgState = 3;
					break;
				}
			}
			g.setClip(0, 0, 240, 320);
			break;
		case 2:
			logoCount++;
			g.drawImage(cgImgs[0], 0, 0, 0);
			if ((logoCount / 5) <= 5) {
				g.setClip(40, 0, 160, 150);
				g.drawImage(cgImgs[2], 40 - ((logoCount / 5) * 160), 0, 0);
			} else if ((logoCount / 5) <= 11) {
				g.setClip(40, 0, 160, 150);
				g.drawImage(cgImgs[2], 40 - ((logoCount / 5) - 5) * 160,
						-150, 0);
			} else {
				this.cgState = 3;
				logoCount = 0;
			}
			break;
		case 3:
			
			logoCount++;
			if ((logoCount / 5) <= 4) {
				g.setClip(45, 0, 150, 150);
				g.drawImage(cgImgs[3], 45 - ((logoCount / 5) * 150), 0, 0);
				g.setClip(20, 46, 150, 150);
				g.drawImage(cgImgs[3], 20 - ((logoCount / 5) * 150), 46, 0);
				g.setClip(70, 46, 150, 150);
				g.drawImage(cgImgs[3], 70 - ((logoCount / 5) * 150), 46, 0);
			}
			// At frame 4 logoCount drops back to 3. With countNum reaching 1 on the first pass,
			// the sequence ends there: the CG images are released and state 4 switches to screen
			// 20.
			if((logoCount/5)==4){
				logoCount=3;
				countNum++;
				if(countNum==1){
					this.cgState = 4;
					logoCount=0;
					countNum=0;
					for (int i = 0; i < cgImgs.length; i++) {
						cgImgs[i] = null;
					}
					cgImgs=null;
				}
			}
			break;
		case 4:
			changeMain(20);
			break;
		}
	}

	protected void drawPause(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, 240, 320);
		g.setColor(0xffffff);
		g.drawString("游戏暂停", 120, 160, Graphics.BOTTOM | Graphics.HCENTER);
		g.drawString("按任意键返回", 120, 165, Graphics.HCENTER
				| Graphics.TOP);
	}

	/**
	 * 画出声音选择画面
	 */
	public void drawPlaySound(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, 240, 320);
		g.drawImage(ImgSound, 0, 0, 0);
	}

	public void drawSet(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, 240, 320);
		g.drawImage(ImgSound, 0, 0, 0);
	}
	
	private boolean isWordout(int rollframe, String str, int numOneNum,
			int strbottom) {
		boolean isOut = false;
		// Lines are estimated as length/numOneNum+1 at 22 pixels each. The text counts as scrolled
		// out once its bottom rises above 0 as rollframe grows by 1 per frame.
		int lineNums = str.length() / numOneNum + 1;
		if ((strbottom - 16 + (lineNums) * 22 - rollframe * 1) < 0) {
			isOut = true;
		} else {
			isOut = false;
		}

		return isOut;
	}

	void drawStringToScreen(Graphics g, String outs, int strLeft, int topy,
			int n, int maxline, int WordsN) {
		String sout = "";
		int cline = 0;
		int nlcount = 0;
		// Stops after maxline lines. '\n' and '&' are not drawn, but they still count toward the
		// WordsN characters per line.
		for (; n < outs.length() && cline < maxline; n++) {

			if (outs.charAt(n) != '\n' && outs.charAt(n) != '&') {
				sout = new StringBuffer().append(sout).append(outs.charAt(n))
						.toString();
			}
			nlcount++;

			if (nlcount >= WordsN || outs.charAt(n) == '\n'
					|| n >= outs.length() - 1) {
				g.drawString(sout, strLeft, topy + (cline * 22),
						Graphics.LEFT | Graphics.TOP);
				cline++;
				nlcount = 0;
				sout = "";
			}

		}

	}

	private void drawRollString(Graphics g, String s, int n, int strleft,
			int strbottom, int w, int h) {

		String str = "";
		int line = 1;
		// rollframe grows by one on every call, which scrolls the text up 1 pixel per frame. The
		// caller resets it.
		rollframe++;
		g.setClip(strleft, strbottom - h, w, h);
		for (int i = 0; i < s.length(); i++) {

			// Characters start a new line every n, and each character redraws the growing line at
			// the same y. The final draw of each line shows it complete.
			if (i < n * line) {
				str = new StringBuffer().append(str).append(s.charAt(i))
						.toString();

			} else {
				str = "";
				str = new StringBuffer().append(str).append(s.charAt(i))
						.toString();
				line++;
			}
			g.drawString(str, strleft, (strbottom - 16) + (line * 22)
					- (rollframe * 1), Graphics.LEFT | Graphics.TOP);
		}
		g.setClip(0, 0, 240, 320);
	}

	// 画出功能菜单，高亮当前选项
	public void drawtitle(Graphics g) {
		clearScreen(g);
		g.setClip(0, 0, 240, 320);
		g.drawImage(imgTitles[0], 0, 0, 0);
		g.drawImage(imgTitles[1], 0, 44, Graphics.TOP | Graphics.LEFT);
		// The clip limits the highlighted menu image to the selected 40-pixel row, starting at
		// y=44.
		g.setClip(0, 44 + 40 * menu_point, 240, 40);
		g.drawImage(imgTitles[2], 0, 44, Graphics.TOP | Graphics.LEFT);
	}

	private int new_or_con;
	private String[] startgame;
	/** 提示文本 */
	private String[] tishStr;

	/** 提示文本的x轴的值 */
	private int tishiX;
	private int cgX, cgY, cgState, countNum;

	int rollframe;
	int rm_point;

	private Image[] cgImgs;
	private Image[] numImg;
	int fontWidth;
	int fontOffSet;

	// 帮助内容
	String[] helpStr;
	String[] aboutStr;
	private int helpHei;
	Random rm;

	int pingjia_sudu;
	int pingjia_liliang;
	int pingjia_zhanshu;
	int pingjia_heji;
	int guoguan_y;
	int guoguan_y1;
	int guoguan_num;
	int guoguan_point;
	int zhuanpoint;
	Image gameover0;
	Image gameover1;

	int over;

}
