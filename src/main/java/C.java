import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

public class C extends Canvas implements Runnable {

	public String address = "http://portal.example/gamecms/go/jpgd";

	/**
	 * Face 0x40 is Font.FACE_PROPORTIONAL, style 0 is STYLE_PLAIN and size 8 is SIZE_SMALL, so
	 * this is a small plain proportional font fetched once per instance.
	 */
	private final Font font = Font.getFont(0x40, 0, 8);
	/**
	 * Static, so one Player is shared by every C instance and outlives any single canvas.
	 */
	public static Player Sound;

	// 程序管理类句柄
	private M app;
	// 线程
	private Thread thread;

	// 杂类
	private Random god;
	private Boss temp;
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
	 * These blank finals have no initializer, so every constructor must assign each one exactly
	 * once or the class will not compile.
	 */
	private final int MAIN_LOGO;
	private final int MAIN_TITLE;
	private final int MAIN_ABOUT;
	private final int MAIN_GAME;
	private final int MAIN_HELP;
	private final int MAIN_RESULT;
	private final int MAIN_END;
	private final int MAIN_MAKING;

	// 主菜单选项
	public final int MAIN_FENGMIAN;
	public final int MAIN_SHANGDIAN;
	public final int MAIN_XINGMING;
	public final int MAIN_CHUJI;
	public final int MAIN_JIAOXUE;
	public final int MAIN_MoreGame;
	public final int MAIN_EXIT;
	public final int MAIN_Set;
	public final int Main_CG;

	public final int MAIN_EXIT2;

	public final int MAIN_NEWGAME;
	public final int MAIN_CONGAME;
	public final int MAIN_START_GAME;
	public final int MAIN_NORECORD;
	public final int STATE_RECORD;
	// 短信
	public static String s_port = "";
	public static String s_txt = "";
	/**
	 * Static and preset to 2, so the count carries over between canvas instances until code resets
	 * it.
	 */
	public static int smsNum = 2;
	public int countce;
	public int indexs;
	public static boolean isSend = false;
	/**
	 * A byte constant, so the value must stay within -128..127.
	 */
	public static final byte Main_tishi = 100;
	public boolean ispass;

	Image ad;

	Image l1;
	Image l2;

	public final int img_w;
	public final int img_h;

	Random rm1;
	public String tishi;
	public String[] tmp;
	private int hiScore;

	// Boss战标记
	private boolean flagBossDie;
	private int flagBossDieCount;

	// Screen
	public static final int SCREEN_W = 240;
	public static final int SCREEN_H = 320;

	public Image QBG;

	String[] jieshao;

	boolean isjiesuan;
	boolean isbaocun;

	boolean isStart;

	boolean isSave;
	int menu_point;
	Image[] menu_dazi;
	Image[] menu_xiaozi;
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

	String[] daoju_txt;

	int[] daoju_money;// 道具的价钱

	String[] daoju_jieshao;

	boolean isBuy;
	boolean isMoney;
	boolean isDaoju;

	/**
	 * Static shop state: money and the item counts below survive a new C being built, so a fresh
	 * game must reset them itself if needed.
	 */
	public static int money;

	/**
	 * Preset to 4 lives, 4 bombs, weapon type 0 and power level 1 before any shop purchase.
	 */
	public static int daoju_ming = 4;// 命数
	public static int daoju_zhadan = 4;// 炸弹数
	public static int daoju_wuqizhonglei = 0;// 武器种类
	public static int daoju_wuqiweili = 1;// 力量等级

	Image money_beijing;
	Image dancao;
	int juqi_point;

	Image ming;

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
	int colorPoint;// 颜色点
	int zhongleiPoint;
	int shangdian_Color;
	int shangdian_shengming;
	int shangdian_zha_geshu;
	int shangdian_zhonglei;
	int shangdian_weili;

	/**
	 * Private byte constant; like Main_tishi it must stay within the byte range.
	 */
	private static final byte STATE_BMENU = 103;

	Image tongguan;

	int color;// 游戏子弹颜色

	Image shangdianbeijing;

	Image kaishijixu;

	// subboss,boss
	private final int[] CIRCLEX;
	private final int[] CIRCLEY;
	private final int[] BOSS_SIZEX;
	private final int[] BOSS_SIZEY;

	private final int[] BOSS_D_SIZEX;
	private final int[] BOSS_D_SIZEY;

	private int drawPoint;
	/**
	 * Static images are shared by all instances, so loading them again for a new canvas replaces
	 * them for every instance.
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
	 * Four slots are created here, but each stays null until an image is assigned.
	 */
	private static Image[] jiGuang = new Image[4];
	private static  Image imgLazerHit;

	private static Image superAttack_1;
	private static Image superAttack_2;
	private static Image superAttack_3;
	private int superAttackFlag;

	private int playerX;
	private int playerY;

	private boolean hasSub;
	private int[] subX;
	private int[] subY;

	private int playerV;
	private boolean playerAlive;
	private int playerBombFlag;
	// 顯示
	private int playerShow;
	// 命
	public static int life;
	// bomb
	public static int bomb;
	private int bomb1;
	private int bombRecover;
	private int score;
	private int mudeki;
	// 武器
	private int playerWeapon;
	private int playerFireLV;
	private int[] playerShots;
	private int[] playerShotX;
	private int[] playerShotY;
	private int[] playerShotVX;
	private int[] playerShotVY;
	private boolean[] playerShotAlive;
	private int[] playerShotType;
	private int shotWait;
	private int subShotWait;
	private int lazerLength;

	// 背景位置
	private int backY;
	// 按键
	private boolean P_UP;
	private boolean P_DOWN;
	private boolean P_LEFT;
	private boolean P_RIGHT;
	private boolean P_LEFTSOFT;
	private boolean P_RIGHTSOFT;
	/**
	 * Nine empty slots; drawing from one before it is loaded would use a null image.
	 */
	private static Image enemy[]=new Image[9];
	private static Image playerDieBomb;
	private static Image enemyDieBomb_2;

	private boolean enemyAlive[];
	private int enemyType[];
	private int enemyX[];
	private int enemyY[];
	private int enemyDirection[];
	// 方向速度
	private int enemyVX[];
	private int enemyVY[];
	private int enemyXSize[];
	private int enemyYSize[];
	private int enemyLife[];
	private int enemyPoint[];
	private int hasItem[];
	private int enemyBombFlag[];
	private int enemyAttackFlag[];

	private Image[] imgEShot;
	private boolean EShotAlive[];
	private int EShotType[];
	private int EShotX[];
	private int EShotY[];
	private int EShotVX[];
	private int EShotVY[];
	private int path[];

	private boolean itemAlive[];
	// 道具
	private static Image imgItem;
	private int itemType[];
	// 道具的左上角X坐标
	private int itemX[];
	// 道具的左上角Y坐标
	private int itemY[];
	private int itemDirection[];
	// X方向速度
	private int itemVX[];
	// Y方向速度
	private int itemVY[];
	private int itemMoveFlag[];

	private static Image bossDieBomb;

	private int readCount;
	private int logoCount;
	// 制作
	private int makingCount;
	private int titleCount;

	private int stage;
	private boolean stageInited;
	private int createEnemy[];
	private int mapScroll;
	private boolean bossBattle;
	private boolean bossCreated;

	private int gameOverFlag;
	private boolean stageClear;
	private boolean soundON;// 音

	boolean alowRun;
	// 停止音
	private int soundPause;
	/**
	 * Final reference, assigned once by the constructor.
	 */
	private final int[] superMode;
	private int superKey;
	// 多命MODE
	private boolean manyLife;

	private boolean gameAlive;

	private int helpCount;

	private final int SystemMenu;

	private final int State_Sound;

	private Image Imghelp;

	private Image fengmianImg;
	private Image renyi;// 任意

	private Image[] imgTitles;

	private Image imgMenu;

	private Image jiantou1;

	boolean Sounds;

	/**
	 * Plain int constant, unlike the byte-typed state codes, so it may go beyond the byte range.
	 */
	static final int StatePause = 1230;

	public int oldState, nowState;

	private boolean isGameDuihua;

	int currentKeyDown;

	/**
	 * Blank finals: each key code must be set in the constructor before key handling can compare
	 * against it.
	 */
	private final int keyup, keydown, keyright, keyleft,
			keymiddle, keyleftsoft, keyrightsoft;

	private int point;

}
