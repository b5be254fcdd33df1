import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {
    //boss动画帧
    private int bossFlag = 0;
    //游戏帧计数
    private int gameFlag = 0;

    public static int daoju_zhadan = 4;
    //boss的血
    Image boss_Hp;
    Image boss_Hp1;
    Image boss_Hp2;
    //移动方向，对应坐标
    private final int[] CIRCLEX;
    private final int[] CIRCLEY;

    //BOSS->BOSS_SIZEX,BOSS_SIZEY
    private final int[] BOSS_SIZEX;
    private final int[] BOSS_SIZEY;
    //我方位置
    private int playerX;
    private int playerY;
    //浮游炮位置
    private int[] subX;
    private int[] subY;
    //凛是否存活
    private boolean playerAlive;
    //剩余bom数
    public static int bomb;
    //恢复bom值
    private int bombRecover;
    //无敌时间计数
    private int mudeki;
    //敌方子弹
    private Image[] imgEShot;
    //敌方子弹存在flg
    private boolean[] EShotAlive;
    //敌方子弹类型
    private int[] EShotType;
    //敌方子弹位置
    private int[] EShotX;
    //敌方子弹位置
    private int[] EShotY;
    //敌方子弹速度X值
    private int[] EShotVX;
    //敌方子弹速度Y值
    private int[] EShotVY;
    //瞄準位置
    private int[] path;
    //是否存在
    private boolean[] itemAlive;

    //道具
    private static Image imgItem;
    private int[] itemType;
    private int[] itemX;
    private int[] itemY;
    private int[] itemDirection;
    private int[] itemVX;
    private int[] itemVY;
    private int[] itemMoveFlag;

    //关卡数
    private int stage;
    //Boss战
    private boolean bossBattle;
    //计分
    private int point;

    boolean isjuqi = false;//菊奇特效

    //各关boss头像
    Image boss_duihua_1;
    Image boss_duihua_2;
    Image boss_duihua_3;
    Image boss_duihua_4;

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
            // The branch uses the outer field stage and ignores the stg argument. BOSS_SIZEX and
            // BOSS_SIZEY must therefore be indexable by stage. Bosses for stages 1 and 3 have no
            // velocity.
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
            // A failed image load leaves body null, and drawing it will fail later.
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
                // After death the body is drawn only while BossBombFlag is between 1 and 19.
                if (BossBombFlag > 0 && BossBombFlag < 20) {
                    g.drawImage(body, x - sizeX / 2, y - sizeY / 2, 20);
                }
            }
            // The clip is reset to the full 240x320 screen so later drawing is not cut off.
            g.setClip(0, 0, 240, 320);

        }

        //阴影
        protected void drawBossYinying(Graphics g) {
            g.setClip(x - sizeX / 2 + 5, y - sizeY / 2 + 5, sizeX, sizeY);
            if (alive == true) {
                switch (stage) {
                    case 1:
                        // Both branches advance bossFlag; this method only counts frames and
                        // clears beingDamage, and draws nothing inside its shifted clip.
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


    }

    //生成敌方子弹，坐标以10倍精度保存
    protected void createEshot(int type, int X, int Y, int VX, int VY) {
        //寻找空alive数组
        for (int i = 0; i < 100; ++i) {
            if (!EShotAlive[i]) {
                EShotAlive[i] = true;
                EShotType[i] = type;
                // Position is stored at ten times pixel precision while velocity is taken as
                // given, so a VX of 10 moves one pixel per frame.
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

        // Expired and colliding shots are removed before drawing, so a shot that just hit is never
        // shown.
        EShotDie();

        for (int i = 0; i < 100; ++i) {
            // Types above 7 stay alive and move and collide but are never drawn here.
            if (EShotAlive[i] && EShotType[i] <= 7) {
                switch (EShotType[i]) {//多帧子弹从图片中按游戏帧选一帧
                    case 1:
                        g.setClip(EShotX[i] / 10 - 5, EShotY[i] / 10 - 4, 10, 8);
                        // Multi-frame sheets are cut by shifting the image left under a fixed
                        // clip; frames change every two game frames.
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
                        // Four frames, 6 pixels apart, each held for two game frames of an 8-frame
                        // cycle.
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
                        // Anchor 3 centres single-frame images on the shot, unlike the top-left
                        // anchor 20 used above.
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
                    // Type 2 bounces by flipping VX at the screen edges; a shot that starts beyond
                    // an edge flips every frame and stays stuck there.
                    if (EShotX[i] / 10 <= 0 || EShotX[i] / 10 >= 240) {
                        EShotVX[i] = -EShotVX[i];
                    }
                }
                if (EShotType[i] == 4) {
                    // Type 4 re-aims at the player once it passes the bottom edge, before the
                    // off-screen check in EShotDie can remove it at y 330.
                    if (EShotY[i] / 10 >= 320) {
                        // setTarget already multiplies by speed, so the new velocity is 9 times 4,
                        // i.e. 36 tenths (3.6 pixels) per frame on the major axis.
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
                // A type 3 shot reaching y 280 bursts into sixteen type 5 shots using every even
                // CIRCLEX/CIRCLEY entry, so those arrays must hold at least 31 entries; the new
                // shots go into free slots and may be visited later in this same loop.
                if (EShotType[i] == 3 && EShotY[i] / 10 >= 280) {//雨弹散开
                    int x3 = EShotX[i] / 10;
                    int y3 = EShotY[i] / 10;

                    // Direction entries are doubled, giving speed 2 in tenths of a pixel per frame
                    // before any later scaling.
                    createEshot(5, x3, y3, CIRCLEX[0] * 2, CIRCLEY[0] * 2);
                    createEshot(5, x3, y3, CIRCLEX[2] * 2, CIRCLEY[2] * 2);
                    createEshot(5, x3, y3, CIRCLEX[4] * 2, CIRCLEY[4] * 2);
                    createEshot(5, x3, y3, CIRCLEX[6] * 2, CIRCLEY[6] * 2);
                    createEshot(5, x3, y3, CIRCLEX[8] * 2, CIRCLEY[8] * 2);
                    createEshot(5, x3, y3, CIRCLEX[10] * 2, CIRCLEY[10] * 2);
                    createEshot(5, x3, y3, CIRCLEX[12] * 2, CIRCLEY[12] * 2);
                    createEshot(5, x3, y3, CIRCLEX[14] * 2, CIRCLEY[14] * 2);
                    createEshot(5, x3, y3, CIRCLEX[16] * 2, CIRCLEY[16] * 2);
                    createEshot(5, x3, y3, CIRCLEX[18] * 2, CIRCLEY[18] * 2);
                    createEshot(5, x3, y3, CIRCLEX[20] * 2, CIRCLEY[20] * 2);
                    createEshot(5, x3, y3, CIRCLEX[22] * 2, CIRCLEY[22] * 2);
                    createEshot(5, x3, y3, CIRCLEX[24] * 2, CIRCLEY[24] * 2);
                    createEshot(5, x3, y3, CIRCLEX[26] * 2, CIRCLEY[26] * 2);
                    createEshot(5, x3, y3, CIRCLEX[28] * 2, CIRCLEY[28] * 2);
                    createEshot(5, x3, y3, CIRCLEX[30] * 2, CIRCLEY[30] * 2);
                    EShotAlive[i] = false;
                }
                // Bounds are in tenths of a pixel, so this keeps shots within about -10..250 by
                // -10..330 on the 240x320 screen; anything outside is freed so its slot can be
                // reused.
                if (EShotX[i] >= -100 && EShotX[i] <= 2500 && EShotY[i] >= -100 && EShotY[i] <= 3300) {
                    // The two sub units (subX/subY index 0 and 1) absorb shots before the player
                    // box is tested, so a shot overlapping both a sub and the player is consumed
                    // by the sub and never kills the player.
                    if (playerAlive && Math.abs(EShotX[i] / 10 - subX[0]) <= 17 && Math.abs(EShotY[i] / 10 - subY[0]) <= 10) {
                        // bombRecover only grows while bomb is below daoju_zhadan, so grazing with
                        // a full bomb stock adds nothing.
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
        // The clip is set for every slot, alive or not, and reset once after the loop.
        for (int i = 0; i < itemAlive.length; ++i) {
            g.setClip(itemX[i] - 14, itemY[i] - 14, 28, 28);
            if (itemAlive[i]) {
                switch (itemType[i]) {
                    case 0:
                        // Each item type uses two 28-pixel frames side by side in the sheet,
                        // swapped every 5 game frames; type 0 takes the first two.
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
        // When all item slots are alive the item is dropped.
        for (int i = 0; i < itemAlive.length; ++i) {
            if (!itemAlive[i]) {
                itemAlive[i] = true;
                itemType[i] = type;
                // Items start moving in direction 8 (up) for four steps.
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
                // itemMoveFlag is reloaded to 4 when it reaches 0, so the >= 0 test always holds.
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
                    // An extra pixel every fourth frame makes the circle drift downward until
                    // itemDie removes the item at y 330.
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
                    // Picking up an item also grants 30 frames of invulnerability.
                    mudeki = 30;//无敌
                    itemAlive[i] = false;//吃道具
                }
            }
            // This check runs even for dead slots, which only matters because those slots keep
            // their last position.
            if (itemY[i] >= 330) {
                itemAlive[i] = false;//出界
            }
        }
    }




    //计算从(x1,y1)朝向(x2,y2)的速度，乘以speed
    public int[] setTarget(int x1, int y1, int x2, int y2, int speed) {
        // Velocity is stepped along the larger axis at 9 and the smaller axis scaled in proportion
        // with integer division. Example: from (0,0) to (30,10) gives dx 9, dy 10*9/30 = 3, then
        // times speed. Equal distances, including the same point, give a full step diagonal and
        // never divide by zero.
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
        int[] result = {dx * speed, dy * speed};
        return result;


    }


}
