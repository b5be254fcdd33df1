import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {
	private final Font font = Font.getFont(64, 0, Font.SIZE_SMALL);

	private M app;

	private Thread thread;

	private Random god;

	private final int MAIN_LOGO = 1;

	private final int MAIN_TITLE = 2;

	private final int MAIN_ABOUT = 3;

	private final int MAIN_GAME = 8;

	private final int MAIN_HELP = 10;

	private final int MAIN_RESULT = 12;

	private final int MAIN_END = 13;

	private final int MAIN_MAKING = 14;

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

	public int countce = 0;
	public int indexs = -1;
	Image ad = null;

	public final int img_w = 120;
	public final int img_h = 60;

	Random rm1 = new Random();

	private int hiScore = 0;

	public Image QBG = null;

	String[] jieshao = {
			"\u98de\u673a\u524d\u8fb9\u7684\u80fd\u91cf\u8f6c\u6362\u5668\u80fd\u5438\u6536\u654c\u4eba\u5b50\u5f39\u7684\u80fd\u91cf\u8f6c\u6362\u6210\u70b8\u5f39",
			"\u5728\u51fa\u51fb\u754c\u9762\u6309\u4e0a\u4e0b\u5de6\u53f3\uff0c\u53ef\u4ee5\u9009\u62e9\u73a9\u8fc7\u7684\u5173\u5361\u91cd\u590d\u6e38\u620f",
			"\u4e0d\u540c\u7684BOSS\u9002\u5408\u7528\u4e0d\u540c\u7684\u70b8\u5f39\u53bb\u6218\u80dc\u4ed6\uff01" };
	boolean isSave = false;
	Image[] menu_dazi = null;
	Image[] menu_xiaozi = null;
	String[] daoju_txt = { "\u98de\u673a\u6362\u8272", "\u589e\u52a0\u751f\u547d",
			"\u589e\u52a0\u70b8\u5f39", "\u66f4\u6362\u6b66\u5668", "\u5347\u7ea7\u5a01\u529b" };
	int[] daoju_money = { 20, 20, 20, 30, 50 };
	String[] daoju_jieshao = { "\u66f4\u6362\u6218\u673a\u7684\u989c\u8272\u3002",
			"\u589e\u52a0\u6218\u673a\u4e00\u6761\u547d.",
			"\u589e\u52a0\u6218\u673a\u4e00\u679a\u70b8\u5f39.",
			"\u66f4\u6362\u6b66\u5668\u7684\u79cd\u7c7b\uff0c\u5171\u4e09\u79cd",
			"\u63d0\u5347\u6b66\u5668\u5a01\u529b,\u6700\u9ad8\u4e09\u7ea7" };
	int juqi_point = 1;
	int color = 0;

	/**
	 * CIRCLEX and CIRCLEY are read pairwise by index, so both must keep the same length of 40.
	 * Each pair is an offset within about 10 pixels of a centre, for example index 0 is (10, 0)
	 * and index 8 is (0, -10).
	 */
	private final int[] CIRCLEX = { 10, 10, 9, 8, 7, 6, 3, 2, 0, -2, -3, -6,
			-7, -8, -9, -10, -10, -10, -9, -8, -7, -6, -3, -2, 0, 2, 3, 6, 7,
			8, 9, 10, 10, 10, 9, 8, 7, 6, 3, 2 };

	private final int[] CIRCLEY = { 0, -2, -3, -6, -7, -8, -9, -10, -10, -10,
			-9, -8, -7, -6, -3, -2, 0, 2, 3, 6, 7, 8, 9, 10, 10, 10, 9, 8, 7, 6,
			3, 2, 0, -2, -3, -6, -7, -8, -9, -10 };

	/**
	 * The boss size tables are indexed by boss kind starting at 1. Index 0 is a zero filler, so a
	 * valid kind runs from 1 to 4.
	 */
	private final int[] BOSS_SIZEX = { 0, 71, 103, 52, 52 };

	private final int[] BOSS_SIZEY = { 0, 117, 69, 96, 96 };

	/**
	 * The BOSS_D_SIZE tables use the same 1-to-4 indexing as BOSS_SIZEX and BOSS_SIZEY. Each value
	 * here is smaller than the matching full size, for example kind 1 gives 60 by 80 inside 71 by
	 * 117.
	 */
	private final int[] BOSS_D_SIZEX = { 0, 60, 50, 20, 40 };

	private final int[] BOSS_D_SIZEY = { 0, 80, 20, 50, 60 };

	// 画boss用
	private int drawPoint = 1;
	// boss一直攻击标记
	private int superAttackFlag = 0;

	private int playerX;

	private int playerY;

	private boolean hasSub = true;

	private int[] subX = new int[2];

	private int[] subY = new int[2];

	private int playerV = 3;

	private boolean playerAlive = true;

	private int playerBombFlag = 0;

	private int playerShow = 0;

	private int bombRecover = 0;

	private int score = 0;

	private int mudeki = 0;

	/**
	 * All seven player-shot arrays are parallel and sized 30, so a shot index must stay below 30
	 * in every one of them.
	 */
	private int[] playerShots = new int[30];

	private int[] playerShotX = new int[30];

	private int[] playerShotY = new int[30];

	private int[] playerShotVX = new int[30];

	private int[] playerShotVY = new int[30];

	private boolean[] playerShotAlive = new boolean[30];

	private int[] playerShotType = new int[30];

	private boolean P_UP = false, P_DOWN = false, P_LEFT = false,
			P_RIGHT = false, P_LEFTSOFT = false, P_RIGHTSOFT = false;

	/**
	 * The enemy arrays are parallel, with 20 slots each. An enemy index is valid only below 20.
	 */
	private boolean[] enemyAlive = new boolean[20];

	private int[] enemyType = new int[20];

	private int[] enemyX = new int[20];

	private int[] enemyY = new int[20];

	private int[] enemyDirection = new int[20];

	private int[] enemyVX = new int[20];

	private int[] enemyVY = new int[20];

	private int[] enemyXSize = new int[20];

	private int[] enemyYSize = new int[20];

	private int[] enemyLife = new int[20];

	private int[] enemyPoint = new int[20];

	private int[] hasItem = new int[20];

	private int[] enemyBombFlag = new int[20];

	private int[] enemyAttackFlag = new int[20];

	private Image[] imgEShot = new Image[8];

	/**
	 * The enemy-shot arrays are parallel, with 100 slots each.
	 */
	private boolean[] EShotAlive = new boolean[100];

	private int[] EShotType = new int[100];

	private int[] EShotX = new int[100];

	private int[] EShotY = new int[100];

	private int[] EShotVX = new int[100];

	private int[] EShotVY = new int[100];

	private int[] path = new int[2];

	/**
	 * The item arrays are parallel, with 10 slots each.
	 */
	private boolean[] itemAlive = new boolean[10];

	private int[] itemType = new int[10];

	private int[] itemX = new int[10];

	private int[] itemY = new int[10];

	private int[] itemDirection = new int[10];

	private int[] itemVX = new int[10];

	private int[] itemVY = new int[10];

	private int[] itemMoveFlag = new int[10];

	private int readCount = 0;

	private int logoCount = 0;

	private int makingCount = 0;

	private int titleCount = 0;

	private int stage = 1;

	private boolean stageInited = false;

	private int[] createEnemy = null;

	private boolean bossBattle = false;

	private boolean bossCreated = false;

	private int gameOverFlag = 0;

	private boolean stageClear = false;

	private boolean soundON = false;

	boolean alowRun = true;

	private int soundPause = 0;

	/**
	 * superMode holds 11 entries with a zero first entry. superKey is the counter that goes with
	 * it.
	 */
	private final int[] superMode = { 0, 50, 50, 56, 56, 52, 54, 52, 54, 53, 53 };

	// 密码用
	private int superKey = 0;

	private boolean manyLife = false;

	private int helpCount = 0;

	private final int SystemMenu = 116;

	private boolean gameAlive = false;

	private final int State_Sound = 118;

	private Image Imghelp = null;
	private Image fengmianImg = null;
	private Image renyi = null;
	private Image[] imgTitles = new Image[3];

	boolean Sounds = false;

	private boolean isGameDuihua = false;

	/**
	 * 8888 lies outside the -1 to -7 range used by the key constants below, so it matches none of
	 * them before any key is pressed.
	 */
	int currentKeyDown = 8888;

	/**
	 * These negative values are the direction, centre and soft-key codes compared against key
	 * events. The digit keys that also steer arrive as their own positive codes.
	 */
	private final int keyup = -1;

	private final int keydown = -2;

	private final int keyleft = -3;

	private final int keyright = -4;

	private final int keymiddle = -5;

	private final int keyleftsoft = -6;

	private final int keyrightsoft = -7;

	private int point = 0;

	private int selectNum = 0;

	int offset_y = 0;
	/**
	 * font_h and font_w are taken from the same small font the canvas uses. The width of one wide
	 * character is the step for laying out text.
	 */
	int font_h = font.getHeight();
	int font_w = font.stringWidth("\u6211");

	private long starttime = 0, endtime = 0;

	private byte count = 0;

	int index = 12;
	private int new_or_con = 0;

	private String[] startgame = new String[] { "新游戏", "继续游戏", };

	private String[] tishStr = {
			"\u63d0\u793a:\u65b0\u6e38\u620f\u5c06\u4f1a\u5220\u9664\u8bb0\u5f55!",
			"\u63d0\u793a:\u6ca1\u6709\u8bb0\u5f55!" };

	/**
	 * tishiX starts at 250, which is past the 240-pixel map width set in the constructor.
	 */
	private int tishiX = 250;

	private int cgX = 0;
	private int cgY = 0;
	private int cgState = 1;

	private int countNum = 0;
	int rm_point;
	private Image[] numImg = new Image[2];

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
	private int helpHei = 25;

	Random rm = new Random();

	int pingjia_zhanshu = 200;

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
	 * The dian_x1 and dian_y1 tables are paired by index with dian_w1, which the constructor fills
	 * with three entries to match. The x2/y2/w2 and x3/y3 tables also keep equal lengths.
	 */
	int[] dian_x1 = { 120, 121, 122 };
	int[] dian_y1 = { 191, 186, 181 };

	int type = 0;

	public C(M midlet) {
		// dian_w1, dian_w2 and the other dian tables must stay the same length as their matching
		// coordinate arrays, three and seven entries here.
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
		// The map is 240 wide and 233 high. playerX = 120 sets the player at the horizontal centre
		// of this width.
		mapHei = 233;
		mapWid = 240;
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
		// The letter table ends with a space and "<", so the name cursor guangbiao indexes 28
		// choices. Its start at 0 points to "A".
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
		// Images are loaded before init() and load(), and the thread starts after both, so nothing
		// drawn or loaded on the first tick finds a missing image.
		loadImgs();
		init();
		load();
		// The game thread is started only after images, arrays and saved data are set up, because
		// run() may read any of them as soon as the thread starts.
		thread = new Thread(this);
		thread.start();
		// rm_point is picked from the range 0 to 2 once at construction and stays fixed for the
		// life of this canvas.
		rm_point = getRnd(0, 2);
		// Switching to the cover screen is the last step, after the thread is running, so the
		// first state change happens on a fully built canvas.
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
	 * Resets per-shot velocities and enemy explosion flags. Shots are reset for every slot in
	 * playerShots, while the enemy loop is bound to 20, which matches the length of every enemy
	 * array.
	 */
	public void init() {
		// 初始化玩家子弹速度
		for (int i = 0; i < playerShots.length; i++) {
			playerShotVX[i] = 0;
			// Every player shot starts moving straight up at 24 pixels per step. Negative Y is
			// upward on the canvas.
			playerShotVY[i] = -24;
		}
		for (int i = 0; i < 20; i++) {
			// 99 is the starting explosion flag for every enemy slot, written in all 20 slots
			// before any stage runs.
			enemyBombFlag[i] = 99;
		}
	}
}
