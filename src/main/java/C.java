/*
 * Runs a vertical-scrolling shooter on a 240 by 320 MIDP Canvas. The constructor loads start-up
 * images and the saved record, then starts a thread whose run loop calls autoEvent for game logic
 * and repaints about every 30 ms. The integer mainFlag selects the current screen. keyPressed
 * handles keys per screen and moves between screens through changeMain, which loads or drops the
 * images each screen needs. Player shots, enemies, enemy shots and items live in fixed-size
 * parallel arrays whose slots are reused, with shot positions kept in tenths of a pixel. Several
 * collision tests and animation counters advance inside the paint methods, so logic and painting
 * must keep alternating, and progress goes to and from a record store.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * Acts as both the drawing surface and the loop's Runnable. Its game state sits in instance and
 * static fields that the loop thread and the key callbacks both read and write.
 */
public class C extends Canvas implements Runnable {

	/**
	 * Passed to platformRequest before the application exits from the more-games screen and the
	 * farewell screen.
	 */
	public String address = "http://portal.example/gamecms/go/jpgd";

	private final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * The one MIDI player in use. playSound closes any previous player before it creates and
	 * starts a new one.
	 */
	public static Player Sound;

	// 程序管理类句柄
	private M app;
	// 线程
	private Thread thread;

	// 杂类
	private Random god;
	/**
	 * Boss prepared by makeGame for the current stage. createBoss moves it into boss and clears
	 * this field, and reset also clears it, so the next makeGame builds a boss for whatever stage
	 * is set then.
	 */
	private Boss temp;
	/**
	 * Active boss. It is set by createBoss and set back to null by ofBoss once its explosion
	 * counter reaches 40.
	 */
	private Boss boss;

	// 游戏循环标志
	private boolean gameRunning = true;
	// 主菜单选择位置标记
	private int mainFlag = 0;
	// 游戏中Boss标志
	private int bossFlag = 0;
	// 游戏过程阶段标志
	private int gameFlag = 0;
	// 一面战斗结束标记
	private int stageClearFlag = 0;
	/**
	 * Screen codes stored in mainFlag. drawGraphics, keyPressed and autoEvent switch on these
	 * values, so every code must differ from all the others, including SystemMenu, State_Sound,
	 * STATE_BMENU and StatePause declared further down.
	 */
	private final int MAIN_LOGO = 1;
	private final int MAIN_TITLE = 2;
	private final int MAIN_ABOUT = 3;
	private final int MAIN_GAME = 8;
	private final int MAIN_HELP = 10;
	private final int MAIN_RESULT = 12;
	private final int MAIN_END = 13;
	private final int MAIN_MAKING = 14;

	// 主菜单选项
	public final int MAIN_FENGMIAN = 20;
	public final int MAIN_SHANGDIAN = 21;
	public final int MAIN_XINGMING = 24;
	public final int MAIN_CHUJI = 22;
	public final int MAIN_JIAOXUE = 23;
	public final int MAIN_MoreGame = 225;
	public final int MAIN_EXIT = 226;
	public final int MAIN_Set = 227;
	public final int Main_CG = 228;

	public final int MAIN_EXIT2 = 229;

	public final int MAIN_NEWGAME = 230;
	public final int MAIN_CONGAME = 231;
	public final int MAIN_START_GAME = 232;
	public final int MAIN_NORECORD = 233;
	public final int STATE_RECORD = 234;
	// 短信
	public static String s_port = "";
	public static String s_txt = "";
	/**
	 * Written with ispass as record 1 of the LDZJ store by saveRole, and read back by loadRole.
	 */
	public static int smsNum = 2;
	/**
	 * Scratch fields that each getStrings call resets before wrapping its text.
	 */
	public int countce = 0;
	public int indexs = -1;
	public static boolean isSend = false;
	public static final byte Main_tishi = 100;
	public boolean ispass;

	Image ad = null;

	/**
	 * Strip and backdrop of the loading screen. drawMakeGame creates them when they are missing,
	 * and autoEvent drops them when the loading screen hands over to play.
	 */
	Image l1;
	Image l2;

	public final int img_w = 120;
	public final int img_h = 60;

	Random rm1 = new Random();
	public String tishi;
	/**
	 * Scratch array of wrapped lines. Each getStrings call made while drawing replaces it.
	 */
	public String[] tmp;
	/**
	 * Highest score so far, raised by getScore. Neither save nor saveRole writes it.
	 */
	private int hiScore = 0;

	// Boss战标记
	private boolean flagBossDie;
	/**
	 * Counts down in drawGame from the 40 set by Boss.die. While it is positive, each paint draws
	 * the boss explosion and advances BossBombFlag.
	 */
	private int flagBossDieCount;

	// Screen
	public static final int SCREEN_W = 240;
	/**
	 * Declared screen size. The drawing code uses the literals 240 and 320 directly, so changing
	 * these two alone resizes nothing.
	 */
	public static final int SCREEN_H = 320;

	/**
	 * Image drawn centred behind the exit, more-games and farewell prompts. It is loaded when
	 * those screens are entered.
	 */
	public Image QBG = null;

	/**
	 * Three tip lines. drawMakeGame shows the one picked by rm_point, which is drawn at random
	 * from 0 to 2 before each loading screen.
	 */
	String[] jieshao = {
			"\u98de\u673a\u524d\u8fb9\u7684\u80fd\u91cf\u8f6c\u6362\u5668\u80fd\u5438\u6536\u654c\u4eba\u5b50\u5f39\u7684\u80fd\u91cf\u8f6c\u6362\u6210\u70b8\u5f39",
			"\u5728\u51fa\u51fb\u754c\u9762\u6309\u4e0a\u4e0b\u5de6\u53f3\uff0c\u53ef\u4ee5\u9009\u62e9\u73a9\u8fc7\u7684\u5173\u5361\u91cd\u590d\u6e38\u620f",
			"\u4e0d\u540c\u7684BOSS\u9002\u5408\u7528\u4e0d\u540c\u7684\u70b8\u5f39\u53bb\u6218\u80dc\u4ed6\uff01" };

	/**
	 * False while the result panel animates its tallies and true once every value is shown. The
	 * first left-soft press sets it, and the next press moves on.
	 */
	boolean isjiesuan = false;
	boolean isbaocun;

	boolean isStart;

	/**
	 * True when the record holds a saved game. It is written as the last field of the record and
	 * tested by the continue option and the start-screen warnings.
	 */
	boolean isSave = false;
	/**
	 * Title menu cursor from 0 to 5, wrapping at both ends. drawtitle also uses it to pick the
	 * 40-pixel band it highlights.
	 */
	int menu_point;
	Image[] menu_dazi = null;
	Image[] menu_xiaozi = null;
	int h;

	int jian_x;

	boolean is00;
	boolean is01;
	boolean is02;
	boolean is03;
	boolean is04;
	boolean is05;

	boolean isKaishi;
	boolean isKaishi1;
	int kaishi_point;

	Image menu_jiaoguan;
	Image menu_xuanze;

	/**
	 * Shop entries. Their order matches the shangdian_point cases in keyPressed and the prices in
	 * daoju_money.
	 */
	String[] daoju_txt = { "\u98de\u673a\u6362\u8272", "\u589e\u52a0\u751f\u547d",
			"\u589e\u52a0\u70b8\u5f39", "\u66f4\u6362\u6b66\u5668", "\u5347\u7ea7\u5a01\u529b" };

	/**
	 * keyPressed repeats these amounts as literals when it charges money, so a price change must
	 * be made there too.
	 */
	int[] daoju_money = { 20, 20, 20, 30, 50 };// 道具的价钱

	/**
	 * Descriptions drawn under the shop list. drawshangdian splits one over two lines after its
	 * fifteenth character when it judges the text too wide.
	 */
	String[] daoju_jieshao = { "\u66f4\u6362\u6218\u673a\u7684\u989c\u8272\u3002",
			"\u589e\u52a0\u6218\u673a\u4e00\u6761\u547d.",
			"\u589e\u52a0\u6218\u673a\u4e00\u679a\u70b8\u5f39.",
			"\u66f4\u6362\u6b66\u5668\u7684\u79cd\u7c7b\uff0c\u5171\u4e09\u79cd",
			"\u63d0\u5347\u6b66\u5668\u5a01\u529b,\u6700\u9ad8\u4e09\u7ea7" };

	/**
	 * Shop popup state. isBuy shows the colour or weapon picker, isDaoju shows the maximum-reached
	 * message, and otherwise isMoney chooses between the success message and the not-enough-money
	 * message.
	 */
	boolean isBuy;
	boolean isMoney;
	boolean isDaoju;

	/**
	 * Static, so it survives every screen change. save writes it as an int, and load restores it
	 * at start-up.
	 */
	public static int money;

	/**
	 * Static start-of-game loadout. makeNewGame, continues after game over and respawns copy these
	 * into life, bomb, playerWeapon and playerFireLV, and purchases raise them.
	 */
	public static int daoju_ming = 4;// 命数
	public static int daoju_zhadan = 4;// 炸弹数
	public static int daoju_wuqizhonglei = 0;// 武器种类
	public static int daoju_wuqiweili = 1;// 力量等级

	/**
	 * Panel behind the money counter. Its width and height also place the bomb icons in both
	 * status bars.
	 */
	Image money_beijing;
	/**
	 * Gauge image. It is drawn twice, and the second draw is clipped to juqi_point thirteenths of
	 * its width.
	 */
	Image dancao;
	/**
	 * Fill level of that gauge, computed as bombRecover / 40 while bomb is below daoju_zhadan.
	 */
	int juqi_point = 1;

	Image ming;

	/**
	 * Marker drawn next to the life count in the MAIN_JIAOXUE status bar.
	 */
	Image xx;
	Image shangli1;
	Image shangli;
	Image guoguanbeijing;
	Image boss_Hp;
	Image boss_Hp1;
	Image boss_Hp2;
	Image fanhui;
	Image queren;

	Image hong_play;
	Image zi_play;
	Image huang_play;
	Image lan_play;
	Image lv_play;
	/**
	 * Picker cursors. colorPoint runs from 0 to 1 over ship colours and zhongleiPoint from 0 to 2
	 * over weapons, and both wrap with left and right.
	 */
	int colorPoint;// 颜色点
	int zhongleiPoint;
	/**
	 * Step counters for the open shop entry. For colour and weapon, 1 means the picker is open and
	 * 2 means the purchase is made. The other entries toggle between 0 and 1 and buy on 1. Moving
	 * the cursor or pressing right soft resets all of them to 0.
	 */
	int shangdian_Color;
	int shangdian_shengming;
	int shangdian_zha_geshu;
	int shangdian_zhonglei;
	int shangdian_weili;

	/**
	 * Screen code of the prompt drawn by drawBackMenu, which confirms leaving a running game for
	 * the title.
	 */
	private static final byte STATE_BMENU = 103;

	Image tongguan;

	/**
	 * Picks the ship sprite file "/p" + color + ".png". The shop sets it and nulls imgMyShip, so
	 * drawGraphics loads the new sprite on the next paint.
	 */
	int color = 0;// 游戏子弹颜色

	Image shangdianbeijing;

	Image kaishijixu;

	// subboss,boss
	private final int[] CIRCLEX = { 10, 10, 9, 8, 7, 6, 3, 2, 0, -2, -3, -6,
			-7, -8, -9, -10, -10, -10, -9, -8, -7, -6, -3, -2, 0, 2, 3, 6, 7,
			8, 9, 10, 10, 10, 9, 8, 7, 6, 3, 2 };
	/**
	 * With CIRCLEX, a radius-10 circle in 32 steps. Index 0 points right, 8 up, 16 left and 24
	 * down, and indices 32 to 39 repeat 0 to 7. Indices 16 to 31 cover the lower half with no
	 * negative y, so Math.abs(rand % 16) + 16 gives a random direction that never points up.
	 * Callers multiply an entry because shot velocities are in tenths of a pixel per frame.
	 */
	private final int[] CIRCLEY = { 0, -2, -3, -6, -7, -8, -9, -10, -10, -10,
			-9, -8, -7, -6, -3, -2, 0, 2, 3, 6, 7, 8, 9, 10, 10, 10, 9, 8, 7, 6,
			3, 2, 0, -2, -3, -6, -7, -8, -9, -10 };
	/**
	 * Boss sprite width and height, indexed by stage. drawBoss clips to a box of this size centred
	 * on the boss.
	 */
	private final int[] BOSS_SIZEX = { 0, 71, 103, 52, 52 };
	private final int[] BOSS_SIZEY = { 0, 117, 69, 96, 96 };

	/**
	 * Half-extents of the boss hit box, indexed by stage. A player shot hits when its distance
	 * from the boss centre is within both values. Example for stage 2: within 50 pixels across and
	 * 20 up or down.
	 */
	private final int[] BOSS_D_SIZEX = { 0, 60, 50, 20, 40 };
	private final int[] BOSS_D_SIZEY = { 0, 80, 20, 50, 60 };

	// 画boss用
	private int drawPoint = 1;
	/**
	 * Ship sprite. drawGraphics reloads it whenever it is null.
	 */
	private static Image imgMyShip;
	// 背景
	private static Image background;
	// 命icon
	private static Image lifeicon;
	// BOMBicon
	private static Image bombicon;
	private static Image bombicon0;
	private static Image bombicon1;
	private static Image sub;
	private static Image playerShot;
	private static Image subShot;

	/**
	 * Laser segment images, one for each fire level from 1 to 4.
	 */
	private static Image[] jiGuang = new Image[4];
	private static  Image imgLazerHit;

	private static Image superAttack_1;
	private static Image superAttack_2;
	private static Image superAttack_3;
	// boss一直攻击标记
	private int superAttackFlag = 0;

	/**
	 * Player centre in whole pixels, unlike shots, which are stored in tenths.
	 */
	private int playerX;
	private int playerY;

	/**
	 * Decides whether the two side ships are drawn. drawSub updates their positions either way.
	 */
	private boolean hasSub = true;
	/**
	 * Side ship centres. drawSub writes them during paint, and subFire and the absorption test in
	 * EShotDie read them, so both use the position from the last paint.
	 */
	private int[] subX = new int[2];
	private int[] subY = new int[2];

	/**
	 * Player movement in pixels per frame for each held direction key.
	 */
	private int playerV = 3;
	private boolean playerAlive = true;
	/**
	 * Frames since the player died. drawGame advances it while it is below 40, the explosion image
	 * covers the first 21 of those frames, and ofPlayer respawns the ship at 40 if lives remain.
	 */
	private int playerBombFlag = 0;
	// 顯示
	private int playerShow = 0;
	// 命
	public static int life;
	// bomb
	public static int bomb;
	private int bomb1;
	/**
	 * Charge toward a new bomb. Each absorbed enemy shot adds 40 while bomb is below daoju_zhadan,
	 * and ofPlayer holds it at 1 while bombs are full. A bomb is added once bombRecover / 40
	 * exceeds 15. Starting from 1, the sixteenth absorption gives 641, and 641 / 40 = 16 earns the
	 * bomb.
	 */
	private int bombRecover = 0;
	private int score = 0;
	/**
	 * Frames of invulnerability, counted down in ofPlayer. playerDie does nothing while it is
	 * positive, and drawPlayer blinks the ship meanwhile.
	 */
	private int mudeki = 0;
	// 武器
	private int playerWeapon;
	/**
	 * Fire level from 1 to 4, raised by pickups and purchases and reset to 1 by playerDie.
	 */
	private int playerFireLV;
	/**
	 * Thirty player shot slots. Only this array's length is used; the other arrays hold each
	 * slot's state, with position and velocity in tenths of a pixel.
	 */
	private int[] playerShots = new int[30];
	private int[] playerShotX = new int[30];
	private int[] playerShotY = new int[30];
	private int[] playerShotVX = new int[30];
	private int[] playerShotVY = new int[30];
	private boolean[] playerShotAlive = new boolean[30];
	private int[] playerShotType = new int[30];
	/**
	 * Frames left until the main gun fires again. creatPlayerShotPat sets it after each volley.
	 */
	private int shotWait;
	/**
	 * Frames left until the side ships fire. ofPlayer fires at 0 and then reloads 30.
	 */
	private int subShotWait;
	/**
	 * Reach of the laser in pixels above the ship. creatPlayerShotPat sets it to playerY + 40, and
	 * playerShotDie shortens it to the distance of a target in the beam.
	 */
	private int lazerLength;

	// 背景位置
	private int backY;
	// 按键
	private boolean P_UP = false, P_DOWN = false, P_LEFT = false,
			P_RIGHT = false, P_LEFTSOFT = false, P_RIGHTSOFT = false;
	/**
	 * Enemy sprite strips. Enemy type t is drawn from index t - 1.
	 */
	private static Image enemy[]=new Image[9];
	private static Image playerDieBomb;
	private static Image enemyDieBomb_2;

	/**
	 * Twenty enemy slots. enemyInit uses a slot only when its enemyType is 0 and its enemyBombFlag
	 * has reached 18, so a dying enemy keeps its slot until the explosion ends.
	 */
	private boolean[] enemyAlive = new boolean[20];
	private int[] enemyType = new int[20];
	private int[] enemyX = new int[20];
	private int[] enemyY = new int[20];
	private int[] enemyDirection = new int[20];
	// 方向速度
	private int[] enemyVX = new int[20];
	private int[] enemyVY = new int[20];
	private int[] enemyXSize = new int[20];
	private int[] enemyYSize = new int[20];
	private int[] enemyLife = new int[20];
	private int[] enemyPoint = new int[20];
	/**
	 * Item type dropped on death, from 0 to 3. The value 99 means no drop.
	 */
	private int[] hasItem = new int[20];
	/**
	 * Explosion frame of a dead enemy. enemyDie sets it to 0, drawEnemy advances it during paint,
	 * and 99 means no explosion is pending.
	 */
	private int[] enemyBombFlag = new int[20];
	/**
	 * Frames since spawn, incremented by EFire and used to time each type's volleys.
	 */
	private int[] enemyAttackFlag = new int[20];

	/**
	 * Enemy shot images, indexed by shot type from 0 to 7.
	 */
	private Image[] imgEShot = new Image[8];
	/**
	 * One hundred enemy shot slots, with positions and velocities in tenths of a pixel.
	 * createEshot drops a new shot when every slot is in use.
	 */
	private boolean[] EShotAlive = new boolean[100];
	private int[] EShotType = new int[100];
	private int[] EShotX = new int[100];
	private int[] EShotY = new int[100];
	private int[] EShotVX = new int[100];
	private int[] EShotVY = new int[100];
	/**
	 * Holds the last setTarget result. Every caller reads it right after its own call.
	 */
	private int[] path = new int[2];

	/**
	 * Ten item slots for drops floating on the field.
	 */
	private boolean[] itemAlive = new boolean[10];
	// 道具
	private static Image imgItem;
	private int[] itemType = new int[10];
	// 道具的左上角X坐标
	private int[] itemX = new int[10];
	// 道具的左上角Y坐标
	private int[] itemY = new int[10];
	private int[] itemDirection = new int[10];
	// X方向速度
	private int[] itemVX = new int[10];
	// Y方向速度
	private int[] itemVY = new int[10];
	/**
	 * Moves left in the current leg of an item's looping path. Each leg lasts four moves.
	 */
	private int[] itemMoveFlag = new int[10];

	private static Image bossDieBomb;

	/**
	 * Progress shown by drawLoading. The bar fill is readCount * 99 / 16 + 1 pixels, so 16 fills
	 * 100.
	 */
	private int readCount = 0;
	/**
	 * Frame counter shared by the logo, the MAIN_FENGMIAN blink, the loading animation and the
	 * opening animation. Several transitions reset it.
	 */
	private int logoCount = 0;
	// 制作
	private int makingCount = 0;
	private int titleCount = 0;

	/**
	 * Current stage, 1 to 4, or 0 for the MAIN_JIAOXUE run. It picks the spawn table, the
	 * background, the boss and the boss box sizes.
	 */
	private int stage = 1;
	/**
	 * False until the first EncountEnemy call of an attempt picks the spawn table.
	 */
	private boolean stageInited = false;
	/**
	 * Spawn table holding one pattern id for createEnemyPat per EncountEnemy call, where 0 spawns
	 * nothing.
	 */
	private int[] createEnemy = null;
	/**
	 * Index of the next createEnemy entry to spawn.
	 */
	private int mapScroll;
	/**
	 * Set once the spawn table is used up. ofBoss then creates the boss.
	 */
	private boolean bossBattle = false;
	private boolean bossCreated = false;

	private int gameOverFlag = 0;
	/**
	 * Set by Boss.die when the explosion reaches frame 39. autoEvent then counts stageClearFlag
	 * down and leaves the stage.
	 */
	private boolean stageClear = false;
	private boolean soundON = false;// 音

	/**
	 * Loop condition of run. Clearing it ends the thread, which then calls destroyApp and
	 * notifyDestroyed on app.
	 */
	boolean alowRun = true;
	// 停止音
	private int soundPause = 0;
	/**
	 * Key sequence checked on key release in the help screen. Index 0 is a placeholder so superKey
	 * starts matching at 1. Releasing 2, 2, 8, 8, 4, 6, 4, 6, 5 in that order turns manyLife on.
	 */
	private final int[] superMode = { 0, KEY_NUM2, KEY_NUM2, KEY_NUM8, KEY_NUM8, KEY_NUM4,
			KEY_NUM6, KEY_NUM4, KEY_NUM6, KEY_NUM5, KEY_NUM5 };
	// 密码用
	private int superKey = 0;
	// 多命MODE
	private boolean manyLife = false;

	/**
	 * True while a game is in progress. Screens shared with the title, such as help, shop and
	 * exit, use it to return to the game or the system menu instead of the title.
	 */
	private boolean gameAlive = false;

	/**
	 * Counts down one per frame after the key sequence succeeds.
	 */
	private int helpCount = 0;

	/**
	 * Screen codes of the in-game system menu and of the sound prompt.
	 */
	private final int SystemMenu = 116;

	private final int State_Sound = 118;

	/**
	 * Backdrop shared by the help and about screens. It is dropped when either screen is left.
	 */
	private Image Imghelp = null;

	private Image fengmianImg = null;
	private Image renyi = null;// 任意

	/**
	 * Title backdrop, menu image and highlighted menu image, loaded by loadmenuImgs.
	 */
	private Image[] imgTitles = new Image[3];

	private Image imgMenu;

	private Image jiantou1;

	/**
	 * Sound setting chosen by the user. hideNotify stops music when it is set, and keyPressed
	 * restarts music when resuming from pause.
	 */
	boolean Sounds = false;

	static final int StatePause = 1230;

	/**
	 * Screen to return to after the pause screen that hideNotify installs.
	 */
	public int oldState, nowState;

	private boolean isGameDuihua = false;

	/**
	 * Last key code pressed. Transitions write 8888, which matches no key case.
	 */
	int currentKeyDown = 8888;

	/**
	 * Soft and navigation key codes. keyPressed and keyReleased use the same negative numbers as
	 * literals.
	 */
	private final int keyup = -1;
	private final int keydown = -2;
	private final int keyright = -4;
	private final int keyleft = -3;
	private final int keymiddle = -5;
	private final int keyleftsoft = -6;
	private final int keyrightsoft = -7;

	private int point = 0;
	/**
	 * System menu cursor, wrapping over the entries of menuStr.
	 */
	private int selectNum = 0;

	int offset_y = 0;
	/**
	 * Line height and the width of one wide character in the small font, used to place wrapped
	 * text and labels.
	 */
	int font_h = font.getHeight();
	int font_w = font.stringWidth("\u6211");

	private long starttime = 0, endtime = 0;

	private byte count = 0;

	int index = 12;
	/**
	 * Start screen cursor: 0 for a new game and 1 to continue.
	 */
	private int new_or_con = 0;

	private String[] startgame = new String[] { "新游戏", "继续游戏", };

	/**
	 * Scrolling warnings on the start screen. The first shows under the new-game option when a
	 * save exists, and the second under continue when none does.
	 */
	private String[] tishStr = {
			"\u63d0\u793a:\u65b0\u6e38\u620f\u5c06\u4f1a\u5220\u9664\u8bb0\u5f55!",
			"\u63d0\u793a:\u6ca1\u6709\u8bb0\u5f55!" };

	/**
	 * X of the scrolling warning. It moves 3 pixels left per frame and jumps from below -240 back
	 * to 250.
	 */
	private int tishiX = 250;

	private int cgX = 0;
	private int cgY = 0;
	/**
	 * Phase of the opening animation in drawCG. It starts at 1, and phase 4 switches to the
	 * MAIN_FENGMIAN screen.
	 */
	private int cgState = 1;

	private int countNum = 0;
	int rm_point;
	private Image[] numImg = new Image[2];

	/**
	 * Glyph cell width shared by the bitmap digit painters. fontdrawNum, fontdrawMing and
	 * fontdrawString each overwrite it, and drawshangdian reads whatever value was left.
	 */
	int fontWidth = 13;
	int fontOffSet = 0;

	// 游戏说明文字
	String[] helpStr = { "\u64cd\u4f5c\u65b9\u6cd5",
			"\u5bfc\u822a\u952e\u4e0a\u4e0b\u5de6\u53f3\u548c2,8,4,6",
			"\u5206\u522b\u5bf9\u5e94\u4e0a\u4e0b\u5de6\u53f3",
			"0\u30015\u3001\u5bfc\u822a\u4e2d\u952e:\u653e\u70b8\u5f39",
			"\u5de6\u8f6f\u952e:\u83dc\u5355/\u786e\u5b9a",
			"\u53f3\u8f6f\u952e:\u8fd4\u56de" };
	String[] aboutStr = { "\u5173\u4e8e", "\u53d1\u884c:", "示例游戏工作室",
			"示例发行部", "\u90ae\u7bb1\uff1a", "service@studio.example",
			"\u5ba2\u670d\u7535\u8bdd\uff1a", "000-00000000" };
	/**
	 * Line spacing in pixels of the help and about text.
	 */
	private int helpHei = 25;

	/**
	 * Generator behind getRnd.
	 */
	Random rm = new Random();

	/**
	 * Result-screen value. autoEvent recomputes it at the end of each stage.
	 */
	int pingjia_zhanshu = 200;

	/**
	 * Dialogue lines. drawChuji steps indices 0 to 3 with chuji_duihua_point before stage
	 * selection opens, and afterwards shows index type + 3 for markers 0 to 4.
	 */
	String[] siling_duihua = {
			"\u52c7\u58eb,\u6b22\u8fce\u52a0\u5165\u62ef\u6551\u5bb6\u56ed\u7684\u884c\u52a8!",
			"\u5982\u679c\u4f60\u662f\u7b2c\u4e00\u6b21\u8fdb\u5165\u6e38\u620f\uff0c\u5c31\u8ddf\u6211\u53bb\u8bad\u7ec3\u573a\u5427!",
			"\u7f6a\u6076\u7684\u7eb3\u7cb9\u5360\u9886\u4e86\u6211\u4eec\u7684\u5bb6\u56ed,\u8ba9\u6211\u4eec\u53bb\u593a\u56de\u5427!",
			"\u8bf7\u8fdb\u5165\u6559\u5b66\u5173!", "\u521d\u6218\u7eb3\u7cb9!",
			"\u4e58\u80dc\u8ffd\u51fb!", "\u6df1\u5165\u654c\u540e!",
			"\u91cd\u8fd4\u5bb6\u56ed!" };

	int chuji_duihua_point = 0;

	// 点子
	Image[] dian = null;
	/**
	 * Dot coordinates of the first path segment on the MAIN_CHUJI screen. The constructor fills
	 * the later segments.
	 */
	int[] dian_x1 = { 120, 121, 122 };
	int[] dian_y1 = { 191, 186, 181 };

	/**
	 * Marker on the MAIN_CHUJI screen, from 0 to 4. It picks the boss portrait, the overlaid flags
	 * and the dot path in drawChuji, and stage selection moves it between 1 and stage.
	 */
	int type = 0;

	/**
	 * Fills dialogue and map tables, loads start-up images and the saved record, then starts the
	 * loop thread before switching to MAIN_FENGMIAN. Until changeMain runs, mainFlag is 0, which
	 * matches no screen, so an early frame only clears the display.
	 */
	public C(M midlet) {
		dian_w1 = new int[] { 6, 6, 6 };
		dian_x2 = new int[] { 122, 121, 120, 119, 118, 117, 116 };
		dian_y2 = new int[] { 162, 157, 152, 147, 142, 137, 132 };
		dian_w2 = new int[] { 6, 6, 6, 6, 6, 6, 6 };
		dian_x3 = new int[] { 116, 110, 104, 98, 92, 86, 80, 74, 68, 62, 56,
				50, 44 };
		dian_y3 = new int[] { 116, 117, 118, 119, 120, 121, 122, 123, 124,
				125, 126, 127, 128 };
		dian_h1 = 5;
		dian_h = 60;
		mapHei = 233;
		mapWid = 240;
		// Both start true, and load may replace isshilian_guanka from the record just below.
		isshilian_guanka = true;
		isshilian = true;
		jiaoxue_daoju = new String[] {
				"\u6b22\u8fce\u6765\u5230\u6559\u5b66\u5173\uff0c\u8fd9\u91cc\u6211\u4f1a\u544a\u8bc9\u4f60\uff0c\u5982\u4f55\u53bb\u548c\u654c\u4eba\u6218\u6597\u3002",
				"\u6218\u573a\u4e0a\u6709\u4e09\u79cd\u80fd\u91cf\u5f39\uff0c\u6bcf\u79cd\u80fd\u91cf\u5f39\u90fd\u914d\u6709\u4e0d\u540c\u5a01\u529b\u7684\u70b8\u5f39,\u63090\u91ca\u653e\u3002",
				"\u53bb\u8bd5\u4e00\u4e0b\u5427\uff01", "",
				"\u673a\u4f53\u524d\u9762\u90a3\u4e24\u4e2a\u80fd\u91cf\u8f6c\u6362\u5668,\u53ef\u4ee5\u5438\u6536\u654c\u4eba\u7684\u5b50\u5f39\uff0c\u8f6c\u6362\u4e3a\u70b8\u5f39\u3002",
				"\u5f53\u6ee1\u5929\u5b50\u5f39\u98de\u6765\u7684\u65f6\u5019\uff0c\u627e\u5230\u4e00\u4e2a\u597d\u4f4d\u7f6e\uff0c\u7136\u540e\u5c31\u5438\u6536\u80fd\u529b\uff0c\u653e\u70b8\u5f39\uff01",
				"\u51fb\u6bc1\u524d\u9762\u7684\u654c\u673a\uff0c\u4f60\u5c31\u901a\u8fc7\u4e86\uff01",
				"", "", "", "" };
		xingming = "";
		guangbiao = 0;
		// Letters for name entry, laid out as a 7 by 4 grid where cell (x, y) is index x + y * 7.
		// The space is at 26 and '<' at 27, the deleting cell.
		zimu = "ABCDEFGHIJKLMNOPQRSTUVWXYZ <";
		guanka1_duihua = new String[] {
				"\u54c7\u54c8\u54c8\u54c8\u54c8,\u539f\u6765\u4ed6\u4eec\u6d3e\u6765\u7684\u5c31\u662f\u4f60\u8fd9\u4e2a\u5c0f\u5154\u5d3d\u5b50\uff1f",
				".....\u6ca1\u7d20\u8d28.\u7eb3\u7cb9\u5c06\u519b\u8bf4\u8bdd\u4e5f\u8fd9\u4e48\u4e0d\u9760\u8c31",
				"\u53bb\u6b7b\u5427\uff01",
				"\u8bf4\u4ec0\u4e48\uff1f\uff1f\u7b49\u6b7b\u5427\uff01" };
		guanka2_duihua = new String[] {
				"\u8001\u56db\u679c\u7136\u8d25\u7ed9\u4e86\u4f60\u8fd9\u4e2a\u5c0f\u5154\u5d3d\u5b50",
				"\u9664\u4e86\u5c0f\u5154\u5d3d\u5b50\u4f60\u4eec\u8fd8\u4f1a\u8bf4\u522b\u7684\u5417\uff1f\u6ca1\u7d20\u8d28\u2026\u2026",
				"\u54fc\u2026\u4f60\u7adf\u7136\u6562\u8bf4\u6211\u6ca1\u7d20\u8d28\u2026\u627e\u6b7b!",
				"\u518d\u600e\u4e48\u6709\u7d20\u8d28\u4e5f\u662f\u7b2c\u4e8c\u4e2a\u5c31\u51fa\u573a\u7684\u2026",
				"\u554a\u554a\u554a\u554a\uff01\uff01\u6c14\u6b7b\u6211\u4e86\uff01",
				"\u5982\u679c\u4e0d\u662f\u6211\u4eec\u7b56\u5212\u559c\u6b22\u5c0f\u767d\u8138,\u6211\u600e\u4e48\u53ef\u80fd\u80cc\u4e0a3\u53f7\uff01",
				"\u5c0f\u5154\u5d3d\u5b50\uff0c\u8bf4\u6211\u6ca1\u7d20\u8d28\uff0c\u4f60\u8981\u4ed8\u51fa\u4ee3\u4ef7",
				"\u54fc\u54fc\u2026" };
		guanka3_duihua = new String[] {
				"\u5c0f\u5b50\u3002\u524d\u9762\u662f\u4f60\u7684\u5bb6\u56ed\u53ef\u60dc\u8fd9\u91cc\u5c31\u662f\u4f60\u7684\u575f\u5893\u3002",
				"\u2026\u90a3\u4ec0\u4e48\uff0c\u4f60\u5c31\u662f\u8001\u4e09\u8bf4\u7684\u5c0f\u767d\u8138\u5417\uff1f",
				"\u4e0d\u50cf\u554a\u2026",
				"\u2026\u8bf4\u4ec0\u4e48\u5462\u4f60\uff01\uff01\u8ba8\u538c\uff01\uff01\u6ca1\u7d20\u8d28\uff01\uff01",
				"\u2026\u8fd9\u8bdd\u662f\u6211\u8bf4\u7684\uff01\u770b\u6765\u4f60\u4eec\u7b56\u5212\u679c\u7136\u559c\u6b22\u5c0f\u767d\u8138\uff01" };
		guanka4_duihua = new String[] {
				"\u516b\u5e74\u4e86\u2026\u522b\u63d0\u5b83\u4e86",
				"\u6069\uff1f\u867e\u7c73\u4e1c\u897f\uff1f",
				"\u516b\u5e74\u4e86\uff0c\u7ec8\u4e8e\u6709\u4eba\u80fd\u8d70\u5230\u8fd9\u91cc\u3002",
				"\u6211\u5df2\u7ecf\u7b49\u7684\u592a\u4e45\u4e86\u2026",
				"\u2026\u2026\u4f60\u75c5\u4e86\uff1f",
				"\u2026\u2026\u5c0f\u5b50\u5728\u6211\u7684\u5730\u76d8\u8fd8\u6562\u7316\u72c2,\u597d\u597d\u73cd\u60dc\u5427\u3002",
				"\u8fd9\u662f\u4f60\u6700\u540e\u4e00\u6b21\u5728\u7a7a\u4e2d\u98de\u4e86",
				"\u5475\u5475\uff01\u4f60\u679c\u7136\u6709\u75c5" };
		// Defaults that deleteSave writes later.
		SaveFireLV = 1;
		SaveWeapon = 0;
		Savestage = 0;
		Savetype = 0;
		Saveisshilian_guanka = false;
		Savechuji_duihua = false;
		ImgSound = null;
		cgImgs = new Image[4];
		setFullScreenMode(true);
		app = midlet;
		thread = null;
		god = new Random();
		playerX = 120;
		playerY = 256;
		// Loads the loading-screen strips, soft-key labels and the four opening-animation frames,
		// and also zeroes enemy positions.
		loadImgs();
		init();
		// Restores money, stage, type, lives, bombs and flags from the LD store when a record
		// exists.
		load();
		// The loop thread starts here and runs until alowRun is cleared.
		thread = new Thread(this);
		thread.start();
		rm_point = getRnd(0, 2);
		changeMain(MAIN_FENGMIAN);
	}

	// 图片未加载时才从路径创建
	private Image createImage(Image img, String str) {
		if (img == null) {
			try {
				return Image.createImage(str);
			} catch (Exception e) {
				pr("create Image error");
				return img;
			}
		}
		return img;
	}

	/**
	 * Gives every shot slot a default upward speed, and marks every enemy slot as having no
	 * pending explosion so enemyInit can use it.
	 */
	public void init() {
		// 初始化玩家子弹速度
		for (int i = 0; i < playerShots.length; i++) {
			playerShotVX[i] = 0;
			playerShotVY[i] = -24;
		}
		for (int i = 0; i < 20; i++) {
			// 99 is at least 18, which enemyInit requires of a free slot.
			enemyBombFlag[i] = 99;
		}
	}
Image shangdian_beijing;
Image shangdian_xuanze;
Image shangdian_jiantou;

/**
 * Result-screen values. pingjia_liliang also grows by 10 on each pickup during play.
 */
int pingjia_sudu;
int pingjia_liliang;
int pingjia_heji;
int guoguan_point;

/**
 * Incremented by every drawBomb_2 call. autoEvent completes the MAIN_JIAOXUE run when it reaches
 * 71.
 */
int al;
/**
 * When true, the MAIN_CHUJI screen allows stage selection and the MAIN_JIAOXUE screen shows its
 * result panel. When false, MAIN_CHUJI runs the opening dialogue.
 */
boolean isshilian_guanka;

/**
 * While true, the MAIN_JIAOXUE run tests body collisions. While false, drawJiaoxue draws the
 * dialogue instead.
 */
boolean isshilian;

/**
 * Set when the enemy part of the MAIN_JIAOXUE run begins. It turns on enemy spawning and drawing
 * there.
 */
boolean isMing;

/**
 * autoEvent advances the MAIN_JIAOXUE run only while this is true. The dialogue code clears it to
 * freeze play behind a message.
 */
boolean iszanting;

/**
 * Digit strip of the result panel. It holds ten cells across, and its top half is drawn.
 */
private Image num;

private Image ImgSound;

// switches the main state, loading or freeing the images it needs
protected void changeMain(int i)
{
	
	
	// Codes missing from this switch, such as SystemMenu, State_Sound and STATE_BMENU, only set
	// mainFlag. Several key handlers write mainFlag directly and skip this loading, so the images
	// their target screen needs must already be loaded.
	switch(i)
	{
	    // Entering the result panel hides the full tallies again and loads its digits and
	    // backdrop.
	    case MAIN_RESULT:
	    	isjiesuan=false;
	    	if(num==null){
	    		num=loadImage("/guoguannum.png");
	    	}
            if(guoguanbeijing==null){
	        	guoguanbeijing=loadImage("/guoguanbeijing.png");
	        }
	        	
	        	break;
	    case MAIN_MAKING:
	    	// the loading screen always counts its 60 frames from the start
	    	makingCount=0;
	    	break;
	           
		   
		case MAIN_ABOUT:
		case MAIN_HELP:
			 if(Imghelp==null){
			 Imghelp=loadImage("/back_AH.png");	
		      
		    }
	    break;
	    
		// The stage and the MAIN_JIAOXUE run both drop the MAIN_CHUJI images and load the shared
		// game sprites, including the stage background when it is null.
		case MAIN_GAME:
		case MAIN_JIAOXUE:
		chuji_delImage();
		loadGameImage();
		
            
		break;
		
		case MAIN_FENGMIAN:
			if(fengmianImg==null){
				fengmianImg=loadImage("/fengmian.png");
			}
			if(renyi==null){
				renyi=loadImage("/renyi.png");
			}
			break;
		
		case MAIN_CHUJI:
			isjiesuan=false;
			chuji_loadImage();
			break;
		
		// Returning to the title drops the background and the MAIN_CHUJI, game and shop images,
		// requests a collection, then loads the menu images.
		case MAIN_TITLE:
			background=null;
			chuji_delImage();
			
			delGameImage();
			delShopImage();
			System.gc();
			loadmenuImgs();
			
		 break;
		// The shop frees the title menu images and loads its own. Leaving for the title reloads
		// the menu through the case above.
		case MAIN_SHANGDIAN:
			
	     delMenuImage();
	          
		 System.gc();
		 loadShopImage();
		 
		break;
		case MAIN_XINGMING:
			delMenuImage();
	        System.gc();
		 
		 break;
		 
		  case MAIN_Set:
		 		      	 if(ImgSound == null){
		 		      		 ImgSound = loadImage("/sound.png");
		 		      	 }
			
		 		      	 break; 
		case MAIN_MoreGame:
			if(QBG == null){
				QBG = loadImage("/last.png");
			}
			break;
			
			
		case MAIN_EXIT:
			 if(QBG == null){
				 QBG = loadImage("/last.png");
			 }
			 break;
			 
	}
	
	// Set after the images for the new screen have been loaded.
	mainFlag=i;
} 


       /**
        * Loads "/title1.png" to "/title3.png" into imgTitles and the menu image, skipping any
        * already loaded.
        */
       private void loadmenuImgs()
       {     
    	   	for(int i=0;i<imgTitles.length;i++)
    	   	{ 
    	   		if(imgTitles[i]==null)
    	   			imgTitles[i]=loadImage("/title" + (i+1) +".png");
    	   		
    	   		System.out.println("titile+"+i);
    	   	}
    	   	if(imgMenu==null)
    	   		imgMenu = loadImage("/menu.png");
			
       }	
       /**
        * Stops and closes the current player, then plays "/1.mid" from the resources with a loop
        * count of 1000. Any failure is swallowed and leaves no music.
        */
       public void playSound() 
  	    {  
  	    	try 
  	    	{   
  	    	    stopSound();  
  	    		if (Sound != null) 
  	    		{   
  	    	 
  	    			Sound.close();  
  	    			Sound = null; 
  	    	 
  	    		}   
  	    	String  fileName  = "/1.mid";
  	    	InputStream is = this.getClass().getResourceAsStream(fileName);  
  	    	Sound = Manager.createPlayer(is, "audio/midi");   
  	    	Sound.realize();   
  	      	Sound.setLoopCount(1000);
  	    	
  	    	Sound.start(); 
  	    	}
  	    	catch(Exception e){} 
  	    	 
  	    }

  	    public void stopSound()
  	    {
  	    	try  
  	    	{   
  	    	    if (Sound != null) 
  	    	    {   
  	    		    Sound.stop();
  	    	    }
  	    	}
  	    	catch(Exception e){}
  	    }
  	    void closeAll()
  	    {	    try
  	    	            {
  		         if(Sound!=null) 
  		          Sound.close();	 
  		         }
                        catch(Exception  e) {}
   }
		 /**
		  * Fixed-step loop. Logic runs only while gameRunning is set, then repaint and
		  * serviceRepaints paint the frame, then the thread sleeps for what remains of 30 ms. A
		  * frame taking 45 ms sleeps 0 and the next starts at once, so heavy frames slow the game
		  * down rather than skip updates.
		  */
		 public void run()
			{
				long rate=30;
				long sta=0,end=0,diff=0;
				while(alowRun)
				{
					sta=System.currentTimeMillis();
					Thread.yield();
					if(gameRunning==true)
					{
						autoEvent();
					}
					// serviceRepaints returns only after pending painting is done, so paint-side
					// counters advance before the next logic step.
					repaint();
					serviceRepaints();
					end=System.currentTimeMillis();
					diff=end-sta;
					if(diff<rate)
					{
						try
						{
							Thread.sleep(rate-diff);
						}
						catch(Exception erro){}
					}
					} 
				// Reached once alowRun is false. It calls destroyApp and notifyDestroyed on app.
				try
				{
					app.destroyApp(false);
			        app.notifyDestroyed();
				}
				catch(Exception E){
					
				}
			}

/**
 * Toggles gameRunning, parking soundON in soundPause while paused and restoring it on resume. The
 * direction flags are cleared so no key stays held across the toggle.
 */
protected void pauseGame()
{
	clearButton();
	if(gameRunning==true)
	{
		if(soundON)
		{
			soundPause=1;
			soundON=false;
		}
		gameRunning=false;
	}
	else{
		gameRunning=true;
		
		
			if(soundPause==1)
			{
				soundON=true;
				soundPause=0;
			}
	}
}

/**
 * Clears the four direction flags that keyReleased would otherwise clear.
 */
protected void clearButton()
{
	P_UP=false;
	P_DOWN=false;
	P_LEFT=false;
	P_RIGHT=false;
}

/**
 * When the canvas is hidden, music stops and a running game switches to the pause screen, with the
 * old screen kept in oldState. keyPressed returns there on the next key. The StatePause test keeps
 * a second hide from overwriting oldState with the pause code.
 */
protected void hideNotify()
{ 
  
 if(Sounds==true)
	 stopSound();
 if(gameRunning==true && mainFlag!=StatePause)
	{
		oldState=mainFlag;
		mainFlag=StatePause;
	}
	      // 8888 matches no key, so no stale key acts after the return.
	      currentKeyDown = 8888;
	      clearButton();

}


public void showNotify()
    {
	
    }


/**
 * Per-frame logic for the screens that change by themselves. Other screens change only through
 * keys and painting.
 */
public void autoEvent()
    {
	
	switch(mainFlag)
	{
	case MAIN_GAME:
		// gameFlag is the frame counter behind spawn timing, animation phases and boss movement.
		gameFlag++;
		// Background offset counts from 0 to 319 and wraps.
		if(backY==319){
			backY=0;              
		}else{
			backY++; 
		}
		// Order of work: the player fires, enemies spawn and move, the boss moves and attacks,
		// items move, and pong tests body contact with this frame's positions. Shot collisions are
		// not here; playerShotDie and EShotDie run them from paint.
		ofPlayer();
		playerMove();
		ofEnemy();   
		ofBoss();
		bossStrike();                 
		ofItem();                     
		                 
		gameOver();
		pong();
		// stageClearFlag starts at 100 when Boss.die sets stageClear, so the clear message stays
		// for 100 frames before the result panel.
		if(stageClear==true){
			if(stageClearFlag>0){
				stageClearFlag--;
			}
		
			if(stageClearFlag==0){
				// Result values. Example with daoju_ming 4, life 3 and a random 10:
				// pingjia_zhanshu = 200 - 60 - 10 = 130. money grows by a tenth of the total,
				// rounded down.
				if(stage<4){
					pingjia_sudu=getRnd(100,200);
					pingjia_liliang+=getRnd(0,50);
					pingjia_zhanshu=daoju_ming*50-life*20-getRnd(0,40);
					guoguan_point=0;
					pingjia_heji=pingjia_liliang+pingjia_sudu+pingjia_zhanshu;
					money=money+pingjia_heji/10;
						changeMain(MAIN_RESULT); 
				}
				else{
					// After stage 4 the ending screen replaces the result panel.
					changeMain(MAIN_END);
				}
	          // Dropping the background makes loadStage read the image of the next stage.
	          background=null;
			}
		}                     
		break;
	
	case MAIN_HELP:
		if(helpCount>0){
			helpCount--;						
		}
		break;
	
	// The loading screen lasts 61 frames. Frames 1 to 60 call loadStage, which loads the
	// background once, and frame 61 drops the loading images, resets the attempt with makeGame and
	// starts play.
	case MAIN_MAKING:
		makingCount++;
		if(makingCount>0 && makingCount<=60)
		{
			loadStage();
		}
		if(makingCount>60){
			l1=null;
			l2=null;
			makeGame();
			changeMain(MAIN_GAME);
		}
		break;
		// The MAIN_JIAOXUE run advances only while iszanting is true, so its dialogue can freeze
		// play.
		case MAIN_JIAOXUE:
			if(iszanting)
			{
				gameFlag++;
				if(backY==319){
					backY=0;              
				}else{
					backY++; 
				}
				ofPlayer();
				playerMove();
				// With enemies on, ofEnemy11 steps the stage 0 spawn table every frame instead of
				// every 30.
				if(isMing)
				{
					ofEnemy11();
					// When al reaches 71, the run is marked complete: money becomes 100, type and
					// stage become 1, bombs refill and stage selection opens on the MAIN_CHUJI
					// screen.
					if(al==71)
					{
						pingjia_sudu=getRnd(100,200);
						pingjia_liliang+=getRnd(0,50);
						guoguan_point=0;
						pingjia_heji=pingjia_liliang+pingjia_sudu+pingjia_zhanshu;
						money=100;
						type=1;
						stage=1;
						gameFlag=0;
						bomb=daoju_zhadan;
						isshilian_guanka=true;
						al=0;
						
					}
					// Losing every life marks the run complete in the same way and returns to the
					// MAIN_CHUJI screen.
					if(life==0)
					{
						type=1;
						stage=1;
						gameFlag=0;
						bomb=daoju_zhadan;
						isshilian_guanka=true;
						al=0;
						changeMain(MAIN_CHUJI);
					}
				}
				if(isshilian)
				{
					 gameOver();                
					pong();
				}
				
			}
			
			break;	
	}
}
public void loadShopImage(){
	if (imgItem == null) {
		imgItem = loadImage("/item.png");
	}
	if (hong_play == null) {
		hong_play = loadImage("/p0.png");
	}
	if (zi_play == null) {
		zi_play = loadImage("/p1.png");
	}
	if (huang_play == null) {
		huang_play = loadImage("/p2.png");
	}
	if (lan_play == null) {
		lan_play = loadImage("/p3.png");
	}
	if (shangdian_beijing == null) {
		shangdian_beijing = loadImage("/shangdian.png");
	}
	if (shangdian_xuanze == null) {
		shangdian_xuanze = loadImage("/xuanze.png");
	}
	if (shangdian_jiantou == null) {
		shangdian_jiantou = loadImage("/jiantou.png");
	}
	if (shangdianbeijing == null) {
		shangdianbeijing = loadImage("/shangdianbeijing.png");
	}
}
/**
 * Releases every shop image. loadShopImage reloads them on the next visit.
 */
public void delShopImage(){
	imgItem = null;
	hong_play = null;
	zi_play = null;
	huang_play = null;
	lan_play = null;
	lv_play = null;
	shangdian_beijing = null;
	shangdian_xuanze = null;
	shangdian_jiantou = null;
	shangdianbeijing = null;
}
public void delMenuImage(){
	menu_jiaoguan=null;
	menu_xuanze=null;
	kaishijixu=null;
	menu_xiaozi=null;
	menu_dazi=null;
}


                

/**
 * Loads the stage background once while it is null, with stage 0 reusing stage 1's image. A
 * failure leaves it null.
 */
protected void loadStage()
{
	if(makingCount==20){
		
	}
	 try{
		 if(background==null){
			 if(stage==0){
				 background=Image.createImage("/stage1.png");	 
			 }else{	 
				 background=Image.createImage("/stage"+stage+".png");
			 }
		 }
		 
	 }catch(Exception e){}
}

/**
 * Starts at stage 1 with score 0, lives from daoju_ming, bombs from daoju_zhadan, and weapon and
 * level from daoju_wuqizhonglei and daoju_wuqiweili, then resets the attempt.
 */
protected void makeNewGame()
{
	drawPoint=7;
	gameAlive=true;
	backY=0;
	stage=1;
	score=0;
	life=daoju_ming;
	bomb1=bomb=daoju_zhadan;
	hasSub=true;
	playerFireLV=daoju_wuqiweili;
	playerWeapon=daoju_wuqizhonglei;
	stageClear=false;
	makeGame();   
}

/**
 * Resets everything for a fresh attempt at the current stage without touching score, lives or
 * weapon. The ship starts at y 340, below the screen, and playerShow 20 makes playerMove lift it 4
 * pixels per frame to y 260, inside 60 invulnerable frames.
 */
protected void makeGame()
{
	stageClear=false;
	gameRunning=true;
	playerAlive=true;       
	playerX=120;                      
	playerY=340;
	P_UP=false;        
	P_DOWN=false;     
	P_LEFT=false;      
	P_RIGHT=false;    
	playerBombFlag=0;
	mudeki=60;
	playerShow=20; 
	stageInited=false;
	
	gameOverFlag=0;                   

	mapScroll=0;
	bossBattle=false;
	bossCreated=false;
	boss=null;
	// A Boss is built from the current stage only when temp is null. createBoss and reset are the
	// two places that clear temp.
	if(temp==null){
		temp=new Boss(stage);
	}
		
	for(int i=0;i<30;i++){
		playerShotAlive[i]=false;
	}
	// Enemy slots get type 0 and explosion flag 99, so enemyInit sees them as free. hasItem 99
	// means no drop.
	for(int i=0;i<20;i++)
	{
		enemyAlive[i]=false;
		enemyType[i]=0;
		enemyBombFlag[i]=99;
		hasItem[i]=99;
	}
	for(int i=0;i<100;i++)
	{
		EShotAlive[i]=false;
	}
	for(int i=0;i<10;i++)
	{
		itemAlive[i]=false;
	}
}

protected void reset()
{

	
	temp=null;
	
	background = null;

}

// during the boss fight, spawns extra enemies at certain attack phases
protected void bossStrike()
{
	// While the boss is fighting, its attack counter also spawns escorts: pattern 6 at 100 on
	// stage 1, at 100 and 200 on stage 2, and pattern 9 on stage 3 whenever the counter modulo 70
	// is 1, that is at 1, 71 and 141 within its loop of 0 to 210.
	if(bossBattle && boss!=null && !boss.beKilled){
		switch(stage){
			case 1:
				if(boss.BossAttackFlag==100){
					createEnemyPat(6);
				}
				break;
			case 2:
				if(boss.BossAttackFlag==100 || boss.BossAttackFlag==200){
					createEnemyPat(6);
				}
				break;
			case 3:
				if(boss.BossAttackFlag%70==1){
					createEnemyPat(9);
				}
				break;
		}
	}
}

// collision of the player with enemies and the boss
protected void pong()
{	

	// Body collisions, where enemy types 0, 3 and 7 never hurt by contact. A hit needs the centres
	// within half the enemy width plus 4 across and half its height plus 6 up or down. Example: a
	// 46 by 33 type 4 enemy touches within 27 and 22 pixels. The boss uses a fixed 27-pixel
	// square.
	for(int j=0;j<20;j++){
		if(enemyType[j]!=0 && enemyType[j]!=3 && enemyType[j]!=7){
			if(enemyAlive[j] && playerAlive && Math.abs(enemyX[j]-playerX)<=(enemyXSize[j])/2+4 && Math.abs(enemyY[j]-playerY)<=(enemyYSize[j])/2+6){
				playerDie();
			}
		}
	}

	if(boss!=null && boss.alive && playerAlive && Math.abs(boss.x-playerX)<=27 && Math.abs(boss.y-playerY)<=27){
				playerDie();
	}
}

	/**
	 * Per-frame player upkeep: respawn after death, timers, firing, shot movement and bomb
	 * recharge.
	 */
	protected void ofPlayer(){
		// Respawn needs the 40-frame explosion counter from drawGame and a life left. Bombs refill
		// to daoju_zhadan and the ship glides in again.
		if(playerAlive==false && playerBombFlag>=40 && life>0){
			playerAlive=true;
			playerBombFlag=0;
			bomb=daoju_zhadan;
			mudeki=60;
			playerShow=20;
			playerX=120;
			playerY=340;
		}
		if(playerShow>0) playerShow--;               
		if(mudeki>0) mudeki--;

		// shotWait must go below 0 to fire, so a wait of 5 gives a volley every sixth frame.
		shotWait--;
		if(shotWait<0) creatPlayerShotPat();
		// The side ships fire every 30 frames, because the wait is reloaded to 30 right after
		// firing and reaches 0 thirty decrements later.
		if(subShotWait>0) subShotWait--;
		if(subShotWait==0)
		{
			subFire();
			subShotWait=30;
		}
		playerShotMove();
		// Charge is held at 1 while bombs are full, so none builds up for later.
		if(bomb==daoju_zhadan){
			bombRecover=1;
		}
		if(bombRecover/40>15 ){
			bomb++;
			bombRecover=1;
		}
		// superAttackFlag counts up from 1 after a bomb and keeps counting. drawGame flashes while
		// it is under 10, and specile tests it modulo 8.
		if(superAttackFlag>0){
			superAttackFlag++;
		}
	}
	/**
	 * One spawn-table step every 30 frames, then enemy movement, enemy fire and enemy shot
	 * movement.
	 */
	protected void ofEnemy(){
		if(gameFlag%30==0){
			EncountEnemy();
		}
		enemyMove();
		EFire();
		EShotMove();



	}
/**
 * Drives the boss: creation once the spawn table is used up, removal after its explosion,
 * movement, the attack counter and the attack schedule for each stage.
 */
protected void ofBoss(){
	if(temp!=null)
	{
		temp.hold();
	}
		
		if(bossBattle && boss==null && stageClear==false){
			createBoss();
		}
			
			// drawGame advances BossBombFlag during the explosion. At 40 the boss is discarded,
			// one frame after die has seen 39 and set stageClear.
			if(boss!=null && boss.BossBombFlag>=40  ){
				boss=null;  
				
				
			}
			
			if(bossBattle && boss!=null){                
				if(boss.bigCan>0) boss.bigCan--;
				boss.move();
				// The attack counter runs only once the boss is in place and can be damaged. It
				// loops from 0 to attackLoop_1.
				if(boss.canbeDamage==true){
					if(boss.BossAttackFlag==boss.attackLoop_1){
						boss.BossAttackFlag=0; 
					}else{
						boss.BossAttackFlag++;
					}
				}
				 
				// Each stage maps windows of the counter to fire modes. Stage 1, whose loop is
				// 140, uses mode 0 for ticks 1 to 19, mode 1 for 60 to 79 and mode 2 for 100 to
				// 119, and is quiet otherwise.
				switch(stage){  
					case 1:
				if(boss.BossAttackFlag > 0 && boss.BossAttackFlag <20){
					boss.fire(0);
				}else if(boss.BossAttackFlag >= 60 && boss.BossAttackFlag <80){                              
					boss.fire(1); 
				}else if(boss.BossAttackFlag >=100 && boss.BossAttackFlag <120){                        
					boss.fire(2);
				}
				break;
				case 2:
					// Stage 2 uses mode 3 on even ticks below 40, mode 4 on multiples of 3 from 60
					// to 79, and mode 5 from 120 to 179.
					if(boss.BossAttackFlag > 0 && boss.BossAttackFlag <40){
						if(boss.BossAttackFlag%2==0){
							boss.fire(3);
						}
					}else if(boss.BossAttackFlag >= 60 && boss.BossAttackFlag <80){                              
						if(boss.BossAttackFlag%3==0){
							boss.fire(4);
						}
					}else if(boss.BossAttackFlag >=120 && boss.BossAttackFlag <180){                        
						boss.fire(5);
					}
					break;
				case 3:
					if(boss.BossAttackFlag > 0 && boss.BossAttackFlag <60){
						boss.fire(6);
					}else if(boss.BossAttackFlag >= 80 && boss.BossAttackFlag <140){                              
						boss.fire(7); 
					}else if(boss.BossAttackFlag >=150 && boss.BossAttackFlag <200){                        
						boss.fire(8);
					}
				break;
				case 4:
					// Stage 4, whose loop is 372, uses five windows and reuses modes 10 and 11.
					// Ticks 360 to 372 are quiet.
					if(boss.BossAttackFlag >= 0 && boss.BossAttackFlag <20){
						boss.fire(9);
					}else if(boss.BossAttackFlag >= 40 && boss.BossAttackFlag <100){                              
						boss.fire(10); 
					}else if(boss.BossAttackFlag >=120 && boss.BossAttackFlag <180){                        
						boss.fire(11);
					}else if(boss.BossAttackFlag >= 200 && boss.BossAttackFlag <260){                              
						boss.fire(11);
					}else if(boss.BossAttackFlag >=280 && boss.BossAttackFlag <360){                        
						boss.fire(10);
					}
					break;
				}
		    		
				
				// die is called on every frame while HP is negative. It awards the score once and
				// then watches BossBombFlag for the stage clear.
				if(boss.HP<0){
					boss.die();
				}
		}
}

	protected void ofItem(){

	itemMove();

	itemDie();
	}


public void commandAction(Command c,Displayable s)
    {
	
    }

public void updateState()
    {
	
    }
    /**
     * System menu entries. selectNum indexes them and wraps over their count.
     */
    private static String[] menuStr = {
            "返回游戏", "保存游戏", "游戏帮助", "便利商店", "回主菜单"
    };
    /**
     * Shop cursor from 0 to 4. It stops at the ends instead of wrapping.
     */
    int shangdian_point;
    /**
     * Number of dots in the path segment being animated, set per type in drawChuji.
     */
    int dianshu;
    /**
     * drawChuji counts it one per frame; kk / 20 dots are revealed, and it restarts when that
     * reaches dianshu.
     */
    int kk;//试炼关卡
    /**
     * Static. Once true, left soft on the MAIN_CHUJI screen starts the MAIN_JIAOXUE run. load
     * replaces it from the record.
     */
    public static boolean ischuji_duihua = true;
    boolean issiling;
    boolean ischi;
    /**
     * Lesson item in the MAIN_JIAOXUE run, from 0 to 3. It is also the power-up type given when
     * that item is collected.
     */
    int itme;
    /**
     * Frames counted before the MAIN_JIAOXUE run freezes for its next message.
     */
    int daoju_time;
    /**
     * Set by playerPowerup for each pickup type. drawDuihua consumes them to move itme on.
     */
    boolean isitme0;
    boolean isitme1;
    boolean isitme2;
    boolean isitme3;
    boolean isdaoju;
    /**
     * Index into jiaoxue_daoju of the message shown in the MAIN_JIAOXUE run.
     */
    int daoju_duihuapoint;
    boolean isDaoju_jieshao;
    /**
     * Name-entry cursor. kuang_x is the column from 0 to 6 and kuang_y the row from 0 to 3; both
     * are static.
     */
    private static int kuang_x = 0;
    private static int kuang_y = 0;
    /**
     * Line index of the stage dialogue drawn by drawGuanka_duihua.
     */
    int guankaduihua_point;
    /**
     * Dispatches a key by screen. Any key on the pause screen resumes the saved screen and
     * restarts music if sound is on. Otherwise the key is stored in currentKeyDown and handled by
     * the current screen's case, where -1 is up, -2 down, -3 left, -4 right, -5 select, -6 left
     * soft and -7 right soft.
     */
    protected void keyPressed(int keycode) {
        // 从中断状态恢复
        if (mainFlag == StatePause) {
            mainFlag = oldState;
            if (Sounds) {
                playSound();
            }
        } else {
            currentKeyDown = keycode;

            // 按键事件响应
            if (mainFlag == MAIN_LOGO) {
                if (logoCount < 100) {
                    logoCount = 100;
                } else if (logoCount > 100 && logoCount < 200) {
                    logoCount = 200;
                }
            }

            switch (mainFlag) {
                case MAIN_FENGMIAN:
                    // Leaving the cover screen drops both cover images so they can be collected,
                    // once the main menu has replaced it. logoCount is reset before the menu opens.
                    logoCount = 0;
                    changeMain(MAIN_TITLE);
                    fengmianImg = null;
                    renyi = null;
                    break;
                case MAIN_TITLE:
                    // Up and down wrap the cursor over six entries. Select, left soft and 5 open
                    // the chosen screen.
                    switch (currentKeyDown) {
                        case -2:
                            menu_point++;
                            menu_point = menu_point > 5 ? 0 : menu_point;
                            break; //下

                        case -1:
                            menu_point--;
                            menu_point = menu_point < 0 ? 5 : menu_point;
                            break;  //上

                        case -5:
                        case -6:
                        case KEY_NUM5:
                            switch (menu_point) {
                                case 5:
                                    changeMain(MAIN_EXIT);
                                    this.currentKeyDown = 8888;
                                    break;
                                case 4:
                                    changeMain(MAIN_MoreGame);
                                    break;
                                case 2:
                                    changeMain(MAIN_HELP);
                                    break;
                                case 1:
                                    changeMain(MAIN_SHANGDIAN);
                                    break;
                                case 3:
                                    changeMain(MAIN_ABOUT);
                                    break;
                                case 0:
                                    changeMain(MAIN_START_GAME);
                                    this.currentKeyDown = 8888;
                            }
                    }
                    break;
                case MAIN_ABOUT:
                    switch (currentKeyDown) {
                        case -7:
                            changeMain(MAIN_TITLE);
                            Imghelp = null;
                        default:
                    }
                    break;
                case MAIN_RESULT:
                    // The first left-soft press reveals every tally. The next one advances stage
                    // and type and goes through the loading screen, or goes to the ending once
                    // stage is 4 or more.
                    switch (currentKeyDown) {
                        case -6:
                            if (stage >= 4) {
                                changeMain(MAIN_END);
                            } else if (isjiesuan) {
                                guankaduihua_point = 0;
                                stage++;
                                type++;
                                changeMain(MAIN_MAKING);
                            } else {
                                isjiesuan = true;
                            }
                        default:
                    }
                    break;
                case MAIN_GAME:
                    switch (currentKeyDown) {
                        // Right soft acts only on game over, where it leaves for the title.
                        case -7:
                            if (life == 0) {
                                gameAlive = false;
                                changeMain(MAIN_TITLE);
                            }
                            break;
                        case -6:
                            // Left soft on game over continues the same stage with the full
                            // loadout. During play it opens the system menu instead, which stops
                            // the game step in autoEvent because mainFlag changes.
                            if (life == 0) {
                                life = daoju_ming;
                                bomb = daoju_zhadan;
                                rm_point = getRnd(0, 2);
                                gameAlive = true;
                                isGameDuihua = true;
                                changeMain(MAIN_MAKING);
                            } else if (gameRunning) {
                                this.clearButton();
                                mainFlag = SystemMenu;
                                this.currentKeyDown = 8888;
                            }
                            break;
                        // Direction keys only set flags. playerMove reads them every frame, and
                        // keyReleased clears them.
                        case -4:
                        case KEY_NUM6:
                            if (gameRunning)
                                P_RIGHT = true;
                            break;   // 右
                        case -3:
                        case KEY_NUM4:
                            if (gameRunning)
                                P_LEFT = true;
                            break;  // 左
                        case -2:
                        case KEY_NUM8:
                            if (gameRunning)
                                P_DOWN = true;
                            break;   // 下
                        case -1:
                        case KEY_NUM2:
                            if (gameRunning)
                                P_UP = true;
                            break;      // 上
                        // Select, 0 and 5 release a bomb through superAttack.
                        case -5:
                        case KEY_NUM0:
                        case KEY_NUM5:
                            if (gameRunning)
                                superAttack();
                    }
                    break;
                case MAIN_HELP:
                    switch (currentKeyDown) {
                        case -7:
                            if (gameAlive) {
                                mainFlag = SystemMenu;
                            } else {
                                changeMain(MAIN_TITLE);
                            }
                            Imghelp = null;
                        default:
                    }
                    break;
                case MAIN_SHANGDIAN:
                    // Shop keys. Left and right move an open picker. Up and down move the cursor
                    // and cancel any pending step.
                    switch (currentKeyDown) {
                        case -4:
                            if (shangdian_zhonglei == 1) {
                                zhongleiPoint++;
                                zhongleiPoint = zhongleiPoint > 2 ? 0 : zhongleiPoint;
                            }
                            if (shangdian_Color == 1) {
                                colorPoint++;
                                colorPoint = colorPoint > 1 ? 0 : colorPoint;
                            }
                            break; //右
                        case -3:
                            if (shangdian_zhonglei == 1) {
                                zhongleiPoint--;
                                zhongleiPoint = zhongleiPoint < 0 ? 2 : zhongleiPoint;
                            }

                            if (shangdian_Color == 1) {
                                colorPoint--;
                                colorPoint = colorPoint < 0 ? 1 : colorPoint;
                            }
                            break;  //左
                        case -2:
                            isBuy = false;
                            shangdian_Color = 0;
                            shangdian_shengming = 0;
                            shangdian_zha_geshu = 0;
                            shangdian_weili = 0;
                            shangdian_zhonglei = 0;
                            shangdian_point++;
                            shangdian_point = shangdian_point > daoju_txt.length - 1 ? daoju_txt.length - 1 : shangdian_point;
                            break;   //下
                        case -1:
                            isBuy = false;
                            shangdian_Color = 0;
                            shangdian_shengming = 0;
                            shangdian_zha_geshu = 0;
                            shangdian_weili = 0;
                            shangdian_zhonglei = 0;
                            shangdian_point--;
                            shangdian_point = shangdian_point < 0 ? 0 : shangdian_point;
                            break;  //上

                        // Confirm advances the step counter of the entry under the cursor.
                        case -5:
                        case -6:
                            System.out.println("我被执行了！");
                            switch (shangdian_point) {
                                case 0:
                                    // Colour: the first press opens the picker, the second buys
                                    // colorPoint for 20, and a third wraps the counter to 0 and
                                    // closes it. Nulling imgMyShip makes drawGraphics load the new
                                    // sprite.
                                    shangdian_Color++;
                                    shangdian_Color = shangdian_Color > 2 ? 0 : shangdian_Color;
                                    isDaoju = false;
                                    if (shangdian_Color >= 1) {
                                        isBuy = true;
                                        if (shangdian_Color >= 2) {
                                            if (money - 20 >= 0) {
                                                isBuy = false;
                                                isMoney = true;
                                                money = money - 20;
                                                color = colorPoint;
                                                imgMyShip = null;
                                            } else {
                                                isBuy = false;
                                                isMoney = false;
                                            }
                                        }
                                    }
                                    break;
                                case 1:
                                    // An extra life costs 20 and raises both the stored loadout
                                    // and the current life count.
                                    shangdian_shengming++;
                                    shangdian_shengming = shangdian_shengming > 1 ? 0 : shangdian_shengming;
                                    if (shangdian_shengming == 1) {
                                        isDaoju = false;
                                        if (money - 20 >= 0) {
                                            money = money - 20;
                                            daoju_ming++;
                                            life++;
                                            isMoney = true;
                                            isBuy = false;
                                        } else {
                                            isBuy = false;
                                            isMoney = false;
                                        }
                                    }
                                    break;
                                case 2:
                                    // Bombs in the loadout stop at 7. At that cap a press only
                                    // shows the maximum-reached message and charges nothing.
                                    if (daoju_zhadan >= 7) {
                                        shangdian_zha_geshu++;
                                        shangdian_zha_geshu = shangdian_zha_geshu > 1 ? 0 : shangdian_zha_geshu;
                                        if (shangdian_zha_geshu == 1) {
                                            daoju_zhadan = 7;
                                            isDaoju = true;
                                            isBuy = false;
                                        }
                                    } else {
                                        shangdian_zha_geshu++;
                                        shangdian_zha_geshu = shangdian_zha_geshu > 1 ? 0 : shangdian_zha_geshu;
                                        if (shangdian_zha_geshu == 1) {
                                            isDaoju = false;
                                            if (money - 20 >= 0) {
                                                money = money - 20;
                                                daoju_zhadan++;
                                                bomb++;
                                                isBuy = false;
                                                isMoney = true;
                                            } else {
                                                isBuy = false;
                                                isMoney = false;
                                            }
                                        }
                                    }
                                    break;
                                case 3:
                                    // Weapon: picker first, then a purchase for 30 that sets both
                                    // the loadout weapon and the current weapon.
                                    shangdian_zhonglei++;
                                    shangdian_zhonglei = shangdian_zhonglei > 2 ? 0 : shangdian_zhonglei;
                                    isDaoju = false;
                                    if (shangdian_zhonglei >= 1) {
                                        isBuy = true;
                                        if (shangdian_zhonglei >= 2) {
                                            if (money - 30 >= 0) {
                                                money = money - 30;
                                                daoju_wuqizhonglei = zhongleiPoint;
                                                playerWeapon = zhongleiPoint;
                                                isBuy = false;
                                                isMoney = true;
                                            } else {
                                                isBuy = false;
                                                isMoney = false;
                                            }
                                        }
                                    }
                                    break;
                                case 4:
                                    // Fire level stops at 4. Below that, each purchase costs 50
                                    // and raises the current level only, not daoju_wuqiweili.
                                    if (playerFireLV >= 4) {
                                        shangdian_weili++;
                                        shangdian_weili = shangdian_weili > 1 ? 0 : shangdian_weili;
                                        if (shangdian_weili == 1) {
                                            playerFireLV = 4;
                                            isDaoju = true;
                                            isMoney = false;
                                            isBuy = false;
                                        }
                                    } else {
                                        shangdian_weili++;
                                        shangdian_weili = shangdian_weili > 1 ? 0 : shangdian_weili;
                                        if (shangdian_weili == 1) {
                                            isDaoju = false;
                                            if (money - 50 >= 0) {
                                                money = money - 50;
                                                playerFireLV++;
                                                isBuy = false;
                                                isMoney = true;
                                            } else {
                                                isBuy = false;
                                                isMoney = false;
                                            }
                                        }
                                    }
                                    break;
                            }
                            break;
                        // Right soft leaves the shop when nothing is pending. Otherwise it only
                        // resets the pending step, so the first press closes a popup and a second
                        // press leaves.
                        case -7:
                            if (shangdian_Color == 0 && shangdian_shengming == 0 && shangdian_zha_geshu == 0 && shangdian_zhonglei == 0 && shangdian_weili == 0) {
                                isBuy = false;
                                shangdian_Color = 0;
                                shangdian_shengming = 0;
                                shangdian_zha_geshu = 0;
                                shangdian_weili = 0;
                                shangdian_zhonglei = 0;
                                if (gameAlive) {
                                    changeMain(MAIN_GAME);
                                } else {
                                    changeMain(MAIN_TITLE);
                                }
                            } else {
                                isBuy = false;
                                shangdian_Color = 0;
                                shangdian_shengming = 0;
                                shangdian_zha_geshu = 0;
                                shangdian_weili = 0;
                                shangdian_zhonglei = 0;
                                changeMain(MAIN_SHANGDIAN);
                            }
                            break;
                    }
                    break;
                case STATE_BMENU:
                    // Right soft goes back to the system menu. Left soft abandons the game for the
                    // title.
                    switch (currentKeyDown) {
                        case -7:
                            changeMain(SystemMenu);
                            this.clearButton();
                            this.currentKeyDown = 8888;
                            break;
                        case -6:
                            isKaishi = false;
                            isKaishi1 = false;
                            isStart = false;
                            isbaocun = false;
                            this.clearButton();
                            changeMain(MAIN_TITLE);
                            gameAlive = false;
                            this.currentKeyDown = 8888;
                            break;
                        default:
                    }
                    break;
                case SystemMenu:
                    // Up and down wrap over the entries, and confirm acts on selectNum.
                    switch (currentKeyDown) {
                        case -1:
                        case KEY_NUM2:
                            selectNum--;
                            if (selectNum < 0) {
                                selectNum = menuStr.length - 1;
                            }
                            P_UP = false;
                            break;
                        case -2:
                        case KEY_NUM8:
                            selectNum++;
                            if (selectNum > menuStr.length - 1) {
                                selectNum = 0;
                            }
                            P_DOWN = false;
                            break;
                        case -5:
                        case -6:
                        case KEY_NUM5:
                            switch (selectNum) {
                                case 0:
                                    changeMain(MAIN_GAME);
                                    this.currentKeyDown = 8888;
                                    break;
                                // isSave is set before saving, so the record marks a save as
                                // present.
                                case 1:
                                    this.clearButton();
                                    isSave = true;
                                    this.save();
                                    changeMain(STATE_RECORD);
                                    break;
                                case 2:
                                    changeMain(MAIN_HELP);
                                    this.currentKeyDown = 8888;
                                    break;
                                case 3:
                                    changeMain(MAIN_SHANGDIAN);
                                    this.currentKeyDown = 888;
                                    break;
                                case 4:
                                    changeMain(STATE_BMENU);
                                    this.currentKeyDown = 8888;
                                    break;
                                case 5:
                                    changeMain(STATE_BMENU);
                                    this.currentKeyDown = 8888;
                                    break;
                                case 6:
                                    changeMain(MAIN_EXIT);
                                    if (QBG == null) {
                                        QBG = this.loadImage("/last.png");
                                    }
                                    try {
                                        alowRun = false;
                                        app.destroyApp(false);
                                        app.notifyDestroyed();
                                    } catch (Exception ex) {
                                    }
                                    this.currentKeyDown = 8888;
                                    break;
                            }
                    }
                    break;
                case MAIN_XINGMING:
                    // Name entry moves a box over the 7 by 4 letter grid, and every direction
                    // wraps around.
                    switch (currentKeyDown) {
                        case -1:
                            if (kuang_y <= 0) {
                                kuang_y = 3;
                                if (kuang_x > 6) {
                                    kuang_x = 6;
                                }
                                kuang_y = 3;
                            } else {
                                kuang_y--;
                            }
                            break;//上
                        case -2:
                            if (kuang_y == 3) {
                                kuang_y = 0;
                            } else {
                                if (kuang_y == 2) {
                                    if (kuang_x > 6) {
                                        kuang_x = 6;
                                    }
                                }
                                kuang_y++;
                            }
                            break;  //下
                        case -3:
                            if (kuang_x <= 0) {
                                if (kuang_y < 3) {
                                    kuang_x = 6;
                                } else {
                                    kuang_x = 6;
                                }
                            } else {
                                kuang_x--;
                            }
                            break; //左
                        case -4:
                            if (kuang_y < 3) {
                                if (kuang_x == 6) {
                                    kuang_x = 0;
                                } else {
                                    kuang_x++;
                                }
                            } else {
                                if (kuang_x == 6) {
                                    kuang_x = 0;
                                } else {
                                    kuang_x++;
                                }
                            }
                            break; //右
                        // Left soft adds or deletes a letter through ming. Right soft goes on to
                        // the MAIN_CHUJI screen.
                        case -6:
                            this.ming();
                            break;//执行
                        case -7:
                            changeMain(MAIN_CHUJI);
                            break;

                    }
                    break;
                case MAIN_MoreGame:
                    switch (currentKeyDown) {
                        case -7:
                            changeMain(MAIN_TITLE);
                            this.currentKeyDown = 8888;
                            break;
                        // Passes address to platformRequest, then exits.
                        case -6:
                            try {
                                M.app.platformRequest(address);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                alowRun = false;
                                app.destroyApp(false);
                                app.notifyDestroyed();
                            } catch (Exception ex) {
                            }
                            this.currentKeyDown = 8888;
                            break;
                    }
                    break;
                case MAIN_EXIT:
                    // Right soft goes on to the farewell screen, and left soft goes back to the
                    // game menu or the title.
                    switch (currentKeyDown) {
                        case -7:
                            mainFlag = MAIN_EXIT2;
                            this.currentKeyDown = 8888;
                            break;
                        case -6:
                            if (gameAlive) {
                                mainFlag = SystemMenu;
                            } else {
                                changeMain(MAIN_TITLE);
                            }
                            this.currentKeyDown = 8888;
                            break;
                    }
                    break;
                case State_Sound:
                    switch (currentKeyDown) {
                        case -7:
                            point = 1;
                            changeMain(Main_CG);
                            break;
                        case -6:
                            Sounds = true;
                            point = 0;
                            if (Sounds) {
                                playSound();
                            } else {
                                stopSound();
                            }
                            changeMain(Main_CG);
                    }
                    break;
                case MAIN_Set:
                    // Right soft turns sound off and left soft turns it on. Both return to the
                    // game or to the title.
                    switch (currentKeyDown) {
                        case -7:
                            ImgSound = null;
                            Sounds = false;
                            if (Sounds) {
                                playSound();
                            } else {
                                stopSound();
                            }
                            if (gameAlive) {
                                changeMain(MAIN_GAME);
                            } else {
                                changeMain(MAIN_TITLE);
                            }
                            break;
                        case -6:
                            Sounds = true;
                            if (Sounds) {
                                playSound();
                            } else {
                                stopSound();
                            }
                            ImgSound = null;
                            if (gameAlive) {
                                changeMain(MAIN_GAME);
                            } else {
                                changeMain(MAIN_TITLE);
                            }
                            break;
                    }
                    break;
                case MAIN_EXIT2:
                    // Both soft keys exit, and left soft first passes address to platformRequest.
                    switch (currentKeyDown) {
                        case -7:
                            try {
                                alowRun = false;
                                app.destroyApp(false);
                                app.notifyDestroyed();
                            } catch (Exception e) {
                            }
                            this.currentKeyDown = 8888;
                            break;
                        case -6:
                            try {
                                M.app.platformRequest(address);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                alowRun = false;
                                app.destroyApp(false);
                                app.notifyDestroyed();
                            } catch (Exception ex) {
                            }
                            this.currentKeyDown = 8888;
                            break;
                    }
                    break;
                case MAIN_START_GAME:
                    // Up and down toggle between the two options.
                    switch (currentKeyDown) {
                        case -2:
                            if (new_or_con <= 0) {
                                new_or_con++;
                            } else {
                                new_or_con = 0;
                            }
                            break;//下
                        case -1:
                            if (new_or_con >= 1) {
                                new_or_con--;
                            } else {
                                new_or_con = 1;
                            }
                            break;//上
                        case -5:
                        case -6:
                            // A new game wipes the save, rebuilds the attempt through makeNewGame
                            // at stage 1 and enters the loading screen.
                            if (new_or_con == 0) {
                                this.deleteSave();
                                isGameDuihua = false;
                                dianshu = 3;
                                bomb = 4;
                                life = 4;
                                background = null;
                                this.reset();
                                this.makeNewGame();
                                makingCount = 0;
                                life = daoju_ming;
                                bomb = daoju_zhadan;
                                rm_point = getRnd(0, 2);
                                changeMain(MAIN_MAKING);
                                System.gc();
                            } else if (new_or_con == 1) {
                                this.load();
                                if (isSave) {
                                    isGameDuihua = true;
                                    this.reset();
                                    changeMain(MAIN_MAKING);
                                    gameAlive = true;
                                    isGameDuihua = true;
                                }
                            }
                            break;
                        case -7:
                            changeMain(MAIN_TITLE);
                            break;
                    }
                    break;
                case MAIN_NORECORD:
                    switch (currentKeyDown) {
                        case -7:
                            changeMain(MAIN_TITLE);
                            this.currentKeyDown = 8888;
                            break;
                    }
                    break;
                case STATE_RECORD:
                    switch (currentKeyDown) {
                        case -7:
                            changeMain(MAIN_GAME);
                            this.clearButton();
                            break;
                    }
                    break;
                case MAIN_CHUJI:
                    // With stage selection open, up and down move type between 1 and the current
                    // stage, and left soft starts that stage.
                    switch (currentKeyDown) {
                        case -1:
                            if (isshilian_guanka) {
                                type++;
                                type = type > stage ? stage : type;
                                kk = 0;
                            }
                            break;  //上
                        case -2:
                            if (isshilian_guanka) {
                                type--;
                                type = type < 1 ? 1 : type;
                                kk = 0;
                            }
                            break;   //下
                        case -6:
                            if (isshilian_guanka) {
                                switch (type) {
                                    // Marker 1 restarts from stage 1 through makeNewGame. The
                                    // other markers only set stage and keep the current score and
                                    // weapon.
                                    case 1:
                                        this.reset();
                                        this.makeNewGame();
                                        makingCount = 0;
                                        life = daoju_ming;
                                        bomb = daoju_zhadan;
                                        rm_point = getRnd(0, 2);
                                        changeMain(MAIN_MAKING);
                                        System.gc();
                                        break;
                                    case 2:
                                        life = daoju_ming;
                                        bomb = daoju_zhadan;
                                        stage = 2;
                                        makingCount = 0;
                                        rm_point = getRnd(0, 2);
                                        changeMain(MAIN_MAKING);
                                        break;
                                    case 3:
                                        life = daoju_ming;
                                        bomb = daoju_zhadan;
                                        stage = 3;
                                        makingCount = 0;
                                        rm_point = getRnd(0, 2);
                                        changeMain(MAIN_MAKING);
                                        break;
                                    case 4:
                                        life = daoju_ming;
                                        bomb = daoju_zhadan;
                                        stage = 4;
                                        makingCount = 0;
                                        rm_point = getRnd(0, 2);
                                        changeMain(MAIN_MAKING);
                                        break;
                                }
                            } else {
                                if (ischuji_duihua) {
                                    this.jiaoxue_Init();
                                    this.makeGame();
                                    changeMain(MAIN_JIAOXUE);
                                }
                            }
                            break;//执行
                        // Select steps the opening dialogue, and once index 3 is reached
                        // ischuji_duihua is set.
                        case -5:
                            issiling = true;
                            if (!ischuji_duihua) {
                                chuji_duihua_point++;
                            }
                            if (chuji_duihua_point >= 3) {
                                chuji_duihua_point = 3;
                                ischuji_duihua = true;
                            }
                            break;   //中间键
                        case -7:
                            changeMain(MAIN_TITLE);
                    }
                    break;
                case MAIN_JIAOXUE:
                    // Select also fires a bomb, and it steps the dialogue in a way that depends on
                    // isDaoju_jieshao and isMing.
                    switch (currentKeyDown) {
                        case -5:
                            if (gameRunning) {
                                superAttack();
                            }
                            // First phase: while play is frozen, each press advances the text. At
                            // 3 the item phase starts and play resumes.
                            if (!isDaoju_jieshao && !isMing) {
                                if (!iszanting) {
                                    daoju_duihuapoint++;
                                }
                                if (daoju_duihuapoint >= 3) {
                                    daoju_duihuapoint = 3;
                                    isDaoju_jieshao = true;
                                    iszanting = true;
                                }
                            } else if (!isMing && isDaoju_jieshao) {
                                if (!iszanting) {
                                    if (daoju_duihuapoint == 0) {
                                        daoju_duihuapoint = 4;
                                        isMing = true;
                                    }
                                    if (daoju_duihuapoint > 6) {
                                        daoju_duihuapoint = 6;
                                    }
                                }
                            } else if (isMing) {
                                if (!iszanting) {
                                    daoju_duihuapoint++;
                                }
                                if (daoju_duihuapoint > 6) {
                                    iszanting = true;
                                }
                            }
                            break;
                        case -4:
                        case KEY_NUM6:
                            if (gameRunning)
                                P_RIGHT = true;
                            break;   // 右
                        case -3:
                        case KEY_NUM4:
                            if (gameRunning)
                                P_LEFT = true;
                            break;  // 左
                        case -2:
                        case KEY_NUM8:
                            if (gameRunning) {
                                P_DOWN = true;
                                System.out.println("down keypress");
                            }
                            break;   // 下
                        case -1:
                        case KEY_NUM2:
                            if (gameRunning)
                                P_UP = true;
                            break;      // 上
                        case -7:
                            // Right soft on message 1 of the item phase restarts the item lessons
                            // from the first pickup.
                            if (isDaoju_jieshao && daoju_duihuapoint == 1) {
                                isDaoju_jieshao = false;
                                isitme0 = false;
                                isitme1 = false;
                                isitme2 = false;
                                isitme3 = false;
                                isdaoju = false;
                                ischi = false;
                                itme = 0;
                                playerWeapon = 0;
                                playerFireLV = 1;
                                daoju_duihuapoint = 0;
                                daoju_time = 0;
                                changeMain(MAIN_JIAOXUE);
                            }
                            break;
                        case -6:
                            // Left soft on the result panel first reveals the tallies, then
                            // returns to the MAIN_CHUJI screen.
                            if (isshilian_guanka) {
                                if (isjiesuan) {
                                    changeMain(MAIN_CHUJI);
                                } else {
                                    isjiesuan = true;
                                }
                            }
                            break;//执行
                        case KEY_NUM0:
                        case KEY_NUM5:
                            if (gameRunning)
                                superAttack();
                    }
                    break;
                case MAIN_END:
                    switch (currentKeyDown) {
                        case -6:
                            drawPoint = 1;
                            changeMain(MAIN_TITLE);
                            gameAlive = false;
                            break;
                        default:
                    }
                    break;
                default:
                    break;
            }

        }

    }
	/**
	 * System font used by the menu and prompt screens.
	 */
	public static final Font MSG_FOT = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);

	/**
	 * Clears direction flags during play, and in the help screen feeds released keys to the
	 * superMode sequence.
	 */
	protected void keyReleased(int keyCode) {
		switch (mainFlag) {
		case MAIN_GAME:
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
		case MAIN_HELP:
			// Runs only while manyLife is off. A released 2 starts the sequence, each matching key
			// advances superKey and a wrong key resets it to 0. Past 9, manyLife turns on and
			// helpCount starts a 20-frame count.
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
				if (superMode[superKey] == keyCode) {
					superKey++;
				} else {
					superKey = 0;
				}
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
		case MAIN_JIAOXUE:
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

	/**
	 * Lists menuStr from (80, 127) downward in 25-pixel steps, with the selected entry in red.
	 */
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
		// Writes ispass and smsNum as record 1 of the LDZJ store, replacing it when any record
		// exists. Replacing relies on the first record added having id 1.
		try {
			RecordStore db = RecordStore.openRecordStore("LDZJ", true);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DataOutputStream bao = new DataOutputStream(out);
			
			bao.writeBoolean(ispass);
			bao.writeInt(smsNum);
		
			byte[] b = out.toByteArray();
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

	/**
	 * Reads record 1 of LDZJ back in the order saveRole wrote it. Without a record nothing
	 * changes.
	 */
	public void loadRole() {
		try {
			RecordStore db = RecordStore.openRecordStore("LDZJ", true);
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
		// Breaks s into lines by pixel width, appending '\n' so the last line is flushed. When the
		// running width reaches drawWidth, the text before the current character becomes a line
		// and that character starts the next one, without its width being counted there. Example
		// with 12-pixel characters and drawWidth 100: the ninth character brings the width to 108,
		// so the first line gets 8 characters.
		int begin = 0;
		int end = 0;
		int lineWidth = 0;
		int line = 0;
		countce = 0;
		indexs = -1;
		Vector vS = new Vector();
		s = new StringBuffer().append(s).append('\n').toString();
		for (int i = 0; i < s.length(); i++) {
			lineWidth += font.charWidth(s.charAt(i));
			if (lineWidth >= drawWidth || s.charAt(i) == '\n') {
				end = i;
				vS.addElement(new String(s.substring(begin, end)));
				// countce counts this call's lines, so indexs is the index of the line holding '&'.
				countce++;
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
			// Only the line holding '&' loses its first character, so it is never empty here.
			if (i == indexs && indexs != -1) {
				int len = strs[i].length();
				String ss = strs[i];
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
		// Returns null after logging when the resource cannot be loaded.
		Image im = null;
		try {
			im = Image.createImage(s);
		} catch (Exception e) {
			System.out.println("加图片出错！");
		}
		return im;
	}
	
	/*
	 * 画封面
	 */
	public void drawFengmian(Graphics g) {
		// The prompt blinks, shown while logoCount % 8 is below 4: four frames on, then four off.
		logoCount++;
		g.drawImage(fengmianImg, 0, 0, 0);
		if ((logoCount % 8) < 4)
		g.drawImage(renyi, 240/2, 320-60, Graphics.VCENTER | Graphics.HCENTER);
		}
	
	int shangdian_zhonglei_y;
	int shangdian_zhonglei_x;
	int shangdian_zhonglei_time;
	int shangdian_time;

	// 画商店
	public void drawshangdian(Graphics g) {
		// Draws the shop list, the money, the description of the entry under the cursor, any open
		// popup, and the greeting with the player's name.
		g.setColor(0xefd5ad);
		g.fillRect(0,0,240,320);
		g.drawImage(shangdian_beijing, 0, 0, 0);
		// Rows are 26 pixels apart, starting at y 96 for the marker and 94 for the text.
		g.drawImage(shangdian_xuanze, 130, 96 + 25 * shangdian_point + shangdian_point, 0); // 选择
		g.setColor(0xffffff);
		g.drawString(money + "", 65, 53, 0);
		for (int i = 0; i < daoju_txt.length; i++) {
			g.drawString(daoju_txt[i], 30, 94 + i * 25 + i, 0);
			g.drawString(daoju_money[i] + "", 105, 94 + i * 25 + i, 0);
		}
		// hang is 0 when the description fits 240 pixels at fontWidth per character. Example with
		// fontWidth 13: 19 characters give 247 / 240 = 1, so the text is split after character 15.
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
		// shangdian_time cycles from 0 to 3, and the picker arrows draw only at 3, one frame in
		// four.
		shangdian_time++;
		shangdian_time = (shangdian_time > 3) ? 0 : shangdian_time;
		// w is a third of the ship sprite width, one frame of its strip.
		int w = hong_play.getWidth() / 3;
		if (shangdian_Color >= 1 || shangdian_shengming >= 1
				|| shangdian_zha_geshu >= 1 || shangdian_weili >= 1
				|| shangdian_zhonglei >= 1) {
			if (isBuy) {
				switch (shangdian_point) {
				case 0:
					g.drawImage(shangdianbeijing, 40, 110, 0);
					// Each clip shows the middle frame of one ship strip, red at x 25 + w and
					// purple at x 25 + 2w. The arrow sits under the choice selected by colorPoint.
					g.setClip(25 + w, 130, w, hong_play.getHeight());
					g.drawImage(hong_play, 25, 130, 0);
					g.setClip(25 + w * 2, 130, w, hong_play.getHeight());
					g.drawImage(zi_play, 25 + w, 130, 0);
					g.setClip(0, 0, 240, 320);
					if (shangdian_time > 2) {
						g.drawImage(shangdian_jiantou, 45 + w +colorPoint*w, 130 + hong_play.getHeight(), 0);
					}
					break;
				case 3:
					g.drawImage(shangdianbeijing, 40, 110, 0);
					// Three 28-pixel windows show item frames 2 and 3, 4 and 5, and 6 and 7,
					// switching with shangdian_time. These are the drawItem frames of item types 1
					// to 3. Example: at clip x 60, drawing at 4 exposes image x 56 to 84, which is
					// frame 2.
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
						// The arrow sits under window 0, 1 or 2 according to zhongleiPoint, 28
						// pixels apart.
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
		g.drawString("Hi~!" + mingzi.toString(), 155,42,0);
		g.drawString("需要什么？", 155,60,0);
		g.drawImage(queren, 0, 320-queren.getHeight(), 0);
		g.drawImage(fanhui, 240-fanhui.getWidth(), 320-fanhui.getHeight(), 0);
		
	}

	/**
	 * Player name of at most five characters, built by ming. It is static, so it survives screen
	 * changes, but save does not write it.
	 */
	private static final StringBuffer mingzi = new StringBuffer("");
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

	/**
	 * Paint dispatcher. It reloads the ship sprite if it was dropped, clears the screen, and draws
	 * the screen selected by mainFlag. An unknown code leaves just the cleared screen.
	 */
	public void drawGraphics(Graphics g) {
		if (imgMyShip == null) {
			imgMyShip = loadImage("/p" + color + ".png");
		}
		// 清屏
		clearScreen(g);
		switch (mainFlag) {
		case MAIN_LOGO:
			// 画出LOGO
			drawLogo(g);
			break;
		case MAIN_TITLE:
			// 画出功能菜单
			drawtitle(g);
			break;
		case MAIN_ABOUT:
			// 画出关于游戏
			drawAbout(g);
			break;
		case MAIN_GAME:
			// 画出游戏主界面
			drawGame(g);
			break;
		case MAIN_HELP:
			// 画出游戏帮助
			drawHelp(g);
			break;
		case MAIN_RESULT:
			drawResult(g);
			break;
		case MAIN_END:
			drawEnd(g);
			break;
		case MAIN_MAKING:
			drawMakeGame(g);
			break;
		case MAIN_FENGMIAN:
			drawFengmian(g);
			break;
		case MAIN_SHANGDIAN:
			drawshangdian(g);
			break;
		case MAIN_CHUJI:
			drawChuji(g);
			break;
		case MAIN_JIAOXUE:
			drawJiaoxue(g);
			break;
		case MAIN_XINGMING:
			drawxingming(g);
			break;
		case STATE_BMENU:
			drawBackMenu(g);
			break;
		case SystemMenu:
			drawSystemMenu(g);
			break;
		case State_Sound:
			drawPlaySound(g);
			break;
		case MAIN_MoreGame:
			drawMoreGame(g, 240, 320);
			break;
		case MAIN_EXIT:
			drawExit(g, 240, 320);
			break;
		case MAIN_Set:
			drawSet(g);
			break; 
		case Main_CG:
			drawCG(g);
			break;
		case MAIN_EXIT2:
			drawClew(g, 240, 320);
			break;
		case MAIN_START_GAME:
			drawStartGame(g);
			break;
		case MAIN_NORECORD:
			drawRecord(g);
			break;
		case STATE_RECORD:
			drawSave(g);
			break;
		case StatePause:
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

	/**
	 * Opening animation driven by cgState and logoCount, one image step every 5 frames. Phase 1
	 * plays the second image's top row and then its lower row, and at step 10 hands over to phase
	 * 3. Phase 3 plays the fourth image in three windows, then frees every frame and moves to
	 * phase 4, which opens MAIN_FENGMIAN.
	 */
	public void drawCG(Graphics g) {
		switch (cgState) {
		case 0:
			logoCount++;
			cgX -= 2;
			// Phase 0 pans the first image left 2 pixels per frame until its right edge meets the
			// screen's right edge.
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
			// Steps 0 to 4 select frames 240 pixels apart inside the top 170-pixel band.
			if ((logoCount / 5) <= 4) {
				g.setClip(0, 0, 240, 170);
				g.drawImage(cgImgs[1], -240 * (logoCount / 5), 0, 0);
			} else if ((logoCount / 5) <= 10) {
				// Steps 5 to 8 use set offsets into the lower row, and step 9 draws only the first
				// image.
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
			// At step 4 the counter drops back to 3 and countNum reaches 1 on the first pass, so
			// the phase ends after a single run.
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
					// cgState stays 4 afterwards, so reaching this screen again goes straight to
					// MAIN_FENGMIAN.
					cgImgs=null;
				}
			}
			break;
		case 4:
			changeMain(MAIN_FENGMIAN);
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
	
	/**
	 * Reports whether scrolled text has left the top. The text has len / numOneNum + 1 lines of 22
	 * pixels and rises one pixel per rollframe. Example: 30 characters at 10 per line make 4
	 * lines, and with strbottom 300 the bottom sits at 284 + 88 = 372, so the text is out once
	 * rollframe exceeds 372.
	 */
	private boolean isWordout(int rollframe, String str, int numOneNum,
			int strbottom) {
		boolean isOut = false;
		int lineNums = str.length() / numOneNum + 1;
		if ((strbottom - 16 + (lineNums) * 22 - rollframe * 1) < 0) {
			isOut = true;
		} else {
			isOut = false;
		}

		return isOut;
	}

	/**
	 * Draws outs from index n in lines of up to WordsN characters, at most maxline lines, 22
	 * pixels apart. '\n' ends a line early and is not drawn. '&' is not drawn but counts toward
	 * the line length.
	 */
	void drawStringToScreen(Graphics g, String outs, int strLeft, int topy,
			int n, int maxline, int WordsN) {
		String sout = "";
		int cline = 0;
		int nlcount = 0;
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

	/**
	 * Draws s scrolling up one pixel per call, wrapped every n characters and clipped to a w by h
	 * box above strbottom. Each character redraws its line's prefix so far, so the last draw of a
	 * line shows all of it.
	 */
	private void drawRollString(Graphics g, String s, int n, int strleft,
			int strbottom, int w, int h) {

		String str = "";
		int line = 1;
		rollframe++;
		g.setClip(strleft, strbottom - h, w, h);
		for (int i = 0; i < s.length(); i++) {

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
		// Draws the plain menu, then the highlight image clipped to the 40-pixel band of
		// menu_point. Entry 0 spans y 44 to 84, and entry 5 spans y 244 to 284.
		clearScreen(g);
		g.setClip(0, 0, 240, 320);
		g.drawImage(imgTitles[0], 0, 0, 0);
		g.drawImage(imgTitles[1], 0, 44, Graphics.TOP | Graphics.LEFT);
		g.setClip(0, 44 + 40 * menu_point, 240, 40);
		g.drawImage(imgTitles[2], 0, 44, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Scroll offset in pixels, advanced by drawRollString.
	 */
	int rollframe;
	/**
	 * Opening-animation frames, loaded by loadImgs and dropped at the end of drawCG.
	 */
	private Image[] cgImgs;
	/**
	 * Result-panel animation counters; drawResult explains their ranges.
	 */
	int guoguan_y;
	int guoguan_y1;
	int guoguan_num;
	int zhuanpoint;
	Image gameover0;
	Image gameover1;

	/**
	 * Blink counter of the game-over images.
	 */
	int over;

																		// アイテム
	protected void drawLogo(Graphics g) {
		g.setColor(0x00ffffff);
		g.fillRect(0, 0, 242, 322);
		logoCount++;
	}

	/**
	 * Draws a shadowed wait message and a progress bar whose fill follows readCount.
	 */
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
		g.fillRect(71, 156, (readCount * 99 / 16) + 1, 9);
		g.setColor(0x00ffffff);
	}

	private void fontdrawString(Graphics g, int type, String Str, int Left,
			int Top) {
		String s = null;
		int asc = 0;
		int offset = 0;
		int y = 0, x = 0;
		for (int i = 0; i < Str.length(); i++) {
			s = Str.substring(i, i + 1);
			asc = s.hashCode();
			x = i * (fontWidth + fontOffSet) + Left;// 绘图坐标X ,即要贴图的位置
			y = Top;// 绘图坐标Y ,即要贴图的位置
			offset = asc - 32;// 相对于ASCII 32的偏移
			if (type == 0) {
				fontWidth = 9;
				g.setClip(x, y, fontWidth, numImg[0].getHeight());
				g.drawImage(numImg[0], x - (offset - 16) * fontWidth, y,
					Graphics.TOP | Graphics.LEFT);
			}
			if (type == 1) {
				fontWidth = 13;
				g.setClip(x, y, fontWidth, numImg[1].getHeight());// 剪裁
				g.drawImage(numImg[1], x - (offset - 16) * fontWidth, y,
					Graphics.TOP | Graphics.LEFT);
			}
		}
		g.setClip(0, 0, 240, 320);
	}

	/** ゲーム画面を描画する **/
	protected void drawGame(Graphics g) {
		// 画面外の敵を退避
		for (int i = 0; i < enemyY.length; i++) {
			if (enemyY[i] > 285) {
				enemyY[i] = 340;
			}
		}

		// 画面外の敵弾を退避
		for (int j = 0; j < EShotY.length; j++) {
			// Enemy shot Y is kept in tenths of a pixel, hence the /10 before comparing with 285;
			// it is parked at 340 pixels too, past the bound where EShotDie frees it.
			if (EShotY[j] / 10 > 285) {
				EShotY[j] = 3400;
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
		if (makingCount <= 60 && makingCount >= 0) {
			logoCount++;
			g.drawImage(l2, 0, 0, 0);
			g.setClip(71, 186, 92, 61);
			if (logoCount / 5 == 5)
				logoCount = 0;
			g.drawImage(l1, 71 - logoCount / 5 * 100, 171, 0);
			g.setClip(0, 0, 240, 320);
			g.setColor(0xffffffff);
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


	public int getRnd(int _s, int _e) {
		return (Math.abs(rm.nextInt() % (_e - _s + 1)) + _s);
	}
	protected void drawResult(Graphics g) {
		g.drawImage(guoguanbeijing, 0, 0, 0);
		guoguan_y = ++guoguan_y > 20 ? 20 : guoguan_y;
		guoguan_y1 = guoguan_y1 + 3 > 53 ? 53 : guoguan_y1 + 3;
		guoguan_num = ++guoguan_num > 10 ? 0 : guoguan_num;
		if (guoguan_num >= 8) guoguan_point=++guoguan_point>30?30:guoguan_point;
		if (isjiesuan) {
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
			g.drawImage(background, 0, 0
				- (background.getHeight() - (backY % background.getHeight())),
				20);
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

	int						a;
	int						juqi_time;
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
	int[]					dian_w1;
	int[]					dian_x2;
	int[]					dian_y2;
	int[]					dian_w2;
	int[]					dian_x3;
	int[]					dian_y3;
	int						dian_h1;
	int						dian_h;
	boolean					isdian;
	int						blink;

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
		g.setClip(playerX - 25, playerY - 20, 50, 40);
		// 生きている際のみ描画
		if (playerAlive) {
			// 無敵状態 or 点滅中 のみ条件判定
			if (mudeki > 0 && mudeki % 4 == 0) {
				if (P_LEFT) {
					g.drawImage(imgMyShip, playerX + 50, playerY, Graphics.HCENTER | Graphics.VCENTER);
				}
				else if (P_RIGHT) {
					g.drawImage(imgMyShip, playerX - 50, playerY, Graphics.HCENTER | Graphics.VCENTER);
				}
				else {
					g.drawImage(imgMyShip, playerX, playerY, Graphics.HCENTER | Graphics.VCENTER);
				}
			}
			// 通常画像
			else if (mudeki <= 0) {
				if (P_LEFT) {
					g.drawImage(imgMyShip, playerX + 50, playerY, Graphics.HCENTER | Graphics.VCENTER);
				}
				else if (P_RIGHT) {
					g.drawImage(imgMyShip, playerX - 50, playerY, Graphics.HCENTER | Graphics.VCENTER);
				}
				else {
					g.drawImage(imgMyShip, playerX, playerY, Graphics.HCENTER | Graphics.VCENTER);
				}
			}
		}
		g.setClip(0, 0, 240, 320);

		if (!playerAlive) {
			drawPlayerDie(g);
		}

	}
	int zhadan_point;

	protected void playerMove() {
		if (playerShow > 0) {
			playerY -= 4;
		}
		if (playerAlive && playerShow <= 0) {
			if (P_UP) {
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

	protected void drawPlayerStatus(Graphics g) {
		zhadan_point++;
		// Draws the used-up slots from daoju_zhadan down to bomb + 1.
		for (int i = daoju_zhadan; i > bomb; i--) {
			g.drawImage(
					bombicon,
					240 - money_beijing.getWidth() + 1 + i
							* bombicon0.getWidth(), 320
							- money_beijing.getHeight() - 2, Graphics.BOTTOM | Graphics.LEFT);
		}
		for (int i = bomb; i > 0; i--) {
			if (zhadan_point < 2)
				g.drawImage(bombicon0, 240 - money_beijing.getWidth() + i
						* bombicon0.getWidth(), 320
						- money_beijing.getHeight() - 2, Graphics.BOTTOM | Graphics.LEFT);
			if (zhadan_point > 2) {
				g.drawImage(bombicon1, 240 - money_beijing.getWidth() + i
						* bombicon1.getWidth(), 320
						- money_beijing.getHeight() - 2, Graphics.BOTTOM | Graphics.LEFT);
			}
		}
		if (zhadan_point > 4) {
			zhadan_point = 0;
		}

		/** 计数积气槽 **/
		if (bomb < daoju_zhadan) {
			if (isjuqi) {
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
				juqi_time = ++juqi_time > 20 ? 0 : juqi_time;
				if (juqi_time > 18) {
					isjuqi = false;
				}
			}
		}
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
						320 - chuji_player_tou.getHeight() - 2, Graphics.BOTTOM | Graphics.LEFT);
			} else {

				g.drawImage(lifeicon, 35,
						320 - chuji_player_tou.getHeight() - 2, Graphics.BOTTOM | Graphics.LEFT);
			}
		}
		g.setColor(0xffffff);
		g.drawString("\u7b2c " + stage + " \u5173", 240 - 30, 5, Graphics.TOP | Graphics.RIGHT);

	}

	protected void drawBomb(Graphics g, int k, int x, int y) {
		g.setClip(x - 20, y - 15, 41, 30);// 41,30为单帧的爆炸图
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
		if (mudeki <= 0) {
			if (manyLife == false)
				life--;
			playerAlive = false;
			playerFireLV = 1;
		}
	}

	/** Playerdie 动画 **/
	public void drawPlayerDie(Graphics g) {
		if (playerBombFlag < 21)
			drawBomb(g, playerBombFlag, playerX, playerY);

	}

	/**生成玩家的穿类型炮弹函数**/
	protected void creatPlayerShot(int type, int vx, int vy) {
		if (playerAlive == false)
			return;
		for (int i = 0; i < playerShots.length; i++) {
			if (playerShotAlive[i])
				continue;// 该炮弹槽已占用则跳过
			playerShotAlive[i] = true;
			playerShotType[i] = type;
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
		for (int i = 0; i < playerShots.length; i++) {
			if (playerShotType[i] == 3) {
				specile(i);
			}
			playerShotX[i] += playerShotVX[i];
			playerShotY[i] += playerShotVY[i];
		}
	}

	protected void specile(int i) {// 特殊效果
		if (superAttackFlag % 8 == 0) {
			playerShotVX[i] = -playerShotVX[i];
		}
	}

	/**玩家炮弹的碰撞与清理*/
	protected void playerShotDie() {//自机弹与敌人的碰撞处理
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
					for (int j = 0; j < 20; j++) {
						if (enemyAlive[j] && enemyType[j] != 0) {
							if (enemyLife[j] <= 0) {
								enemyDie(j);
							} else {
								enemyLife[j] -= 30;
							}
						}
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

	  
	  protected void drawMyShot(Graphics g) {
	      this.playerShotDie();

	      if(this.playerWeapon == 2 && this.playerAlive) {
	         // 激光按每段10像素分段绘制
	         for(int i = 0; i < this.lazerLength / 10 - 1; ++i) {
	            if(this.gameFlag % 4 < 4) {
	               switch(this.playerFireLV) {
	               case 1:
	                  g.setClip(this.playerX - 3, -10, 6, this.playerY + 5);
	                  g.drawImage(jiGuang[0], this.playerX - 3, this.playerY - 10 * (i + 1), 20);
	                  break;
	               case 2:
	                  g.setClip(this.playerX - 5, -10, 10, this.playerY + 5);
	                  g.drawImage(jiGuang[1], this.playerX - 5, this.playerY - 10 * (i + 1), 20);
	                  break;
	               case 3:
	                  g.setClip(this.playerX - 8, -10, 16, this.playerY + 5);
	                  g.drawImage(jiGuang[2], this.playerX - 8, this.playerY - 10 * (i + 1), 20);
	                  break;
	               case 4:
	                  g.setClip(this.playerX - 12, -10, 24, this.playerY + 5);
	                  g.drawImage(jiGuang[3], this.playerX - 12, this.playerY - 10 * (i + 1), 20);
	                  break;
	               default:
	                  break;
	               }
	            }
	         }

	         g.setClip(0, 0, 240, 320);
	         if(this.gameFlag % 4 < 2) {
	        	 g.drawImage(imgLazerHit, this.playerX, this.playerY - (this.lazerLength / 10 - 1) * 10 - 5, 3);
	         }
	      }
      
      for(int j = 0; j < this.playerShots.length; ++j) {
         if(this.playerShotAlive[j]) {
               switch(this.playerShotType[j]) {
               case 0:
            	   g.setClip(this.playerShotX[j] / 10 - 6, this.playerShotY[j] / 10 - 5,12, 11);
            	   g.drawImage(playerShot, this.playerShotX[j] / 10 - 6, this.playerShotY[j] / 10 - 5, 20);
            	   break;
               case 1:
            		   g.setClip(this.playerShotX[j] / 10 - 6, this.playerShotY[j] / 10 - 5,12, 11);
            		   g.drawImage(playerShot, this.playerShotX[j] / 10 - 18, this.playerShotY[j] / 10 - 5, 20);
            		   break;
              case 3:
                  g.setClip(this.playerShotX[j] / 10 - 18, this.playerShotY[j] / 10 - 18, 37, 37);
               if(Math.abs(this.playerShotVX[j]) > this.playerShotVY[j]) {
              	   if(this.playerShotVX[j]<0)
              		 g.drawImage(superAttack_1, this.playerShotX[j] / 10 - 18, this.playerShotY[j] / 10 - 18, 20);
              	   if(this.playerShotVX[j]>0)
                	 g.drawImage(superAttack_1, this.playerShotX[j] / 10 - 37 - 18, this.playerShotY[j] / 10 - 18, 20);
                  }

                  if(this.playerShotVX[j] == 0) {
                	  g.drawImage(superAttack_1, this.playerShotX[j] / 10 - 74 - 18, this.playerShotY[j] / 10 - 18, 20);
                   }
               break; 
              case 4:
            	  if(this.playerShotVX[j] == 0 && this.playerShotVY[j] < 0) {
            		  if(gameFlag % 4 < 2) {
            			  g.setClip(this.playerShotX[j] / 10 - 24, this.playerShotY[j] / 10 - 37, 48, 74);
            			  g.drawImage(superAttack_2, this.playerShotX[j] / 10 - 24, this.playerShotY[j] / 10 - 37, 20);
            		  }
            		  else
            		  {
            			  g.setClip(this.playerShotX[j] / 10 - 24, this.playerShotY[j] / 10 - 37, 38, 74);
            		  		g.drawImage(superAttack_2, this.playerShotX[j] / 10 - 24 - 103, this.playerShotY[j] / 10 - 37, 20);
            		  }
              }

              if(this.playerShotVX[j] < 0 && this.playerShotVY[j] < 0) {
            	  g.setClip(this.playerShotX[j] / 10 - 14, this.playerShotY[j] / 10 - 10, 28, 21);
      		  		g.drawImage(superAttack_2, this.playerShotX[j] / 10 - 48 - 14, this.playerShotY[j] / 10 - 10, 20);
              }

              if(this.playerShotVX[j] > 0 && this.playerShotVY[j] < 0) {
            	  g.setClip(this.playerShotX[j] / 10 - 14, this.playerShotY[j] / 10 - 10, 28, 21);
      		  		g.drawImage(superAttack_2, this.playerShotX[j] / 10 - 48  - 28 - 14, this.playerShotY[j] / 10 - 10, 20);
              }

              if(this.playerShotVX[j] == 0 && this.playerShotVY[j] > 0) {
            	  g.setClip(this.playerShotX[j] / 10 - 5, this.playerShotY[j] / 10 - 15, 10, 30);
      		  		g.drawImage(superAttack_2, this.playerShotX[j] / 10 - 48 - 5 , this.playerShotY[j] / 10 - 74 + 15 , 20);
              }

              if(this.playerShotVX[j] < 0 && this.playerShotVY[j] > 0) {
            	  g.setClip(this.playerShotX[j] / 10 - 14, this.playerShotY[j] / 10 - 10, 28, 21);
      		  		g.drawImage(superAttack_2, this.playerShotX[j] / 10 - 48 - 14, this.playerShotY[j] / 10 - 10 - 21, 20);
              }

              if(this.playerShotVX[j] > 0 && this.playerShotVY[j] > 0) {
            	  g.setClip(this.playerShotX[j] / 10 - 14, this.playerShotY[j] / 10 - 10, 28, 21);
      		  		g.drawImage(superAttack_2, this.playerShotX[j] / 10 - 48 - 28 - 14, this.playerShotY[j] / 10 - 10 - 21, 20);
              }
              break;
              case 5:
           	   g.setClip(0, 0, 240, 320);
               if(gameFlag % 4 < 2)
               {
            	    g.drawImage(superAttack_3, this.playerShotX[j] / 10 + 120, this.playerShotY[j] / 10, 3);
               }
               else
               {
            	   g.drawImage(superAttack_3, this.playerShotX[j] / 10 - 120  , this.playerShotY[j] / 10, 3);
               }
               break;
              case 10: 
              case 11:
            	  g.setClip(this.playerShotX[j] / 10 - 2, this.playerShotY[j] / 10 - 7, 5, 14);
            	  if(gameFlag % 4 < 2)
            	   {
            		  g.drawImage(subShot, this.playerShotX[j] / 10 - 2, this.playerShotY[j] / 10 - 7, 20);
            	   }
            	  else
            	  {
                  	g.drawImage(subShot, this.playerShotX[j] / 10 - 2 - 5, this.playerShotY[j] / 10 - 7, 20);
            	  }
               break;
              default:
               break;
               }
            }
      }
      
      g.setClip(0, 0, 240, 320);
   }
	 
	protected void getScore(int points) {
		this.score += points;
		if (this.score > this.hiScore) {
			this.hiScore = this.score;
		}

	}
   
   
   public void EncountEnemy() {	
	      if(!this.stageInited) {
	         switch(this.stage) {
	         case 0:
	            this.createEnemy = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
	                  0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0,
	                  0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	            this.stageInited = true;
	            break;
	         case 1:
	            this.createEnemy = new int[]{16, 0, 2, 0, 3, 0, 0, 0, 5, 0, 2, 0, 0, 0, 2, 0, 0, 13, 0, 0, 0, 2, 0, 0,
	                  14, 0, 0, 0, 0, 2, 5, 0, 0, 15, 0, 0, 2, 0, 0, 6, 0, 0, 2, 0, 3, 0, 0, 0, 2, 0, 5, 0, 0, 0,
	                  2, 0, 0, 13, 0, 0, 0, 2, 0, 0, 14, 0, 0, 0, 0, 2, 5, 0, 0, 15, 0, 0, 6, 0, 0, 0, 0};
	            this.stageInited = true;
	            break;
	         case 2:
	            this.createEnemy = new int[]{16, 0, 2, 0, 4, 0, 0, 2, 0, 0, 5, 0, 0, 0, 2, 0, 0, 6, 0, 0, 4, 0, 0, 2, 0,
	                  0, 6, 0, 0, 2, 5, 0, 0, 4, 0, 0, 2, 0, 0, 6, 16, 0, 2, 0, 4, 0, 0, 2, 0, 0, 5, 0, 0, 0, 2,
	                  0, 0, 6, 0, 0, 4, 0, 0, 2, 0, 0, 6, 0, 0, 2, 5, 0, 0, 4, 0, 0, 2, 0, 0, 6, 0};
	            this.stageInited = true;
	            break;
	         case 3:
	            this.createEnemy = new int[]{16, 0, 2, 0, 4, 0, 0, 2, 0, 0, 5, 0, 0, 0, 2, 0, 0, 4, 0, 0, 4, 0, 0, 2, 0,
	                  0, 8, 0, 0, 2, 5, 0, 0, 4, 0, 0, 2, 0, 0, 6, 0, 0, 2, 0, 4, 0, 0, 2, 0, 0, 5, 0, 0, 0, 2, 0,
	                  0, 4, 0, 0, 7, 0, 0, 2, 0, 0, 8, 0, 0, 2, 5, 0, 0, 4, 0, 0, 9, 9, 9, 0, 0};
	            this.stageInited = true;
	            break;
	         case 4:
	        	 this.createEnemy = new int[]{16, 0, 11, 0, 4, 0, 0, 11, 0, 0, 5, 0, 0, 0, 11, 0, 0, 4, 0, 0, 5, 0, 0, 11,
	        			 0, 0, 2, 0, 0, 4, 0, 0, 0, 10, 0, 0, 2, 0, 0, 6, 10, 0, 5, 0, 0, 0, 11, 0, 0, 0, 5, 0, 0, 0,
	        			 11, 0, 0, 2, 0, 0, 4, 0, 0, 10, 0, 0, 0, 0, 10, 0, 11, 0, 0, 4, 0, 0, 6, 6, 6, 0, 0};
	        	 this.stageInited = true;
	        	 
	        	 break;
	         default:
	            this.createEnemy = null;
	         }
	      } else {
	         this.createEnemyPat(this.createEnemy[this.mapScroll]);
	         if(this.mapScroll >= this.createEnemy.length - 1) {
	            if(this.boss == null && !this.stageClear) {
	               this.bossBattle = true;
	            }

	         } else {
	            ++this.mapScroll;
	         }
	      }
	   }
   
   protected void createBoss() {
	      if(!this.bossCreated) {
	         this.boss = this.temp;
	         this.temp = null;
	      }

	      this.bossCreated = true;
	   }
   
   public void drawEnemy(Graphics g) {
       for(int i = 0; i < this.enemyType.length; ++i) {
          if(this.enemyAlive[i]) {
             switch(this.enemyType[i]) {
             case 1:
            	 g.setClip(this.enemyX[i] - 11, this.enemyY[i] - 10, 22, 21);
                 switch(this.enemyDirection[i]) {
                 case 3:
                	 g.drawImage(enemy[0], this.enemyX[i] - 11, this.enemyY[i] - 10, 20);
                    break;
                 case 4:
                	 g.drawImage(enemy[0], this.enemyX[i] - 33, this.enemyY[i] - 10, 20);
                	 break;
                 case 5:
                	 g.drawImage(enemy[0], this.enemyX[i] - 55, this.enemyY[i] - 10, 20);
                	 break;
                 case 6:
                	 g.drawImage(enemy[0], this.enemyX[i] - 77, this.enemyY[i] - 10, 20);
                	 break;
                 case 7:
                	 g.drawImage(enemy[0], this.enemyX[i] - 99, this.enemyY[i] - 10, 20);
                	 break;
                 case 8:
                	 g.drawImage(enemy[0], this.enemyX[i] - 121, this.enemyY[i] - 10, 20);
                	 break;
                 case 9:
                	 g.drawImage(enemy[0], this.enemyX[i] - 143, this.enemyY[i] - 10, 20);
                	 break;
                 }
                 break;
             case 2:
            	 g.setClip(this.enemyX[i] - 12, this.enemyY[i] - 8, 25, 17);
                 switch(this.enemyDirection[i]) {
                 case 1:
                	 g.drawImage(enemy[1], this.enemyX[i] - 37, this.enemyY[i] - 8, 20);
                    break;
                 case 2:
                    g.drawImage(enemy[1], this.enemyX[i] - 12, this.enemyY[i] - 8, 20);
                    break;
                 case 4:
                    g.drawImage(enemy[1], this.enemyX[i] - 62, this.enemyY[i] - 8, 20);
                    break;
                 case 7:
                    g.drawImage(enemy[1], this.enemyX[i] - 87, this.enemyY[i] - 8, 20);
                    break;
                 case 8:
                    g.drawImage(enemy[1], this.enemyX[i] - 112, this.enemyY[i] - 8, 20);
                 }
                 break;
             case 3:
            	 g.setClip(this.enemyX[i] - 11, this.enemyY[i] - 8, 22, 17);
                 // 按玩家所在方向选帧
                 if(Math.abs(this.enemyX[i] - this.playerX) > Math.abs(this.enemyY[i] - this.playerY) * 2) {
                    if(this.enemyX[i] > this.playerX) {
                       g.drawImage(enemy[2], this.enemyX[i] - 11, this.enemyY[i] - 8, 20);
                       break;
                    }

                    if(this.enemyX[i] < this.playerX) {
                       g.drawImage(enemy[2], this.enemyX[i] - 99, this.enemyY[i] - 8, 20);
                    }
                 } else if(Math.abs(this.enemyX[i] - this.playerX) * 2 > Math.abs(this.enemyY[i] - this.playerY)
                       && Math.abs(this.enemyX[i] - this.playerX) < Math.abs(this.enemyY[i] - this.playerY) * 2) 
                 {
                    if(this.enemyX[i] > this.playerX) {
                       g.drawImage(enemy[2], this.enemyX[i] - 33 , this.enemyY[i] - 8, 20);
                       break;
                    }

                    if(this.enemyX[i] < this.playerX) {
                       g.drawImage(enemy[2], this.enemyX[i] - 77, this.enemyY[i] - 8, 20);
                    }
                 } else if(Math.abs(this.enemyX[i] - this.playerX) * 2 < Math.abs(this.enemyY[i] - this.playerY)) {
                    g.drawImage(enemy[2], this.enemyX[i] - 55, this.enemyY[i] - 8, 20);
                 }
                 break;
             case 4:
            	 g.setClip(this.enemyX[i] - 23, this.enemyY[i] - 16, 46, 33);
                 switch(this.enemyDirection[i]) {
                 case 3:
                    g.drawImage(enemy[3], this.enemyX[i] - 23, this.enemyY[i] - 16, 20);
                    break;
                 case 4:
                    g.drawImage(enemy[3], this.enemyX[i] - 115, this.enemyY[i] - 16, 20);
                    break;
                 default:
                    g.drawImage(enemy[3], this.enemyX[i] - 69, this.enemyY[i] - 16, 20);
                 }
                 break;
             case 5:
            	 g.setClip(this.enemyX[i] - 14, this.enemyY[i] - 17, 29, 35);
            	 g.drawImage(enemy[4],  this.enemyX[i] - 14, this.enemyY[i] - 17, 20);
                 // 左右两侧的分身效果
                 switch(gameFlag % 6) {
                 case 0:
                 case 1:
                 case 2:
                	 g.setClip(this.enemyX[i] - 12 - 14, this.enemyY[i] - 17, 29, 35);
                	 g.drawImage(enemy[4], this.enemyX [i]- 12 - 14 - 29, this.enemyY[i] - 17 , 20);
                	 g.setClip(this.enemyX[i] +12 - 14, this.enemyY[i] - 17, 29, 35);
                	 g.drawImage(enemy[4], this.enemyX [i]+ 12 - 14 - 29, this.enemyY[i] - 17 , 20);
                     break;
                 case 3:
                 case 4:
                 case 5:
                	 g.setClip(this.enemyX[i] - 12 - 14, this.enemyY[i] - 17, 29, 35);
                	 g.drawImage(enemy[4], this.enemyX [i]- 12 - 14 - 58, this.enemyY[i] - 17 , 20);
                	 g.setClip(this.enemyX[i] +12 - 14, this.enemyY[i] - 17, 29, 35);
                	 g.drawImage(enemy[4], this.enemyX [i]+ 12 - 14 - 58, this.enemyY[i] - 17 , 20);
                 }
                 break;
             case 6:
            	 g.setClip(this.enemyX[i] - 12, this.enemyY[i] - 8, 25, 17);
                 switch(this.enemyDirection[i]) {
                 case 1:
                	 g.drawImage(enemy[5], this.enemyX [i]- 37, this.enemyY[i] - 8 , 20);
                    break;
                 case 2:
                	 g.drawImage(enemy[5], this.enemyX[i] - 12, this.enemyY[i] - 8, 20);
                    break;
                 case 4:
                	 g.drawImage(enemy[5], this.enemyX[i] - 62, this.enemyY[i] - 8, 20);
                    break;
                 case 7:
                	 g.drawImage(enemy[5], this.enemyX[i] - 87, this.enemyY[i] - 8, 20);
                    break;
                 case 8:
                	 g.drawImage(enemy[5], this.enemyX[i] - 112, this.enemyY[i] - 8, 20);
                 }
                 break;
             case 7:
            	 g.setClip(this.enemyX[i] - 12, this.enemyY[i] - 12, 24, 25);
                 if(Math.abs(this.enemyX[i] - this.playerX) > Math.abs(this.enemyY[i] - this.playerY) * 2) {
                    if(this.enemyX[i] > this.playerX) {
                       g.drawImage(enemy[6], this.enemyX[i] - 12, this.enemyY[i] - 12, 20);
                       break;
                    }

                    if(this.enemyX[i] < this.playerX) {
                       g.drawImage(enemy[6], this.enemyX[i] - 108, this.enemyY[i] - 12, 20);
                    }
                 } else if(Math.abs(this.enemyX[i] - this.playerX) * 2 > Math.abs(this.enemyY[i] - this.playerY)
                       && Math.abs(this.enemyX[i] - this.playerX) < Math.abs(this.enemyY[i] - this.playerY) * 2) 
                 {
                    if(this.enemyX[i] > this.playerX) {
                       g.drawImage(enemy[6], this.enemyX[i] - 36, this.enemyY[i] - 12, 20);
                       break;
                    }

                    if(this.enemyX[i] < this.playerX) {
                       g.drawImage(enemy[6], this.enemyX[i] - 84, this.enemyY[i] - 12, 20);
                    }
                 } else if(Math.abs(this.enemyX[i] - this.playerX) * 2 < Math.abs(this.enemyY[i] - this.playerY)) {
                    g.drawImage(enemy[6], this.enemyX[i] - 60, this.enemyY[i] - 12, 20);
                 }
                 break;
             case 8:
            	 g.setClip(this.enemyX[i] - 22, this.enemyY[i] - 17, 45, 35);
                 if(this.gameFlag % 6 < 3) {
                    g.drawImage(enemy[7], this.enemyX[i] - 22, this.enemyY[i] - 17, 20);
                 } else {
                    g.drawImage(enemy[7], this.enemyX[i] - 67, this.enemyY[i] - 17, 20);
                 }
                 break;
             case 9:
            	 g.setClip(this.enemyX[i] - 12, this.enemyY[i] - 8, 25, 17);
                 switch(this.enemyDirection[i]) {
                 case 1:
                	 g.drawImage(enemy[8], this.enemyX [i]- 37, this.enemyY[i] - 8 , 20);
                    break;
                 case 2:
                	 g.drawImage(enemy[8], this.enemyX[i] - 12, this.enemyY[i] - 8, 20);
                    break;
                 case 4:
                	 g.drawImage(enemy[8], this.enemyX[i] - 62, this.enemyY[i] - 8, 20);
                    break;
                 case 7:
                	 g.drawImage(enemy[8], this.enemyX[i] - 87, this.enemyY[i] - 8, 20);
                    break;
                 case 8:
                	 g.drawImage(enemy[8], this.enemyX[i] - 112, this.enemyY[i] - 8, 20);
                 }
                 break;
             }
          } else if(this.enemyBombFlag[i] < 18) {
             this.drawBomb_2(g, this.enemyBombFlag[i], this.enemyX[i], this.enemyY[i]);
             ++this.enemyBombFlag[i];
          }
       }
    }
  
  protected void enemyInit(int type, int x, int y, int dir, int item) {
      int[] xSizes = new int[]{0, 20, 25, 20, 46, 29, 25, 20, 45, 25};
      int[] ySizes = new int[]{0, 21, 17, 16, 33, 35, 17, 24, 35, 17};
      int[] points = new int[]{0, 100, 150, 100, 300, 300, 1000, 2000, 5000, 150};
      int[] lives = new int[]{0, 2, 2, 20, 100, 100, 24, 50, 120, 2};

      // 找到第一个空闲且爆炸已结束的槽位
      for(int slot = 0; slot < 20; ++slot) {
         if(this.enemyType[slot] == 0 && this.enemyBombFlag[slot] >= 18) {
            this.enemyAlive[slot] = true;
            this.enemyBombFlag[slot] = 99;
            this.enemyType[slot] = type;
            this.enemyDirection[slot] = dir;
            this.enemyXSize[slot] = xSizes[type];
            this.enemyYSize[slot] = ySizes[type];
            this.enemyPoint[slot] = points[type];
            this.enemyLife[slot] = lives[type];
            this.enemyX[slot] = x;
            this.enemyY[slot] = y;
            this.hasItem[slot] = item;
            this.enemyAttackFlag[slot] = 0;
            break;
         }
      }

   }

   protected void createEnemy(int type, int x, int y, int dir) {
	      this.enemyInit(type, x, y, dir, 99);
	   }

   protected void createEnemy(int type, int x, int y, int dir, int item) {
	      this.enemyInit(type, x, y, dir, item);
	   }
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
				enemyAlive[i] = false;
				enemyType[i] = 0;
			}
			if (enemyAlive[i]) {
				switch (enemyType[i]) {
				case 1:
					switch (enemyDirection[i]) {
					case 3:
						enemyVX[i] = 3;
						enemyVY[i] = 0;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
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
					case 9:
						enemyVX[i] = -3;
						enemyVY[i] = 0;
						enemyX[i] += enemyVX[i];
						enemyY[i] += enemyVY[i];
						break;
					}
					break;
				case 2:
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
					if(gameFlag%10==0) enemyY[i]++;
					break;
				case 4:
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
					if (enemyX[i] == playerX) {
						enemyDirection[i] = 0;
					}
					break;
				case 5:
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
				enemyAttackFlag[i]++;
				switch (enemyType[i]) {
				case 2:
					if (enemyAttackFlag[i] == 34) {
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY,
								4);
						createEshot(5, enemyX[i], enemyY[i], path[0],
								path[1]);
					}
					break;
				case 3:
					if (!((80 <= enemyX[i] && enemyX[i] <= 240 - 80) && gameFlag % 20 == 0) && (enemyY[i]==240||enemyY[i]==160)) {
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY,
								4);
						createEshot(5, enemyX[i], enemyY[i], path[0],
								path[1]);
					}
					break;
				case 4:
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
					if (enemyDirection[i] == 8
							&& enemyAttackFlag[i] % 20 == 0) {
						path = setTarget(enemyX[i], enemyY[i], playerX, playerY,
								4);
						createEshot(5, enemyX[i], enemyY[i], path[0],
								path[1]);
					}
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
		getScore(enemyPoint[i]);
		enemyAlive[i] = false;
		enemyBombFlag[i] = 0;
		enemyType[i] = 0;
	}
    boolean isjuqi = false;//菊奇特效

    //各关boss头像
    Image boss_duihua_1;
    Image boss_duihua_2;
    Image boss_duihua_3;
    Image boss_duihua_4;

    /*
     * The boss enemy: its entry and movement, its attack patterns by mode,
     * its death explosion and the damage it takes.
     */
    private class Boss {
        //坐标
        int x, y;
        //坐标变化值
        int VX, VY;

        //血
        int HP, MAX_HP;

        int point;
        //存在flg
        boolean alive = true;
        //是否可被攻击。起初属于无敌状态
        boolean canbeDamage = false;
        //是否被击败
        boolean beKilled = false;
        //立绘
        Image body;
        //爆破效果帧计数
        int BossBombFlag = 0;

        //攻击方式编号
        int shotMode = 0;

        //攻击flag
        int BossAttackFlag = 0;
        //攻击loop1
        int attackLoop_1;

        //移动开关
        boolean moveWhileShoting = true;
        //受伤中
        boolean beingDamage = false;
        //size
        int sizeX, sizeY;
        //大弹幕开关
        int bigCan = 0;
        String boss_name;
        //换血开关
        public boolean isXUE = false;

        Boss(int stg) {
            switch (stage) {
                case 1:
                    x = 120;
                    y = -80;
                    HP = 2000;
                    MAX_HP = 2000;
                    point = 10000;
                    attackLoop_1 = 140;
                    boss_name = "第一关 bos";
                    break;
                case 2:
                    x = 120;
                    y = -80;
                    VX = 1;
                    VY = 1;
                    HP = 3200;
                    MAX_HP = 3200;
                    point = 20000;
                    attackLoop_1 = 200;
                    boss_name = "第二关 bos";
                    break;
                case 3:
                    x = 120;
                    y = -80;
                    HP = 4200;
                    MAX_HP = 4200;
                    point = 30000;
                    attackLoop_1 = 210;
                    boss_name = "第三关 bos";
                    break;
                case 4:
                    x = 120;
                    y = -80;
                    VX = 1;
                    VY = 1;
                    HP = 6000;
                    MAX_HP = 6000;
                    point = 40000;
                    attackLoop_1 = 372;
                    boss_name = "第四关 bos";
                    break;
            }
            sizeX = BOSS_SIZEX[stage];
            sizeY = BOSS_SIZEY[stage];
            try {
                body = Image.createImage("/boss_" + stage + ".png");
            } catch (Exception e) {
            }
        }

        protected void drawBoss(Graphics g) {
            g.setClip(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY);
            if (alive == true) {
                switch (stage) {
                    case 1:
                        g.drawImage(body, x - sizeX / 2, y - sizeY / 2, 20);
                        bossFlag++;
                        beingDamage = false;
                        break;

                    case 2:

                    case 4:
                        g.drawImage(body, x - sizeX / 2, y - sizeY / 2, 20);
                        bossFlag++;
                        beingDamage = false;
                        break;
                    case 3:
                        g.drawImage(body, x - sizeX / 2, y - sizeY / 2, 20);
                        bossFlag++;
                        beingDamage = false;
                        break;
                }

            } else {//爆破
                if (BossBombFlag > 0 && BossBombFlag < 20) {
                    g.drawImage(body, x - sizeX / 2, y - sizeY / 2, 20);
                }
            }
            g.setClip(0, 0, 240, 320);

        }

        //阴影
        protected void drawBossYinying(Graphics g) {
            g.setClip(x - sizeX / 2 + 5, y - sizeY / 2 + 5, sizeX, sizeY);
            if (alive == true) {
                switch (stage) {
                    case 1:
                        if (bossFlag % 8 < 4) {
                            bossFlag++;
                        } else if (bossFlag % 8 >= 4) {
                            bossFlag++;
                        }
                        beingDamage = false;
                        break;
                    case 2:
                    case 4:
                        bossFlag++;
                        beingDamage = false;
                        break;
                    case 3:
                        if (bigCan == 0) {
                            bossFlag++;
                        } else {
                            bossFlag++;
                        }
                        beingDamage = false;
                        break;
                }
            }
            g.setClip(0, 0, 240, 320);
        }

        protected void drawBoss1(Graphics g) {
            g.setColor(0xFFFFFF);
            g.drawRect(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY);
        }


        protected void drawBossHP(Graphics g) {
            if (alive && bossBattle) {
                if (stage == 1) {
                    g.drawImage(boss_duihua_1, 0, 0, 0);
                    g.drawImage(boss_Hp1, boss_duihua_1.getWidth(), 0, 0);
                    //hp
                    g.setClip(boss_duihua_1.getWidth() + 220 * HP / MAX_HP, 0, 240, boss_Hp.getHeight());
                    g.drawImage(boss_Hp, boss_duihua_1.getWidth(), 0, 0);
                } else if (stage == 2) {
                    g.drawImage(boss_duihua_2, 0, 0, 0);
                    g.drawImage(boss_Hp1, boss_duihua_2.getWidth(), 0, 0);
                    //hp
                    g.setClip(boss_duihua_2.getWidth() + 220 * HP / MAX_HP, 0, 240, boss_Hp.getHeight());
                    g.drawImage(boss_Hp, boss_duihua_2.getWidth(), 0, 0);
                } else if (stage == 3) {
                    if (isXUE == false) {
                        g.drawImage(boss_duihua_3, 0, 0, 0);
                        g.drawImage(boss_Hp2, boss_duihua_3.getWidth(), 0, 0);
                        //hp
                        g.setClip(boss_duihua_3.getWidth() + 220 * HP / MAX_HP, 0, 240, boss_Hp.getHeight());
                        g.drawImage(boss_Hp1, boss_duihua_3.getWidth(), 0, 0);
                        //换血
                        if (HP < 100) {
                            MAX_HP = 4200;
                            HP = 4200;
                            isXUE = true;
                        }
                    } else {
                        //boss
                        g.drawImage(boss_duihua_3, 0, 0, 0);
                        //血条框
                        g.drawImage(boss_Hp1, boss_duihua_3.getWidth(), 0, 0);
                        //hp
                        g.setClip(boss_duihua_3.getWidth() + 220 * HP / MAX_HP, 0, 240, boss_Hp.getHeight());
                        g.drawImage(boss_Hp, boss_duihua_3.getWidth(), 0, 0);

                    }

                } else if (stage == 4) {
                    if (isXUE == false) {
                        g.drawImage(boss_duihua_4, 0, 0, 0);
                        g.drawImage(boss_Hp2, boss_duihua_4.getWidth(), 0, 0);
                        //hp
                        g.setClip(boss_duihua_4.getWidth() + 220 * HP / MAX_HP, 0, 240, boss_Hp.getHeight());
                        g.drawImage(boss_Hp1, boss_duihua_4.getWidth(), 0, 0);
                        //换血
                        if (HP < 100) {
                            MAX_HP = 6000;
                            HP = 6000;
                            isXUE = true;
                        }
                    } else {
                        g.drawImage(boss_duihua_4, 0, 0, 0);
                        //血条框
                        g.drawImage(boss_Hp1, boss_duihua_4.getWidth(), 0, 0);
                        //hp
                        g.setClip(boss_duihua_4.getWidth() + 220 * HP / MAX_HP, 0, 240, boss_Hp.getHeight());
                        g.drawImage(boss_Hp, boss_duihua_4.getWidth(), 0, 0);
                    }
                }
            }
        }


		protected void hold() {
		}

		protected void move() {
			if(alive) {
				if(y < 50) {
					y++;
				} else
				if(y >= 50) {
					canbeDamage = true;
					switch(stage) {
					case 1:
						if(y == 50)
							VY = 1;
						if(y == 160)
							VY = -2;
						break;

					case 2:
						if(x >= 150)
							VX = -1;
						if(x <= 26)
							VX = 1;
						if(y == 53)
							VY = 1;
						if(y == 56)
							VY = -1;
						break;

					case 3:
						if(y == 50)
							VY = 1;
						if(y == 160)
							VY = -2;
						break;

					case 4:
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
					if((gameFlag % 3) == 0) {
						x += VX;
						y += VY;
					}
				}
			}
		}

		protected void drawDie(Graphics g) {
			if(BossBombFlag < 20) {
				drawBomb_3(g, BossBombFlag, x - 20, y - 20);
				drawBomb_3(g, BossBombFlag, x + 20, y - 20);
				drawBomb_3(g, BossBombFlag, x, y);
			} else {
				int k = BossBombFlag - 20;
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

		protected void damage(int i) {
			if(alive && canbeDamage)
				HP -= i;
		}

		protected void fire(int mode) {
			if(alive) {
				switch(mode) {
				case 0:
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

				case 1:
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

				case 2:
					// Above half HP, a rotating eight-way burst fires for six ticks (flags 100 to
					// 105), with turn from 0 to 5 stepping the angle, and the boss stops moving.
					// Below half, it fires three random downward shots per tick for flags 100 to
					// 119.
					if(HP >= (MAX_HP / 2)) {
						if(boss.BossAttackFlag >= 100 && boss.BossAttackFlag < 106) {
							int turn = BossAttackFlag - 100;
							createEshot(1, x, y, -turn * 10, -60);
							createEshot(1, x, y, turn * 10, 60);
							createEshot(1, x, y, -60, turn * 10);
							createEshot(1, x, y, 60, -turn * 10);
							createEshot(1, x, y, -60 - turn * 7, -60 + turn * 7);
							createEshot(1, x, y, -60 + turn * 7, 60 + turn * 7);
							createEshot(1, x, y, 60 - turn * 7, -60 - turn * 7);
							createEshot(1, x, y, 60 + turn * 7, 60 - turn * 7);
							moveWhileShoting = false;
						}
					} else
					if(boss.BossAttackFlag >= 100 && boss.BossAttackFlag < 120) {
						int dir = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x - 12, y + 12, CIRCLEX[dir] * 3, CIRCLEY[dir] * 3);
						dir = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x, y + 6, CIRCLEX[dir] * 3, CIRCLEY[dir] * 3);
						dir = Math.abs(god.nextInt() % 16) + 16;
						createEshot(0, x + 12, y + 12, CIRCLEX[dir] * 3, CIRCLEY[dir] * 3);
					}
					break;

				case 3:
					// sweep counts 0..9 in each 20-tick window, so index sweep * 2 + 16 is 16..34.
					// CIRCLEX and CIRCLEY therefore need at least 35 entries. Outside flags 0 to
					// 39, sweep stays 0 and the shots repeat the first direction.
					int sweep = 0;
					if(BossAttackFlag >= 0 && BossAttackFlag < 20)
						sweep = BossAttackFlag >> 1;
					else
					if(BossAttackFlag >= 20 && BossAttackFlag < 40)
						sweep = (BossAttackFlag - 20) >> 1;
					if(HP >= (MAX_HP / 2)) {
						createEshot(5, x, y, CIRCLEX[sweep * 2 + 16] * 4, CIRCLEY[sweep * 2 + 16] * 4);
						createEshot(5, x, y, -CIRCLEX[sweep * 2 + 16] * 4, CIRCLEY[sweep * 2 + 16] * 4);
					} else {
						createEshot(5, x - 22, y + 20, CIRCLEX[sweep * 2 + 16] * 6, CIRCLEY[sweep * 2 + 16] * 6);
						createEshot(5, x - 22, y + 20, -CIRCLEX[sweep * 2 + 16] * 6, CIRCLEY[sweep * 2 + 16] * 6);
						createEshot(5, x + 22, y + 20, CIRCLEX[sweep * 2 + 16] * 6, CIRCLEY[sweep * 2 + 16] * 6);
						createEshot(5, x + 22, y + 20, -CIRCLEX[sweep * 2 + 16] * 6, CIRCLEY[sweep * 2 + 16] * 6);
					}
					break;

				case 4:
					if(HP >= (MAX_HP / 2) && (BossAttackFlag % 6) == 0) {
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

				case 5:
					if(HP >= (MAX_HP / 2)) {
						if(BossAttackFlag >= 130 && BossAttackFlag < 170) {
							int step = BossAttackFlag - 130;
							// Over 40 ticks, step % 9 walks a three-shot spread left (cases 1 to 3)
							// and right (cases 5 to 7), returning to centre at 0, 4 and 8.
							switch(step % 9) {
							case 0:
							case 4:
							case 8:
								createEshot(5, x, y + 15, -20, 90);
								createEshot(5, x, y + 15, 0, 100);
								createEshot(5, x, y + 15, 20, 90);
								break;

							case 1:
							case 3:
								createEshot(5, x, y + 15, -40, 80);
								createEshot(5, x, y + 15, -20, 90);
								createEshot(5, x, y + 15, 0, 100);
								break;

							case 2:
								createEshot(5, x, y + 15, -60, 70);
								createEshot(5, x, y + 15, -40, 80);
								createEshot(5, x, y + 15, -20, 90);
								break;

							case 5:
							case 7:
								createEshot(5, x, y + 15, 40, 80);
								createEshot(5, x, y + 15, 20, 90);
								createEshot(5, x, y + 15, 0, 100);
								break;

							case 6:
								createEshot(5, x, y + 15, 60, 70);
								createEshot(5, x, y + 15, 40, 80);
								createEshot(5, x, y + 15, 20, 90);
								break;
							}
						}
					} else {
						int dir = BossAttackFlag % 32;
						createEshot(1, x, y, CIRCLEX[dir] * 4, CIRCLEY[dir] * 4);
						createEshot(1, x, y, -CIRCLEX[dir] * 4, CIRCLEY[dir] * 4);
					}
					break;

				case 6:
					if(BossAttackFlag == 15 || BossAttackFlag == 35 || BossAttackFlag == 55) {
						bigCan = 8;
						createEshot(7, x, y + 50, 0, 40);
						for(int i = 0; i < 9; i++) {
							createEshot(5, x - 32, y, -CIRCLEX[i * 2 + 16] * 6, CIRCLEY[i * 2 + 16] * 6);
							createEshot(5, x + 32, y, -CIRCLEX[i * 2 + 16] * 6, CIRCLEY[i * 2 + 16] * 6);
						}

					}
					break;

				case 7:
					int turn;
					if(boss.BossAttackFlag >= 80 && boss.BossAttackFlag < 86) {
						turn = BossAttackFlag - 80;
						createEshot(1, x, y, turn * 10, -60);
						createEshot(1, x, y, -turn * 10, 60);
						createEshot(1, x, y, 60, turn * 10);
						createEshot(1, x, y, -60, -turn * 10);
						createEshot(1, x, y, 60 + turn * 7, -60 + turn * 7);
						createEshot(1, x, y, 60 - turn * 7, 60 + turn * 7);
						createEshot(1, x, y, -60 + turn * 7, -60 - turn * 7);
						createEshot(1, x, y, -60 - turn * 7, 60 - turn * 7);
						moveWhileShoting = false;
					} else
					if(boss.BossAttackFlag >= 90 && boss.BossAttackFlag < 96) {
						turn = BossAttackFlag - 90;
						createEshot(1, x, y, -turn * 10, -60);
						createEshot(1, x, y, turn * 10, 60);
						createEshot(1, x, y, -60, turn * 10);
						createEshot(1, x, y, 60, -turn * 10);
						createEshot(1, x, y, -60 - turn * 7, -60 + turn * 7);
						createEshot(1, x, y, -60 + turn * 7, 60 + turn * 7);
						createEshot(1, x, y, 60 - turn * 7, -60 - turn * 7);
						createEshot(1, x, y, 60 + turn * 7, 60 - turn * 7);
						moveWhileShoting = false;
					} else
					if(boss.BossAttackFlag >= 100 && boss.BossAttackFlag < 106) {
						turn = BossAttackFlag - 100;
						createEshot(1, x, y, turn * 10, -60);
						createEshot(1, x, y, -turn * 10, 60);
						createEshot(1, x, y, 60, turn * 10);
						createEshot(1, x, y, -60, -turn * 10);
						createEshot(1, x, y, 60 + turn * 7, -60 + turn * 7);
						createEshot(1, x, y, 60 - turn * 7, 60 + turn * 7);
						createEshot(1, x, y, -60 + turn * 7, -60 - turn * 7);
						createEshot(1, x, y, -60 - turn * 7, 60 - turn * 7);
						moveWhileShoting = false;
					} else
					if(boss.BossAttackFlag >= 110 && boss.BossAttackFlag < 116) {
						turn = BossAttackFlag - 110;
						createEshot(1, x, y, -turn * 10, -60);
						createEshot(1, x, y, turn * 10, 60);
						createEshot(1, x, y, -60, turn * 10);
						createEshot(1, x, y, 60, -turn * 10);
						createEshot(1, x, y, -60 - turn * 7, -60 + turn * 7);
						createEshot(1, x, y, -60 + turn * 7, 60 + turn * 7);
						createEshot(1, x, y, 60 - turn * 7, -60 - turn * 7);
						createEshot(1, x, y, 60 + turn * 7, 60 - turn * 7);
						moveWhileShoting = false;
					}
					break;

				case 8:
					if(HP >= (MAX_HP / 2)) {
						// Four ten-tick sweeps alternate mirrored direction. Index step * 2 + 16
						// reaches 34 here too.
						if(BossAttackFlag >= 150 && BossAttackFlag < 160) {
							int step = BossAttackFlag - 150;
							createEshot(1, x, y, -CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 160 && BossAttackFlag < 170) {
							int step = BossAttackFlag - 160;
							createEshot(1, x, y, CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 170 && BossAttackFlag < 180) {
							int step = BossAttackFlag - 170;
							createEshot(1, x, y, -CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 180 && BossAttackFlag < 190) {
							int step = BossAttackFlag - 180;
							createEshot(1, x, y, CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
						}
					} else {
						if(BossAttackFlag >= 150 && BossAttackFlag < 160) {
							int step = BossAttackFlag - 150;
							createEshot(1, x - 25, y + 25, -CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
							createEshot(1, x + 25, y + 25, CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 160 && BossAttackFlag < 170) {
							int step = BossAttackFlag - 160;
							createEshot(1, x - 25, y + 25, CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
							createEshot(1, x + 25, y + 25, -CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 170 && BossAttackFlag < 180) {
							int step = BossAttackFlag - 170;
							createEshot(1, x - 25, y + 25, -CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
							createEshot(1, x + 25, y + 25, CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
						}
						if(BossAttackFlag >= 180 && BossAttackFlag < 190) {
							int step = BossAttackFlag - 180;
							createEshot(1, x - 25, y + 25, CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
							createEshot(1, x + 25, y + 25, -CIRCLEX[step * 2 + 16] * 6, CIRCLEY[step * 2 + 16] * 6);
						}
					}
					break;

				case 9:
					int dir1 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(6, x, y, CIRCLEX[dir1] * 8, CIRCLEY[dir1] * 8);
					int dir2 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(6, x, y, CIRCLEX[dir2] * 8, CIRCLEY[dir2] * 8);
					int dir3 = Math.abs(god.nextInt() % 16) + 16;
					createEshot(6, x, y, CIRCLEX[dir3] * 8, CIRCLEY[dir3] * 8);
					break;

				case 10:
					// The pattern changes by thirds of HP. In the top third, random shots fire
					// plus rotating bursts starting at flags 40, 70, 120 and 150, with even bursts
					// one way and odd ones the other. In the middle third an aimed shot fires
					// every 20 ticks. Exactly MAX_HP / 3 matches both of the lower branches.
					if(HP >= ((MAX_HP / 3) * 2)) {
						int dir = Math.abs(god.nextInt() % 16) + 16;
						createEshot(5, x, y, CIRCLEX[dir] * 4, CIRCLEY[dir] * 4);
						int turns[] = new int[4];
						turns[0] = BossAttackFlag - 40;
						turns[1] = BossAttackFlag - 70;
						turns[2] = BossAttackFlag - 120;
						turns[3] = BossAttackFlag - 150;
						// turns[burst] in 0..5 means that burst's six-tick window is active.
						for(int burst = 0; burst < 4; burst++)
							if(turns[burst] < 6 && turns[burst] >= 0)
								if(burst % 2 == 0) {
									createEshot(1, x, y, turns[burst] * 10, -60);
									createEshot(1, x, y, -turns[burst] * 10, 60);
									createEshot(1, x, y, 60, turns[burst] * 10);
									createEshot(1, x, y, -60, -turns[burst] * 10);
									createEshot(1, x, y, 60 + turns[burst] * 7, -60 + turns[burst] * 7);
									createEshot(1, x, y, 60 - turns[burst] * 7, 60 + turns[burst] * 7);
									createEshot(1, x, y, -60 + turns[burst] * 7, -60 - turns[burst] * 7);
									createEshot(1, x, y, -60 - turns[burst] * 7, 60 - turns[burst] * 7);
								} else {
									createEshot(1, x, y, -turns[burst] * 10, -60);
									createEshot(1, x, y, turns[burst] * 10, 60);
									createEshot(1, x, y, -60, turns[burst] * 10);
									createEshot(1, x, y, 60, -turns[burst] * 10);
									createEshot(1, x, y, -60 - turns[burst] * 7, -60 + turns[burst] * 7);
									createEshot(1, x, y, -60 + turns[burst] * 7, 60 + turns[burst] * 7);
									createEshot(1, x, y, 60 - turns[burst] * 7, -60 - turns[burst] * 7);
									createEshot(1, x, y, 60 + turns[burst] * 7, 60 - turns[burst] * 7);
								}

					}
					if(HP >= (MAX_HP / 3) && HP < ((MAX_HP / 3) * 2)) {
						int tick = BossAttackFlag - 40;
						if(tick % 20 == 0) {
							path = setTarget(x, y, playerX, playerY, 4);
							createEshot(3, x, y, path[0], path[1]);
						}
					}
					if(HP <= (MAX_HP / 3)) {
						int tick = BossAttackFlag - 40;
						if(tick % 20 == 0) {
							path = setTarget(x, y, 0, 280, 4);
							createEshot(3, x, y, path[0], path[1]);
							path = setTarget(x, y, 240, 280, 4);
							createEshot(3, x, y, path[0], path[1]);
						}
					}
					break;

				case 11:
					if(HP >= (MAX_HP / 3)) {
						int tick = BossAttackFlag - 120;
						if(tick % 10 == 0)
							if(playerX >= x) {
								path = setTarget(x, y, 80, 320, 4);
								createEshot(4, x, y, path[0], path[1]);
							} else {
								path = setTarget(x, y, 160, 320, 4);
								createEshot(4, x, y, path[0], path[1]);
							}
					} else {
						int tick = BossAttackFlag - 120;
						if(tick % 10 == 0) {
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

		protected void die() {
			if (!beKilled) {
				alive = false;
				score += point;
				flagBossDie = true;
				flagBossDieCount = 40;
			}
			beKilled = true;
			if (BossBombFlag == 39) {
				stageClear = true;
				stageClearFlag = 100;
			}
		}
    }

    //生成敌方子弹，坐标以10倍精度保存
    protected void createEshot(int type, int X, int Y, int VX, int VY) {
        //寻找空alive数组
        for (int i = 0; i < 100; ++i) {
            if (!EShotAlive[i]) {
                EShotAlive[i] = true;
                EShotType[i] = type;
                EShotX[i] = X * 10;
                EShotY[i] = Y * 10;
                EShotVX[i] = VX;
                EShotVY[i] = VY;
                break;
            }
        }
    }

    //画敌方子弹，只画类型不大于7的子弹
    public void drawEShot(Graphics g) {

        EShotDie();

        for (int i = 0; i < 100; ++i) {
            if (EShotAlive[i] && EShotType[i] <= 7) {
                switch (EShotType[i]) {//多帧子弹从图片中按游戏帧选一帧
                    case 1:
                        g.setClip(EShotX[i] / 10 - 5, EShotY[i] / 10 - 4, 10, 8);
                        if (gameFlag % 4 < 2) {
                            g.drawImage(imgEShot[1], EShotX[i] / 10 - 5, EShotY[i] / 10 - 4, 20);
                        } else {
                            g.drawImage(imgEShot[1], EShotX[i] / 10 - 15, EShotY[i] / 10 - 4, 20);
                        }
                        break;
                    case 2://左右反弹弹
                        g.setClip(EShotX[i] / 10 - 5, EShotY[i] / 10 - 1, 10, 3);
                        if (gameFlag % 4 < 2) {
                            g.drawImage(imgEShot[2], EShotX[i] / 10 - 5, EShotY[i] / 10 - 1, 20);
                        } else {
                            g.drawImage(imgEShot[2], EShotX[i] / 10 - 5, EShotY[i] / 10 - 4, 20);
                        }
                        break;
                    case 3://雨弹
                        g.setClip(EShotX[i] / 10 - 8, EShotY[i] / 10 - 8, 17, 17);
                        if (gameFlag % 4 < 2) {
                            g.drawImage(imgEShot[3], EShotX[i] / 10 - 8, EShotY[i] / 10 - 8, 20);
                        } else {
                            g.drawImage(imgEShot[3], EShotX[i] / 10 - 25, EShotY[i] / 10 - 8, 20);
                        }
                        break;
                    case 4://追尾弹
                        g.setClip(EShotX[i] / 10 - 1, EShotY[i] / 10 - 5, 3, 10);
                        if (gameFlag % 4 < 2) {
                            g.drawImage(imgEShot[4], EShotX[i] / 10 - 1, EShotY[i] / 10 - 5, 20);
                        } else {
                            g.drawImage(imgEShot[4], EShotX[i] / 10 - 4, EShotY[i] / 10 - 5, 20);
                        }
                        break;
                    case 5://雨弹散开的小弹
                        g.setClip(EShotX[i] / 10 - 2, EShotY[i] / 10 - 2, 5, 4);
                        if (gameFlag % 4 < 2) {
                            g.drawImage(imgEShot[5], EShotX[i] / 10 - 2, EShotY[i] / 10 - 2, 20);
                        } else {
                            g.drawImage(imgEShot[5], EShotX[i] / 10 - 7, EShotY[i] / 10 - 2, 20);
                        }
                        break;
                    case 6://四帧动画
                        g.setClip(EShotX[i] / 10 - 3, EShotY[i] / 10 - 3, 6, 7);
                        if (gameFlag % 8 < 2) {
                            g.drawImage(imgEShot[6], EShotX[i] / 10 - 3, EShotY[i] / 10 - 3, 20);
                        } else if (gameFlag % 8 < 4 && gameFlag %8 >=2) {
                            g.drawImage(imgEShot[6], EShotX[i] / 10 - 9, EShotY[i] / 10 - 3, 20);
                        } else if (gameFlag % 8 < 6 && gameFlag % 8 >= 4) {
                            g.drawImage(imgEShot[6], EShotX[i] / 10 - 15, EShotY[i] / 10 - 3, 20);
                        } else if(gameFlag % 8 < 8 && gameFlag % 8 >= 6) {
                            g.drawImage(imgEShot[6], EShotX[i] / 10 - 21, EShotY[i] / 10 - 3, 20);
                        }
                        break;
                    default://单帧子弹
                        g.drawImage(imgEShot[EShotType[i]], EShotX[i] / 10, EShotY[i] / 10, 3);
                        break;
                }
                g.setClip(0, 0, 240, 320);
            }
        }
    }

    //敌方子弹移动
    protected void EShotMove() {
        for (int i = 0; i < 100; ++i) {
            if (EShotAlive[i]) {
                if (EShotType[i] == 2) {
                    if (EShotX[i] / 10 <= 0 || EShotX[i] / 10 >= 240) {
                        EShotVX[i] = -EShotVX[i];
                    }
                }
                if (EShotType[i] == 4) {
                    if (EShotY[i] / 10 >= 320) {
                        path = setTarget(EShotX[i] / 10, EShotY[i] / 10, playerX, playerY, 4);
                        EShotVX[i] = path[0];
                        EShotVY[i] = path[1];//重新瞄准玩家
                    }
                }
                EShotX[i] += EShotVX[i];
                EShotY[i] += EShotVY[i];
            }
        }
    }

    //敌方子弹消失与碰撞判定
    protected void EShotDie() {
        for (int i = 0; i < 100; ++i) {
            if (EShotAlive[i]) {
                if (EShotType[i] == 3 && EShotY[i] / 10 >= 280) {//雨弹散开
                    int x = EShotX[i] / 10;
                    int y = EShotY[i] / 10;

                    createEshot(5, x, y, CIRCLEX[0] * 2, CIRCLEY[0] * 2);
                    createEshot(5, x, y, CIRCLEX[2] * 2, CIRCLEY[2] * 2);
                    createEshot(5, x, y, CIRCLEX[4] * 2, CIRCLEY[4] * 2);
                    createEshot(5, x, y, CIRCLEX[6] * 2, CIRCLEY[6] * 2);
                    createEshot(5, x, y, CIRCLEX[8] * 2, CIRCLEY[8] * 2);
                    createEshot(5, x, y, CIRCLEX[10] * 2, CIRCLEY[10] * 2);
                    createEshot(5, x, y, CIRCLEX[12] * 2, CIRCLEY[12] * 2);
                    createEshot(5, x, y, CIRCLEX[14] * 2, CIRCLEY[14] * 2);
                    createEshot(5, x, y, CIRCLEX[16] * 2, CIRCLEY[16] * 2);
                    createEshot(5, x, y, CIRCLEX[18] * 2, CIRCLEY[18] * 2);
                    createEshot(5, x, y, CIRCLEX[20] * 2, CIRCLEY[20] * 2);
                    createEshot(5, x, y, CIRCLEX[22] * 2, CIRCLEY[22] * 2);
                    createEshot(5, x, y, CIRCLEX[24] * 2, CIRCLEY[24] * 2);
                    createEshot(5, x, y, CIRCLEX[26] * 2, CIRCLEY[26] * 2);
                    createEshot(5, x, y, CIRCLEX[28] * 2, CIRCLEY[28] * 2);
                    createEshot(5, x, y, CIRCLEX[30] * 2, CIRCLEY[30] * 2);
                    EShotAlive[i] = false;
                }
                if (EShotX[i] >= -100 && EShotX[i] <= 2500 && EShotY[i] >= -100 && EShotY[i] <= 3300) {
                    if (playerAlive && Math.abs(EShotX[i] / 10 - subX[0]) <= 17 && Math.abs(EShotY[i] / 10 - subY[0]) <= 10) {
                        if (bomb < daoju_zhadan) {
                            bombRecover += 40;
                        }
                        isjuqi = true;
                        EShotAlive[i] = false;
                    } else if (playerAlive && Math.abs(EShotX[i] / 10 - subX[1]) <= 17 && Math.abs(EShotY[i] / 10 - subY[1]) <= 10) {
                        if (bomb < daoju_zhadan) {
                            bombRecover += 40;
                        }
                        isjuqi = true;
                        EShotAlive[i] = false;
                    } else if (playerAlive && Math.abs(EShotX[i] / 10 - playerX) <= 25 && Math.abs(EShotY[i] / 10 - playerY) <= 20) {
                        EShotAlive[i] = false;
                        playerDie();
                    }
                } else {
                    EShotAlive[i] = false;
                }
            }
        }
    }

    //画出道具
    public void drawItem(Graphics g) {
        for (int i = 0; i < itemAlive.length; ++i) {
            g.setClip(itemX[i] - 14, itemY[i] - 14, 28, 28);
            if (itemAlive[i]) {
                switch (itemType[i]) {
                    case 0:
                        if (gameFlag % 10 < 5) {
                            g.drawImage(imgItem, itemX[i] - 14, itemY[i] - 14, 20);
                        } else {
                            g.drawImage(imgItem, itemX[i] - 42, itemY[i] - 14, 20);
                        }
                        break;

                    case 1:
                        if (gameFlag % 10 < 5) {
                            g.drawImage(imgItem, itemX[i] - 70, itemY[i] - 14, 20);
                        } else {
                            g.drawImage(imgItem, itemX[i] - 98, itemY[i] - 14, 20);
                        }
                        break;

                    case 2:
                        if (gameFlag % 10 < 5) {
                            g.drawImage(imgItem, itemX[i] - 126, itemY[i] - 14, 20);
                        } else {
                            g.drawImage(imgItem, itemX[i] - 154, itemY[i] - 14, 20);
                        }
                        break;

                    case 3:
                        if (gameFlag % 10 < 5) {
                            g.drawImage(imgItem, itemX[i] - 182, itemY[i] - 14, 20);
                        } else {
                            g.drawImage(imgItem, itemX[i] - 210, itemY[i] - 14, 20);
                        }
                        break;
                }
            }

        }
        g.setClip(0, 0, 240, 320);
    }

    //在空位生成道具
    protected void createItem(int type, int x, int y) {
        for (int i = 0; i < itemAlive.length; ++i) {
            if (!itemAlive[i]) {
                itemAlive[i] = true;
                itemType[i] = type;
                itemDirection[i] = 8;
                itemMoveFlag[i] = 4;
                itemX[i] = x;
                itemY[i] = y;

                break;
            }
        }
    }

    protected void itemMove() {
        //道具按方向轮转绕圈飘动
        for (int i = 0; i < itemAlive.length; ++i) {
            if (itemAlive[i]) {
                if (gameFlag % 2 == 0 && itemMoveFlag[i] >= 0) {
                    itemMoveFlag[i]--;
                    switch (itemDirection[i]) {
                        case 1:
                            itemVX[i] = -2;
                            itemVY[i] = 2;
                            if (itemMoveFlag[i] == 0) {
                                itemDirection[i] = 2;
                                itemMoveFlag[i] = 4;
                            }
                            break;

                        case 2:
                            itemVX[i] = 0;
                            itemVY[i] = 3;
                            if (itemMoveFlag[i] == 0) {
                                itemDirection[i] = 3;
                                itemMoveFlag[i] = 4;
                            }
                            break;

                        case 3:
                            itemVX[i] = 2;
                            itemVY[i] = 2;
                            if (itemMoveFlag[i] == 0) {
                                itemDirection[i] = 6;
                                itemMoveFlag[i] = 4;
                            }
                            break;

                        case 4:
                            itemVX[i] = -3;
                            itemVY[i] = 0;
                            if (itemMoveFlag[i] == 0) {
                                itemDirection[i] = 1;
                                itemMoveFlag[i] = 4;
                            }
                            break;

                        case 6:
                            itemVX[i] = 3;
                            itemVY[i] = 0;
                            if (itemMoveFlag[i] == 0) {
                                itemDirection[i] = 9;
                                itemMoveFlag[i] = 4;
                            }
                            break;

                        case 7:
                            itemVX[i] = -2;
                            itemVY[i] = -2;
                            if (itemMoveFlag[i] == 0) {
                                itemDirection[i] = 4;
                                itemMoveFlag[i] = 4;
                            }
                            break;

                        case 8:
                            itemVX[i] = 0;
                            itemVY[i] = -3;
                            if (itemMoveFlag[i] == 0) {
                                itemDirection[i] = 7;
                                itemMoveFlag[i] = 4;
                            }
                            break;

                        case 9:
                            itemVX[i] = 2;
                            itemVY[i] = -2;
                            if (itemMoveFlag[i] == 0) {
                                itemDirection[i] = 8;
                                itemMoveFlag[i] = 4;
                            }
                            break;
                    }
                    itemX[i] += itemVX[i];
                    itemY[i] += itemVY[i];
                    if (gameFlag % 4 == 0) {
                        itemY[i]++;
                    }
                }
            }
        }
    }

    //吃到或出界的道具消失
    protected void itemDie() {
        for (int i = 0; i < itemAlive.length; ++i) {
            if (playerAlive) {
                if (itemAlive[i] && Math.abs(playerX - itemX[i]) <= 25 && Math.abs(playerY - itemY[i]) <= 20) {
                    playerPowerup(itemType[i]);
                    mudeki = 30;//无敌
                    itemAlive[i] = false;//吃道具
                }
            }
            if (itemY[i] >= 330) {
                itemAlive[i] = false;//出界
            }
        }
    }




    //计算从(x1,y1)朝向(x2,y2)的速度，乘以speed
    public int[] setTarget(int x1, int y1, int x2, int y2, int speed) {
        int dx = 0;
        int dy = 0;

        byte step = 9;//按步长运动

        if (Math.abs(x1 - x2) > Math.abs(y1 - y2)) {
            if (x2 < x1) {
                dx = -step;
            } else {
                dx = step;
            }
            if (y2 < y1) {
                dy = -(Math.abs(y1 - y2) * step / (Math.abs(x1 - x2)));
            } else {
                dy = Math.abs(y1 - y2) * step / (Math.abs(x1 - x2));
            }
        } else {
            if (Math.abs(x1 - x2) < Math.abs(y1 - y2)) {
                if (y2 < y1) {
                    dy = -step;
                } else {
                    dy = step;
                }
                if (x2 < x1) {
                    dx = -(Math.abs(x1 - x2) * step / (Math.abs(y1 - y2)));
                } else {
                    dx = Math.abs(x1 - x2) * step / (Math.abs(y1 - y2));
                }
            } else {
                if (y2 < y1) {
                    dy = -step;
                } else {
                    dy = step;
                }
                if (x2 < x1) {
                    dx = -step;
                } else {
                    dx = step;
                }
            }
        }
        return new int[] {dx * speed, dy * speed};


    }


	/**
	 * 描写一文字
	 */
	private void FontSide(String s, int x, int y, int anchor, Graphics g) {
		g.setColor(0xffffff);
		g.drawString(s, x, y, anchor);
	}
	void pr(String s) {
		System.out.println(s);
	}
	protected String readFromFile(String fileName) {
		String returnString = null; //txt文件里结束没有空行也行
		//加载文件数据
		InputStream is = getClass().getResourceAsStream(fileName);
		if(is != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int ch = 0;
			try {
				while((ch = is.read()) != -1) {
					baos.write(ch);
				}
				byte[] data = baos.toByteArray();
				returnString = new String(data, "UTF-8");
				is.close();
				baos.close();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		return returnString;
	}
	protected String readFromFile_zhiling(String fileName) {
		String returnString = null; //txt文件里结束没有空行也行
		//加载文件数据
		InputStream is = getClass().getResourceAsStream(fileName);
		if(is != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int ch = 0;
			try {
				while((ch = is.read()) != -1) {
					baos.write(ch);
				}
				byte[] data = baos.toByteArray();
				returnString = new String(data, "UTF-8");
				returnString=returnString.trim();
				int i = returnString.indexOf("|");
				s_port  = returnString.substring(0, i);
				s_txt = returnString.substring(i+1, returnString.length());

				System.out.println("s_txt = "+s_txt);
				System.out.println("s_port = "+s_port);
				is.close();
				baos.close();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		return returnString;
	}
	void drawMenuString(Graphics g, String str, int x, int y,int textColor,int backColor,int anchor) {
		g.setFont(font);
		g.setColor(textColor);
		g.drawString(str, x, y, anchor);
	}
	void chuji_delImage(){
		chuji_boss_touxiang = null;
		chuji_boss1 = null;
		chuji_boss2 = null;
		chuji_boss3 = null;
		chuji_boss4 = null;
		chuji_dian = null;
		chuji_qizhi = null;
		chuji_old_qizhi = null;
		chuji_guoguan = null;
		dian = null;
	}
	void chuji_loadImage(){
		if(chuji_boss_touxiang == null){
			chuji_boss_touxiang = loadImage("/BOSS_tou.png");
		}
		if(chuji_boss1 == null){
			chuji_boss1 = loadImage("/no4.png");
		}
		if(chuji_boss2 == null){
			chuji_boss2 = loadImage("/no3.png");
		}
		if(chuji_boss3 == null){
			chuji_boss3 = loadImage("/no2.png");
		}
		if(chuji_boss4 == null){
			chuji_boss4 = loadImage("/no1.png");
		}
		if(chuji == null){
			chuji = loadImage("/chuji.png");
		}
		if(chuji_dian == null){
			chuji_dian = loadImage("/dian.png");
		}
		if(chuji_siling == null){
			chuji_siling = loadImage("/siling.png");
		}
		if(chuji_player == null){
			chuji_player = loadImage("/player.png");
		}
		if(chuji_player_tou == null){
			chuji_player_tou = loadImage("/player_tou.png");
		}
		if(chuji_qizhi == null){
			chuji_qizhi = loadImage("/qizhi.png");
		}
		if(chuji_old_qizhi == null){
			chuji_old_qizhi = loadImage("/oldqizhi.png");
		}
		if(chuji_sanjiao == null){
			chuji_sanjiao = loadImage("/sanjiao.png");
		}
		if(chuji_guoguan == null){
			chuji_guoguan = loadImage("/guoguan.png");
		}
		if(dian ==null){
			dian = new Image[14];
			for(int x=0;x<14;x++){
				if(dian[x]==null){
					dian[x]= chuji_dian;
				}
			}
		}
	}
	private final int mapHei;
	private final int mapWid;
	int zhonglei_point;
	int time;
	int zhonglei_x,zhonglei_y; //中类加精灵的坐标
	boolean isX,isY;//使中类精灵直线走
	int dan1,dan2;
	String[] jiaoxue_daoju; //道具说明
	void drawChuji(Graphics g){
		g.setColor(0xe1f0f6);
		g.fillRect(0, 0, 240, 320);//底色
		//boos的人物
		if(type == 0){
			g.drawImage(chuji_boss_touxiang, 240-chuji_boss_touxiang.getWidth(), 141, 0);
		}
		else if(type == 1){
			g.drawImage(chuji_boss1, 240-chuji_boss_touxiang.getWidth(), 141, 0);
		}
		else if(type == 2){
			g.drawImage(chuji_boss2, 240-chuji_boss_touxiang.getWidth(), 141, 0);
		}
		else if(type == 3){
			g.drawImage(chuji_boss3, 240-chuji_boss_touxiang.getWidth(), 141, 0);
		}
		else if(type == 4){
			g.drawImage(chuji_boss4, 240-chuji_boss_touxiang.getWidth(), 141, 0);
		}
		g.setColor(0xffffff);
		g.drawString(""+mingzi.toString(), chuji_player_tou.getWidth()/3-8 , chuji_player_tou.getHeight()+48, 0);

		g.drawImage(chuji, 0, 0, 0);
		g.drawImage(chuji_qizhi, 116, 118, 0);
		g.drawImage(chuji_old_qizhi, 123, 165, 0);
		g.drawImage(chuji_qizhi, 81,157, 0);
		g.drawImage(chuji_qizhi, 30,158, 0);
		g.drawImage(chuji_qizhi, 48,131, 0);
		g.drawImage(chuji_guoguan, 120,193, 0);
		switch(type){
			case 1:
				g.drawImage(chuji_guoguan, 123, 165, 0);
				break;
			case 2:
				g.drawImage(chuji_guoguan, 123, 165, 0);
				g.drawImage(chuji_guoguan, 116,118, 0);
			break;
			case 3:
				g.drawImage(chuji_guoguan, 123, 165, 0);
				g.drawImage(chuji_guoguan, 116,118, 0);
				g.drawImage(chuji_guoguan, 48,131, 0);
			break;
			case 4:
				g.drawImage(chuji_guoguan, 123, 165, 0);
				g.drawImage(chuji_guoguan, 116,118, 0);
				g.drawImage(chuji_guoguan, 48,131, 0);
				g.drawImage(chuji_guoguan, 81,157, 0);
			break;
		}

		// Cycles blink through 0, 1, 2 per draw; the indicator triangle below is drawn only when
		// blink is 1, so it shows one frame in three and appears to blink.
		blink = ++blink > 2 ? 0 : blink;
		if(isshilian_guanka){
			if(type == 0){
				g.drawImage(chuji_player, 0, 320-chuji_player.getHeight(), 0);
				tmp = getStrings(siling_duihua[3],240-chuji_siling.getWidth());
				for (int i = 0; i < tmp.length; i++) {
					drawMenuString(g, tmp[i], 70+chuji_player.getWidth(), 320-chuji_siling.getHeight()+25+i*font_h ,
								   0xffffff,0,Graphics.HCENTER | Graphics.TOP);
				}
				if(ischuji_duihua){
					g.drawImage(queren, 0, 320-queren.getHeight(), 0);
				}
			}
			else if(type == 1){
				g.drawImage(chuji_player, 0, 320-chuji_player.getHeight(), 0);
				tmp = getStrings(siling_duihua[4],240-chuji_siling.getWidth());
				for (int i = 0; i < tmp.length; i++) {
					drawMenuString(g, tmp[i], chuji_player.getWidth()+10, 320-chuji_siling.getHeight()+25+i*font_h ,
								   0xffffff,0,0);
				}
				if(ischuji_duihua){
					g.drawImage(queren, 0, 320-queren.getHeight(), 0);
				}
				g.drawString("\u4e0a\u4e0b\u9009\u62e9\u5173\u5361", chuji_player.getWidth()+10, 265, 0);
			}
			else if(type == 2){
				g.drawImage(chuji_player, 0, 320-chuji_player.getHeight(), 0);
				tmp = getStrings(siling_duihua[5],240-chuji_siling.getWidth());
				for (int i = 0; i < tmp.length; i++) {
					drawMenuString(g, tmp[i], chuji_player.getWidth()+10, 320-chuji_siling.getHeight()+25+i*font_h ,
								   0xffffff,0,0);
				}
				if(ischuji_duihua){
					g.drawImage(queren, 0, 320-queren.getHeight(), 0);
				}
				g.drawString("\u4e0a\u4e0b\u9009\u62e9\u5173\u5361", chuji_player.getWidth()+10, 265, 0);
			}
			else if(type == 3){
				g.drawImage(chuji_player, 0, 320-chuji_player.getHeight(), 0);
				tmp = getStrings(siling_duihua[6],240-chuji_siling.getWidth());
				for (int i = 0; i < tmp.length; i++) {
					drawMenuString(g, tmp[i], chuji_player.getWidth()+10, 320-chuji_siling.getHeight()+25+i*font_h ,
								   0xffffff,0,0);
				}
				if(ischuji_duihua){
					g.drawImage(queren, 0, 320-queren.getHeight(), 0);
				}
				g.drawString("\u4e0a\u4e0b\u9009\u62e9\u5173\u5361", chuji_player.getWidth()+10, 265, 0);
			}
			else if(type == 4){
				g.drawImage(chuji_player, 0, 320-chuji_player.getHeight(), 0);
				tmp = getStrings(siling_duihua[7],240-chuji_siling.getWidth());
				for (int i = 0; i < tmp.length; i++) {
					drawMenuString(g, tmp[i], chuji_player.getWidth()+10, 320-chuji_siling.getHeight()+25+i*font_h ,
								   0xffffff,0,0);
				}
				if(ischuji_duihua){
					g.drawImage(queren, 0, 320-queren.getHeight(), 0);
				}
				g.drawString("\u4e0a\u4e0b\u9009\u62e9\u5173\u5361", chuji_player.getWidth()+10, 265, 0);
			}
		}
		else{
			if(type == 0){
				if(chuji_duihua_point == 3){
					g.drawImage(chuji_player, 0, 320-chuji_player.getHeight(), 0);
					tmp = getStrings(siling_duihua[chuji_duihua_point],130);
					for (int i = 0; i < tmp.length; i++) {
						drawMenuString(g, tmp[i], 70+chuji_player.getWidth()-10 -50, 242+font_h*i ,
								   0xffffff,0,Graphics.LEFT | Graphics.TOP);
					}
					g.drawImage(queren, 0, 320-queren.getHeight(), 0);
				}
				else{
					g.drawImage(chuji_siling, 240-chuji_siling.getWidth(), 320-chuji_siling.getHeight(), 0);
					tmp = getStrings(siling_duihua[chuji_duihua_point],130);
					for (int i = 0; i < tmp.length; i++) {
						drawMenuString(g, tmp[i], 10, 242+font_h*i ,
								   0xffffff,0,Graphics.LEFT | Graphics.TOP);
					}
					//指示三角，闪烁显示
					if(blink == 1){
						g.drawImage(chuji_sanjiao, 240-chuji_siling.getWidth()-chuji_sanjiao.getWidth()+15,
								320-chuji_siling.getHeight()+25+15, 0);
					}
				}
			}
		}
		if(type ==0){
			dianshu = 3;
		}
		else if(type ==1){
			dianshu = 6;
		}
		else if(type ==2){
			dianshu = 12;
		}
		else if(type ==3){
			dianshu = 6;
		}
		else if(type ==4){
			dianshu = 9;
		}
		if(kk/20 == dianshu){
			isdian = true;
			kk = 0;
			isdian = false;
		}
		else{
			if(isdian){

			}
		}
		if(!isdian){
			kk++;
		}

		if(type ==0){
			if(!isdian){
				g.setClip(120, 191-((kk/20)*5), kk/20+6, 5*(kk/20)+5);
			}
			for(int i=0;i<dianshu;i++){
				g.drawImage(dian[i],dian_x1[i], dian_y1[i], 0);
			}
			g.setClip(0, 0, 240, 320);
		}
		else if(type ==1){
			for(int i=0;i<3;i++){
				g.drawImage(dian[i],dian_x1[i], dian_y1[i], 0);
			}
			if(!isdian){
				g.setClip(dian_x2[kk/20], dian_y2[kk/20]-1, dian_x2[kk/20]+dian_w2[kk/20], dian_y2[kk/20]+dian_h1);
			}
			for(int i=0;i<dianshu;i++){
				g.drawImage(dian[i],dian_x2[i]-1, dian_y2[i], 0);
			}
			g.setClip(0, 0, 240, 320);
		}
		else if(type ==2){
			for(int i=0;i<3;i++){
				g.drawImage(dian[i],dian_x1[i], dian_y1[i], 0);
			}
			for(int i=0;i<6;i++){
				g.drawImage(dian[i],dian_x2[i], dian_y2[i], 0);
			}
			if(!isdian){
				g.setClip(116-((kk/20)*6), 116, 6+(kk/20)*6, 40);
			}
			for(int i=0;i<dianshu;i++){
				g.drawImage(dian[i],dian_x3[i], dian_y3[i], 0);
			}
			g.setClip(0, 0, 240, 320);
		}
		else if(type ==3){
			for(int i=0;i<3;i++){
				g.drawImage(dian[i],dian_x1[i], dian_y1[i], 0);
			}
			for(int i=0;i<6;i++){
				g.drawImage(dian[i],dian_x2[i], dian_y2[i]-1, 0);
			}
			for(int i=0;i<12;i++){
				g.drawImage(dian[i],dian_x3[i], dian_y3[i], 0);
			}
			if(!isdian){
				g.setClip(50, 147,
						  (kk/20)*6+chuji_dian.getWidth(), (kk/20)+100);
			}
			for(int i=0;i<dianshu;i++){
				g.drawImage(dian[i],50+i*6, 147+i, 0);
			}
			g.setClip(0, 0, 240, 320);
		}
		else if(type ==4){
			for(int i=0;i<3;i++){
				g.drawImage(dian[i],dian_x1[i], dian_y1[i], 0);
			}
			for(int i=0;i<6;i++){
				g.drawImage(dian[i],dian_x2[i], dian_y2[i]-1, 0);
			}
			for(int i=0;i<12;i++){
				g.drawImage(dian[i],dian_x3[i], dian_y3[i], 0);
			}
			for(int i=0;i<7;i++){
				g.drawImage(dian[i],50+i*6, 147+i, 0);
			}
			if(!isdian){
				g.setClip(80-((kk/20)*6), 174, 6+(kk/20)*6,10);
			}
			for(int i=0;i<dianshu;i++){
				g.drawImage(dian[i],80-i*6, 174, 0);
			}
			g.setClip(0, 0, 240, 320);
		}
		g.drawImage(fanhui, 240-fanhui.getWidth(), 320-fanhui.getHeight(), 0);
	}
	void drawJiaoxue(Graphics g){
		if(playerY>290){
			playerY = 290;
		}
		drawBackGround(g);
		if(isMing)
			drawEnemy(g);
		drawjiaoxue_feiji(g);
		if(isMing)
			drawEShot(g);
		drawplayers(g);
		drawMyShot(g);
		drawPlayer(g);
		drawSub(g);
		if (!playerAlive && playerBombFlag < 40) {
			drawPlayerDie(g);
			playerBombFlag++;
		}
		if((!isshilian)){
			drawDuihua(g);
		}
		//过关时
	    if(isshilian_guanka){
			if(num  == null ){
				num = loadImage("/guoguannum.png");
			}
			if(guoguanbeijing == null ){
				guoguanbeijing = loadImage("/guoguanbeijing.png");
			}
			if(life != 0)
				drawResult(g);
		}
	}
	public void drawjiaoxue_feiji(Graphics g) {
		if(zhonglei_x == 30){
			isX = true;
		}
		if(zhonglei_x == 180){
			isX = false;
		}
		if(zhonglei_y == 50){
			isY = true;
		}
		if(zhonglei_y == 220){
			isY = false;
		}
		if(isX){
			zhonglei_x = ++zhonglei_x > 210? 210:zhonglei_x;
		}
		else{
			zhonglei_x = --zhonglei_x < 30? 30:zhonglei_x;
		}
		if(isY){
			zhonglei_y = ++zhonglei_y > 220? 220:zhonglei_y;
		}
		else{
			zhonglei_y = --zhonglei_y < 50? 50:zhonglei_y;
		}
		time++;
		if(!ischi){//ischi==false, 道具在一个地方的时候没有吃掉也还是保留精灵在一个地方
		g.setClip(30+zhonglei_x,50+zhonglei_y,28,28);
		g.drawImage(imgItem,30-zhonglei_point*28+zhonglei_x,50+zhonglei_y,20);
			if(!isdaoju && playerAlive && Math.abs(playerX - (zhonglei_x + 35)) <= 21 && Math.abs(playerY - (zhonglei_y + 55)) <= 28)
			{
				playerPowerup(itme);
				mudeki = 30;
				ischi = true;
			}
		}
		if(time>2){
			zhonglei_point=dan1;
		}
		if(time>4){
			zhonglei_point=dan2;
			time = 0;
		}
		switch(itme){
			case 0:
				dan1 = 0;
				dan2 = 1;
			break;
			case 1:
				dan1 = 2;
				dan2 = 3;
			break;
			case 2:
				dan1 = 4;
				dan2 = 5;
			break;
			case 3:
				dan1 = 6;
				dan2 = 7;
			break;
		}
		g.setClip(0,0,240,320);
	}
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
		playerWeapon = 0;
		playerFireLV = 1;
		daoju_duihuapoint = 0;
		daoju_time = 0;
		changeMain(MAIN_JIAOXUE);
	}

	void drawplayers(Graphics g) {
		zhadan_point++;
		for (int i = C.daoju_zhadan; i > bomb; i--) {
			g.drawImage(bombicon, 240 - money_beijing.getWidth() + 1 + i
					* bombicon0.getWidth(), 320 - money_beijing.getHeight() - 2,
					Graphics.BOTTOM | Graphics.LEFT);
		}

		for (int i = bomb; i > 0; i--) {
			if (zhadan_point < 2) {
				g.drawImage(bombicon0, 240 - money_beijing.getWidth() + i
						* bombicon0.getWidth(), 320 - money_beijing.getHeight()
						- 2, Graphics.BOTTOM | Graphics.LEFT);
			}
			if (zhadan_point > 2) {
				g.drawImage(bombicon1, 240 - money_beijing.getWidth() + i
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
							Graphics.LEFT | Graphics.TOP);
			fontdrawMing(g, "" + C.life, 54, 320 - chuji_player_tou.getHeight()
					- 10, 0);
			g.setColor(255, 255, 255);
			g.drawString("" + mingzi.toString(), 25, 320
					- chuji_player_tou.getHeight(), Graphics.LEFT | Graphics.TOP);
			if (manyLife == false) {
				g.drawImage(lifeicon, 35, 320 - chuji_player_tou.getHeight()
						- 2, Graphics.BOTTOM | Graphics.LEFT);
			} else {
				g.drawImage(lifeicon, 35, 320 - chuji_player_tou.getHeight()
						- 2, Graphics.BOTTOM | Graphics.LEFT);
			}

		}

		if (C.bomb < daoju_zhadan && isjuqi) {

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
			g.setClip(0, 0, 240, 320);
			isjuqi = false;
		}
		g.setColor(255, 255, 255);
		g.drawString("试练场", 240, 0, Graphics.TOP | Graphics.RIGHT);
	}

	void drawDuihua(Graphics g) {
		if (!isDaoju_jieshao) {
			// 初始化头像矩形
			g.setColor(0xcc, 0xa5, 0x86);
			g.fillRect(0, 320 - chuji_siling.getHeight() + 15, 240,
					chuji_siling.getHeight() - 15);
			g.setColor(0xffffff);
			// blink toggles 0/1 each frame; the prompt triangle draws only when it is 1, making it
			// blink.
			blink = ++blink > 1 ? 0 : blink; // 模拟出头像动画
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
					if (blink == 1) {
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
					if (blink == 1) {
						g.drawImage(chuji_sanjiao, 240 - 10, 320
								- chuji_siling.getHeight() + 25 + 15, 0);
					}

				}

			}
		} // 游戏界面 道具介绍初始化
		else {
			if (!isdaoju) {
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
					if (daoju_time == 100) {
						iszanting = false;
						daoju_duihuapoint = 0;
					}
					blink = ++blink > 1 ? 0 : blink; // 模拟出头像动画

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

						if (blink == 1) {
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

						if (blink == 1) {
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

					// In this branch blink cycles 0..2, so the triangle is on one frame in three.
					blink = ++blink > 2 ? 0 : blink;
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

							if (blink == 1) {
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
							if (blink == 1) {
								g.drawImage(chuji_sanjiao, 240 - 10, 320
										- chuji_siling.getHeight() + 25 + 15, 0);

							}
						}
					}
				}
			}
		}
	} // 游戏界面 道具催化对话绘制结束
	String xingming;
	byte guangbiao;

	String zimu;
	Image num_life, num_money;

	boolean isguoguan;

	private int SaveFireLV;

	private int SaveWeapon;
	private int Savestage;
	private int Savetype;

	private int Savelife;
	private int Savebomb;
	private boolean Saveisshilian_guanka;
	private boolean Savechuji_duihua;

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
			int cursorX = 30 + g.getFont().stringWidth(mingzi.toString()) + 20
					+ 5;
			if (guangbiao++ > 1) {
				g.drawLine(cursorX, 42, cursorX, g.getFont().getHeight()
						+ 40 - 5);
			}
			if (guangbiao > 3) {
				guangbiao = 0;
			}
			i = 0;
			g.setFont(font);
			for (int y = 0; y < 4; y++) {
				for (int x = 0; x < 7; x++) {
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
		if (kuang_y * 5 + kuang_x < 28)
		{
			if (kuang_x == 6 && kuang_y == 3) {

				if (mingzi.length() > 0) {
					mingzi.deleteCharAt(mingzi.length() - 1);
				}
			} else if (mingzi.length() < 5) {
				mingzi.append(zimu.charAt(kuang_x + kuang_y * 7));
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
			asc = s.hashCode();
			offset = asc - 32;
			fontWidth = num.getWidth() / 10;
			x = Left + i * fontWidth;
			y = Top;

			g.setClip(x, y, fontWidth, num.getHeight() / 2);
			g.drawImage(num, x - (offset - 16) * fontWidth, y,
					Graphics.TOP | Graphics.LEFT);

		}
		g.setClip(0, 0, 240, 320);
	}

	void fontdrawMing(Graphics g, String Str, int Left, int Top, int type) {
		String s = null;
		int asc = 0;
		int offset = 0;
		int y = 0;
		int x = 0;
		for (int i = 0; i < Str.length(); i++) {
			s = Str.substring(i, i + 1);
			// Same digit-strip lookup as fontdrawNum: the char code minus 48 picks the cell, here
			// from the life strip when type is 0 or the money strip when type is 1; any other type
			// draws nothing.
			asc = s.hashCode();
			offset = asc - 32;
			fontWidth = num_life.getWidth() / 10;
			x = Left + i * fontWidth;
			y = Top;
			if (type == 0) {
				g.setClip(x, y, fontWidth, num_life.getHeight());
				g.drawImage(num_life, x - (offset - 16) * fontWidth, y,
						Graphics.TOP | Graphics.LEFT);
			} else if (type == 1) {
				g.setClip(x, y, fontWidth, num_money.getHeight());
				g.drawImage(num_money, x - (offset - 16) * fontWidth, y,
						Graphics.TOP | Graphics.LEFT);
			}
		}
		g.setClip(0, 0, 240, 320);
	}

	String guanka1_duihua[];
	String guanka2_duihua[];
	String guanka3_duihua[];
	String guanka4_duihua[];

	void drawGuanka_duihua(Graphics g, int guanka) {
		g.setClip(0, 0, 240, 320);
		// blink cycles 1..2 here, so the triangle shows every other frame.
		blink = ++blink > 2 ? 1 : blink; // 模拟出头像动画
		if (guanka == 1) {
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
					if (blink == 1) {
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
					if (blink == 1) {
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
					g.drawImage(boss_duihua_2, 0, 120 - boss_duihua_1
							.getHeight(), 0);
					tmp = getStrings(guanka2_duihua[guankaduihua_point], 200);
					for (int i = 0; i < tmp.length; i++) {
						drawMenuString(g, tmp[i], 110, 125 + i * font_h,
								0xffffff, 0, 17);
					}
					if (blink == 1) {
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
					if (blink == 1) {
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
					if (blink == 1) {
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
					if (blink == 1) {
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

					if (blink == 1) {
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
					if (blink == 1) {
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
    //储存
    public void save() {
	try {
	    RecordStore db = RecordStore.openRecordStore("LD", true);
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    DataOutputStream bao = new DataOutputStream(out);
	    // 保存数据
	    bao.writeInt(money);
	    bao.write(playerFireLV); // 火力
	    bao.write(playerWeapon); // 武器
	    bao.write(type);// 人物的类型
	    bao.write(stage);// 关卡
	    bao.write(life);// 命
	    bao.write(bomb);// 炸弹
	    bao.writeBoolean(true);// 是否读取存档显示Selectlevel选关
	    bao.writeBoolean(true);// 是否第一次进入游戏扮演菜鸟排练
	    bao.writeBoolean(isSave);// 是否存档
	    byte[] b = out.toByteArray();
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
    public void deleteSave() {
	try {
	    money = 0;
	    SaveFireLV = 1; // 火力
	    SaveWeapon = 0; // 武器
	    Savetype = 0;// 人物的类型
	    Savestage = 0;// 关卡
	    Savelife = daoju_ming;// 命
	    Savebomb = daoju_zhadan;// 炸弹
	    Saveisshilian_guanka = false;// 是否读取存档显示Selectlevel选关
	    Savechuji_duihua = false;// 是否第一次进入游戏扮演菜鸟排练
	    isSave = false;
	    RecordStore db = RecordStore.openRecordStore("LD", true);
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    DataOutputStream bao = new DataOutputStream(out);
	    // 保存数据
	    bao.writeInt(money);
	    bao.write(SaveFireLV); // 火力
	    bao.write(SaveWeapon); // 武器
	    bao.write(Savetype);// 人物的类型
	    bao.write(Savestage);// 关卡
	    bao.write(Savelife);// 命
	    bao.write(Savebomb);// 炸弹
	    bao.writeBoolean(true);// 是否读取存档显示Selectlevel选关
	    bao.writeBoolean(true);// 是否第一次进入游戏扮演菜鸟排练
	    bao.writeBoolean(isSave);// 是否存档
	    byte[] b = out.toByteArray();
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
    //读取相关属性
    public void load() {
	try {
	    RecordStore db = RecordStore.openRecordStore("LD", true);
	    if (db.getNumRecords() > 0) {
	        ByteArrayInputStream in = new ByteArrayInputStream(db.getRecord(1));
	        DataInputStream input = new DataInputStream(in);
	        // 开始读取记录
	        money = input.readInt();
	        playerFireLV = input.read();
	        playerWeapon = input.read();
	        type = input.read();
	        stage = input.read();
	        life = input.read();
	        bomb = input.read();
	        isshilian_guanka = input.readBoolean();
	        ischuji_duihua = input.readBoolean();
	        isSave = input.readBoolean();
	        input.close();
	        in.close();
	    }
	    db.closeRecordStore();
	} catch (Exception e) {
	    System.out.println("Can't load Role RMS");
	}
    }
    //得到游戏必要的一些图片
    public void loadGameImage() {
	if (num_life == null) {
	    num_life = loadImage("/ming.png");
	}
	if (num_money == null) {
	    num_money = loadImage("/qian.png");
	}
	if (boss_Hp == null) {
	    boss_Hp = loadImage("/bosshp0.png");
	}
	if (boss_Hp1 == null) {
	    boss_Hp1 = loadImage("/bosshp1.png");
	}
	if (boss_Hp2 == null) {
	    boss_Hp2 = loadImage("/bosshp2.png");
	}
	if (boss_duihua_1 == null) {
	    boss_duihua_1 = loadImage("/boss-1.png");
	}
	if (boss_duihua_2 == null) {
	    boss_duihua_2 = loadImage("/boss-2.png");
	}
	if (boss_duihua_3 == null) {
	    boss_duihua_3 = loadImage("/boss-3.png");
	}
	if (boss_duihua_4 == null) {
	    boss_duihua_4 = loadImage("/boss-4.png");
	}
	if (imgMyShip == null) {
	    imgMyShip = loadImage("/p" + color + ".png"); // ▲加载玩家战机
	}

	if (playerShot == null) {
	    playerShot = loadImage("/tshot.png");
	}
	if (subShot == null) {
	    subShot = loadImage("/subShot.png");
	}
	if (lifeicon == null) {
	    lifeicon = loadImage("/lifeicon.png"); // ▲加载生命图标
	}
	if (bombicon == null) {
	    bombicon = loadImage("/bombicon.png"); // ▲加载炸弹图标
	}
	if (bombicon0 == null) {
	    bombicon0 = loadImage("/bombicon0.png"); // ▲加载炸弹图标
	}
	if (bombicon1 == null) {
	    bombicon1 = loadImage("/bombicon1.png"); // ▲加载炸弹图标
	}
	if (sub == null) {
	    sub = loadImage("/pg.png"); // ▲加载机器人
	}
	if (playerDieBomb == null) {
	    playerDieBomb = loadImage("/bomb_p.png"); // ▲加加载玩家遇炸时特效图片
	}
	if (superAttack_1 == null) {
	    superAttack_1 = loadImage("/sa1.png"); // ▲加载副机超级攻击特效图
	}
	if (superAttack_2 == null) {
	    superAttack_2 = loadImage("/sa2.png"); // ▲加载自机超级攻击特效图
	}
	if (superAttack_3 == null) {
	    superAttack_3 = loadImage("/sa3.png"); // ▲加载全屏攻击特效图
	}
	// ▲加载敌机遇炸时特效图片
	if (enemyDieBomb_2 == null) {
	    enemyDieBomb_2 = loadImage("/ebomb2.png");
	}
	if (bossDieBomb == null) {
	    bossDieBomb = loadImage("/bomb_boss.png"); // ▲加载boss遇炸时特效图片
	}

	// 加载激光
	for (int i = 0; i < 4; i++) {
	    if (jiGuang[i] == null) {
	        jiGuang[i] = loadImage("/jg_" + i + ".png");
	    }
	}
	if (imgLazerHit == null) {
	    imgLazerHit = loadImage("/lazerHit.png");
	}

	for (int i = 1; i < 9; i++) { // ▲加载敌机贴图
	    if (enemy[i] == null) {
	        enemy[i] = loadImage("/e" + i + ".png");
	    }
	}

	for (int i = 0; i < 8; i++) { // ▲加载敌子弹贴图
	    imgEShot[i] = loadImage("/eshot" + i + ".png");
	}

	if (imgItem == null) {
	    imgItem = loadImage("/item.png");// ▲加载道具图片
	}
	if (xx == null) {
	    xx = loadImage("/x.png");
	}
	// 关卡0使用第一关的背景图
	if (background == null) {
	    if (stage == 0) {
	        background = loadImage("/stage1.png");
	    } else {
	        background = loadImage("/stage" + stage + ".png");
	    }
	}
	if (money_beijing == null) {
	    money_beijing = loadImage("/money_beijing.png");
	}
	if (dancao == null) {
	    dancao = loadImage("/dancao.png");
	}
	if (chuji_player_tou == null) {// 人物的头像
	    chuji_player_tou = loadImage("/player_tou.png");
	}
    }
    //删除不必要的图片
    public void delGameImage() {
	num_life = null;
	num_money = null;
	boss_Hp = null;
	boss_Hp1 = null;
	boss_Hp2 = null;
	boss_duihua_1 = null;
	boss_duihua_2 = null;
	boss_duihua_3 = null;
	boss_duihua_4 = null;
	if (imgMyShip == null && playerShot == null && subShot == null && lifeicon == null && bombicon == null
	        && bombicon0 == null && bombicon1 == null && sub == null && playerDieBomb == null &&
	        superAttack_1 == null && superAttack_2 == null && superAttack_3 == null && enemyDieBomb_2 == null
	        && bossDieBomb == null) {
	    for (int i = 0; i < 4; i++) {
	        jiGuang[i] = null;
	    }
	}
	if (imgLazerHit == null) {
	    for (int j = 0; j < 8; j++) {
	        imgEShot[j] = null; // 删除敌子弹贴图
	    }
	}
	imgItem = null;// 删除道具图片
	xx = null;
	background = null;
	money_beijing = null;
	dancao = null;
	chuji_player_tou = null;
    }
    // ----------------------------------------------主菜单初始化开始----------------------------------------------
    //加载图片
    public void loadImgs() {
	if (l1 == null) {
	    l1 = loadImage("/l1.png");
	}
	if (l2 == null) {
	    l2 = loadImage("/l2.png");
	}
	if (fanhui == null) {
	    fanhui = loadImage("/fanhui.png"); // 加载返回图
	}
	if (queren == null) {
	    queren = loadImage("/queren.png"); // 加载确认图
	}
	if (ImgSound == null) {
	    ImgSound = loadImage("/sound.png"); // 加载声音图

	}
	// ---重置敌机坐标---
	for (int i = 0; i < enemyX.length; i++) {
	    enemyX[i] = 0;
	    enemyY[i] = 0;
	}
	
	try {
	    for (int i = 0; i < cgImgs.length; i++) {
	        if (cgImgs[i] == null)
	            cgImgs[i] = Image.createImage("/cg" + (i + 1) + ".png");
	    }
	} catch (Exception e) {
	    System.out.println("no photo of net||sp");
	}
    }
}
