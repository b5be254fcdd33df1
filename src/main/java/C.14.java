import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class C extends Canvas implements Runnable {
    // 图片
     Image l1;
     Image l2;

    // -----关于重置--------
    boolean isSave;// 记录是否已经保存
    public static int money;// 金钱的数目
    public static int daoju_ming = 4;// 命的道具
    public static int daoju_zhadan = 4;// 炸弹的道具
    Image money_beijing;// 背景
    Image dancao;
    Image xx;
    Image boss_Hp;
    Image boss_Hp1;
    Image boss_Hp2;

    Image fanhui;
    Image queren;

    int color;// png图片的第几套颜色
    // * 游戏贴图 *
    private static Image imgMyShip; // 玩家战机
    private static Image background; // 背景图 
    private static Image lifeicon; // 玩家生命
    private static Image bombicon; // 炸弹
    private static Image bombicon0; // 炸弹0
    private static Image bombicon1; // 炸弹1
    private static Image sub;
    private static Image playerShot; // 玩家子弹
    private static Image subShot; // 炸弹时副机发射的子弹
    private static Image[] jiGuang = new Image[4]; // 激光
    private static Image imgLazerHit; // 激光击中时连城
    private static Image superAttack_1; // 副机发动超级攻击
    private static Image superAttack_2; // 机器人发动超级攻击
    private static Image superAttack_3; // ● 全屏攻击特效图
    private static Image enemyDieBomb_2; // 消灭敌机时连城
    private static Image bossDieBomb; // boss消失时连城
    public static int life;
    public static int bomb;
    private int playerWeapon;
    private int playerFireLV;
    private static Image[] enemy = new Image[9];
    private static Image playerDieBomb; // 玩家被击中时连城
    private int[] enemyX;
    private int[] enemyY;
    private Image[] imgEShot; // 敌子弹
    private static Image imgItem; // 道具
    private int stage;

    Image chuji_player_tou;// 人物的头像
    int type;// 人物的类型

    public static boolean ischuji_duihua = true;
    boolean isshilian_guanka;
    //游戏item
    Image num_life;
    Image num_money;
    // -----boss说的话----
    Image boss_duihua_1;
    Image boss_duihua_2;
    Image boss_duihua_3;
    Image boss_duihua_4;
    // --------------------存档数据----------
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
    //储存
    public void save() {
	try {
	    RecordStore db = RecordStore.openRecordStore("LD", true);
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    DataOutputStream bao = new DataOutputStream(out);
	    // 保存数据
	    bao.write(money);
	    bao.write(playerFireLV); // 火力
	    bao.write(playerWeapon); // 武器
	    bao.write(type);// 人物的类型
	    bao.write(stage);// 关卡
	    bao.write(life);// 命
	    bao.write(bomb);// 炸弹
	    // Always written as true, not from isshilian_guanka; after any save, load() sets
	    // isshilian_guanka to true.
	    bao.writeBoolean(true);// 是否读取存档显示Selectlevel选关
	    // Always written as true, so load() leaves ischuji_duihua true whatever it was before
	    // saving.
	    bao.writeBoolean(true);// 是否第一次进入游戏扮演菜鸟排练
	    bao.writeBoolean(isSave);// 是否存档
	    byte[] b = out.toByteArray();
	    // The store keeps a single record with id 1; the first save adds it, and later saves
	    // overwrite it in place.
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
     * Overwrites the record with defaults: firepower 1, weapon 0, stage 0, life and bombs from the
     * item counts, and isSave false. The two flags are still written as true, not from the false
     * values set here.
     */
    public void deleteSave() {
	try {
	    money = 0;
	    SaveFireLV = 1; // 火力
	    SaveWeapon = 0; // 武器
	    Savetype = 0;// 人物的类型
	    Savestage = 0;// 关卡
	    // Takes the current daoju_ming and daoju_zhadan, which are static and start at 4.
	    Savelife = daoju_ming;// 命
	    Savebomb = daoju_zhadan;// 炸弹
	    Saveisshilian_guanka = false;// 是否读取存档显示Selectlevel选关
	    Savechuji_duihua = false;// 是否第一次进入游戏扮演菜鸟排练
	    isSave = false;
	    RecordStore db = RecordStore.openRecordStore("LD", true);
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    DataOutputStream bao = new DataOutputStream(out);
	    // 保存数据
	    bao.write(money);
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
	        // Record id 1 is the only record save() and deleteSave() ever write.
	        ByteArrayInputStream in = new ByteArrayInputStream(db.getRecord(1));
	        DataInputStream input = new DataInputStream(in);
	        // 开始读取记录
	        money = input.read();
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
	    // The ship image is picked by color; once it is loaded, a later change of color has no
	    // effect until the field is null again.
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

	// Enemy images start at index 1, so enemy[0] is never loaded here.
	for (int i = 1; i < 9; i++) { // ▲加载敌机贴图
	    if (enemy[i] == null) {
	        enemy[i] = loadImage("/e" + i + ".png");
	    }
	}

	// Loads all eight bullet images on every call with no null check, and needs imgEShot to hold
	// at least eight slots.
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
	    // Stage 0 has no image of its own and reuses the stage 1 background.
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
	// The laser images are cleared only when all of these static images are already null; this
	// method never nulls them itself.
	if (imgMyShip == null && playerShot == null && subShot == null && lifeicon == null && bombicon == null
	        && bombicon0 == null && bombicon1 == null && sub == null && playerDieBomb == null &&
	        superAttack_1 == null && superAttack_2 == null && superAttack_3 == null && enemyDieBomb_2 == null
	        && bossDieBomb == null) {
	    for (int i = 0; i < 4; i++) {
	        jiGuang[i] = null;
	    }
	}
	// The enemy bullet images are cleared only when imgLazerHit is null; this method never sets it
	// to null.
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
	
	// If one cg image fails to load, the loop stops there; the images after it stay null until the
	// next call tries again.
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
