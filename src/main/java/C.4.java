import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * Canvas for the whole game. Every key press goes through keyPressed, which branches on mainFlag,
 * the current screen state. Static fields (money, daoju_ming, daoju_zhadan, daoju_wuqizhonglei,
 * life, bomb, kuang_x/kuang_y, ischuji_duihua) are shared by every instance and are kept until the
 * class is unloaded.
 */
public class C extends Canvas implements Runnable {
    public String address = "http://portal.example/cms/go/more";
    private M app;
    private boolean gameRunning = true;
    private int mainFlag = 0;
    public Image QBG;
    boolean isjiesuan;
    boolean isbaocun;
    boolean isStart;
    boolean isSave;
    int menu_point;
    boolean isKaishi;
    boolean isKaishi1;
    String[] daoju_txt;
    boolean isBuy;
    boolean isMoney;
    boolean isDaoju;
    public static int money;
    public static int daoju_ming = 4;
    public static int daoju_zhadan = 4;
    public static int daoju_wuqizhonglei = 0;
    Image ming;
    int colorPoint;
    int zhongleiPoint;
    int shangdian_Color;
    int shangdian_shengming;
    int shangdian_zha_geshu;
    int shangdian_zhonglei;
    int shangdian_weili;
    int color;
    private int drawPoint;
    private static Image imgMyShip;
    private static Image background;
    public static int life;
    public static int bomb;
    private int playerWeapon;
    private int playerFireLV;
    private boolean P_UP;
    private boolean P_DOWN;
    private boolean P_LEFT;
    private boolean P_RIGHT;
    private int logoCount;
    private int makingCount;
    private int stage;
    boolean alowRun;
    private boolean gameAlive;
    private Image Imghelp;
    private Image fengmianImg;
    private Image renyi;
    boolean Sounds;
    public int oldState;
    private boolean isGameDuihua;
    int currentKeyDown;
    private int point;

    private static String[] menuStr = {
            "返回游戏", "保存游戏", "游戏帮助", "便利商店", "回主菜单"
    };
    private int selectNum;
    int shangdian_point;
    private int new_or_con;
    int rm_point;
    int chuji_duihua_point;
    int dianshu;
    int kk;//试炼关卡
    int type;

    public static boolean ischuji_duihua = true;
    boolean issiling;
    boolean ischi;
    int itme;
    boolean isshilian_guanka;
    int daoju_time;
    boolean isitme0;
    boolean isitme1;
    boolean isitme2;
    boolean isitme3;
    boolean isdaoju;
    int daoju_duihuapoint;
    boolean isMing;
    boolean isDaoju_jieshao;
    boolean iszanting;
    private static int kuang_x = 0;
    private static int kuang_y = 0;
    int guankaduihua_point;
    private Image ImgSound;

    /**
     * Handles one key press for the current screen. The raw keycode is stored in currentKeyDown
     * first, and every later switch reads that field, not the parameter. Negative codes (-1..-7)
     * are the device soft and direction keys as this code handles them; 48..56 are the numeric key
     * codes '0'..'8'.
     */
    protected void keyPressed(int keycode) {
        // 从中断状态恢复
        if (mainFlag == 1230) {
            mainFlag = oldState;
            if (Sounds) {
                playSound();
            }
        } else {
            currentKeyDown = keycode;

            // 按键事件响应
            if (mainFlag == 1) {
                // On the logo screen a key press skips ahead. A count below 100 jumps to 100, and
                // a count between 100 and 200 jumps to 200. A count of exactly 100 or 200 and
                // above is left alone, so a press landing on those values does nothing.
                if (logoCount < 100) {
                    logoCount = 100;
                } else if (logoCount > 100 && logoCount < 200) {
                    logoCount = 200;
                }
            }

            switch (mainFlag) {
                case 20:
                    // Leaving the cover screen drops both cover images so they can be collected.
                    // logoCount is reset before the main menu opens.
                    fengmianImg = null;
                    renyi = null;
                    logoCount = 0;
                    changeMain(2);
                    break;
                case 2:
                    switch (currentKeyDown) {
                        case -2:
                            menu_point++;
                            // The main menu index wraps over 0..5, six entries. Down from 5 goes
                            // to 0, and up from 0 (below) goes to 5.
                            menu_point = menu_point > 5 ? 0 : menu_point;
                            break; //下

                        case -1:
                            menu_point--;
                            menu_point = menu_point < 0 ? 5 : menu_point;
                            break;  //上

                        case -5:
                        case -6:
                        case 53:
                            switch (menu_point) {
                                case 5:
                                    changeMain(226);
                                    // 8888 matches none of the key cases in these switches.
                                    // Writing it into currentKeyDown means code that reads that
                                    // field later will not see the press that caused this screen
                                    // change.
                                    this.currentKeyDown = 8888;
                                    break;
                                case 4:
                                    changeMain(225);
                                    break;
                                case 2:
                                    changeMain(10);
                                    break;
                                case 1:
                                    changeMain(21);
                                    break;
                                case 3:
                                    changeMain(3);
                                    break;
                                case 0:
                                    changeMain(232);
                                    this.currentKeyDown = 8888;
                            }
                    }
                    break;
                case 3:
                    switch (currentKeyDown) {
                        case -7:
                            Imghelp = null;
                            changeMain(2);
                        // Unused default branch; any key except -7 is ignored on this screen.
                        default:
                    }
                    break;
                case 12:
                    switch (currentKeyDown) {
                        case -6:
                            // On the results screen, -6 either ends the run (stage 4 or higher
                            // goes to state 13) or moves to the next stage. This takes two
                            // presses: the first only sets isjiesuan, and the second advances
                            // stage and type and resets the stage dialogue index.
                            if (stage >= 4) {
                                changeMain(13);
                            } else if (isjiesuan) {
                                guankaduihua_point = 0;
                                stage++;
                                type++;
                                changeMain(14);
                            } else {
                                isjiesuan = true;
                            }
                        default:
                    }
                    break;
                case 8:
                    switch (currentKeyDown) {
                        case -7:
                            // Right soft key leaves to the main menu only after all lives are
                            // gone. During play it does nothing, and gameAlive is cleared so the
                            // menus treat the run as over.
                            if (life == 0) {
                                gameAlive = false;
                                changeMain(2);
                            }
                            break;
                        case -6:
                            // With no lives left, -6 continues. Life and bomb are refilled from
                            // the stored daoju_ming/daoju_zhadan totals (default 4 each), so
                            // bought extras carry over into a continue. With lives left, it opens
                            // the pause menu (state 116) and clears the held direction flags.
                            if (life == 0) {
                                life = daoju_ming;
                                bomb = daoju_zhadan;
                                rm_point = getRnd(0, 2);
                                gameAlive = true;
                                isGameDuihua = true;
                                changeMain(14);
                            } else if (gameRunning) {
                                this.clearButton();
                                mainFlag = 116;
                                this.currentKeyDown = 8888;
                            }
                            break;
                        case -4:
                        case 54:
                            // Direction keys only set the P_* flags while gameRunning. The flags
                            // are cleared elsewhere (clearButton, or the pause menu), not here.
                            if (gameRunning)
                                P_RIGHT = true;
                            break;   // 右
                        case -3:
                        case 52:
                            if (gameRunning)
                                P_LEFT = true;
                            break;  // 左
                        case -2:
                        case 56:
                            if (gameRunning)
                                P_DOWN = true;
                            break;   // 下
                        case -1:
                        case 50:
                            if (gameRunning)
                                P_UP = true;
                            break;      // 上
                        case -5:
                        case 48:
                        case 53:
                            if (gameRunning)
                                superAttack();
                    }
                    break;
                case 10:
                    switch (currentKeyDown) {
                        case -7:
                            Imghelp = null;
                            // Help is shared by the main menu and the pause menu. gameAlive
                            // decides which one to return to. mainFlag is set directly here and
                            // not through changeMain.
                            if (gameAlive) {
                                mainFlag = 116;
                            } else {
                                changeMain(2);
                            }
                        default:
                    }
                    break;
                case 21:
                    switch (currentKeyDown) {
                        case -4:
                            // In the shop, left and right cycle an option only while that item is
                            // in its first-press "choosing" step: weapon type over 0..2, colour
                            // over 0..1.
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
                            // Moving the shop cursor cancels any half-finished purchase by
                            // clearing every per-item step counter. The cursor is clamped to
                            // 0..daoju_txt.length-1 and does not wrap, so daoju_txt must be set
                            // before the shop is used.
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

                        case -5:
                        case -6:
                            System.out.println("我被执行了！");
                            // The shop works in steps. A colour or weapon purchase takes two
                            // confirms: the first (counter 1) shows the choice, and the second
                            // (counter 2) pays and applies it, after which the counter wraps to 0.
                            // A life, a bomb or a fire level is bought on the first confirm, and
                            // the next confirm only resets the counter. Prices: colour 20, life
                            // 20, bomb 20, weapon 30, fire level 50. Each one is paid only if
                            // money minus the price stays zero or more; for example, with money 25
                            // a life leaves 5 and a weapon is refused.
                            switch (shangdian_point) {
                                case 0:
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
                                                // The ship image is dropped so it can be loaded
                                                // again in the newly bought colour.
                                                imgMyShip = null;
                                            } else {
                                                isBuy = false;
                                                isMoney = false;
                                            }
                                        }
                                    }
                                    break;
                                case 1:
                                    shangdian_shengming++;
                                    shangdian_shengming = shangdian_shengming > 1 ? 0 : shangdian_shengming;
                                    if (shangdian_shengming == 1) {
                                        isDaoju = false;
                                        if (money - 20 >= 0) {
                                            money = money - 20;
                                            // The stored total and the current life both go up.
                                            // Continues and stage starts refill life from
                                            // daoju_ming, so the purchase also counts for later
                                            // refills.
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
                                    // Bombs are capped at 7. At the cap, the confirm sets isDaoju
                                    // to show the "full" state, takes no money and clamps the
                                    // total to 7. Only the stored total is checked; bomb itself is
                                    // not.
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
                                    // Fire level is capped at 4. At the cap no money is taken and
                                    // isMoney is cleared. Below it, each purchase adds one level
                                    // for 50.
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
                        case -7:
                            // Right soft key in the shop has two steps. While any item is in
                            // progress, it only cancels that item and stays in the shop. With
                            // nothing in progress, it leaves to the game (state 8) if a run is
                            // alive, or otherwise to the main menu.
                            if (shangdian_Color == 0 && shangdian_shengming == 0 && shangdian_zha_geshu == 0 && shangdian_zhonglei == 0 && shangdian_weili == 0) {
                                isBuy = false;
                                shangdian_Color = 0;
                                shangdian_shengming = 0;
                                shangdian_zha_geshu = 0;
                                shangdian_weili = 0;
                                shangdian_zhonglei = 0;
                                if (gameAlive) {
                                    changeMain(8);
                                } else {
                                    changeMain(2);
                                }
                            } else {
                                isBuy = false;
                                shangdian_Color = 0;
                                shangdian_shengming = 0;
                                shangdian_zha_geshu = 0;
                                shangdian_weili = 0;
                                shangdian_zhonglei = 0;
                                changeMain(21);
                            }
                            break;
                    }
                    break;
                case 103:
                    switch (currentKeyDown) {
                        // Quit confirmation in the pause menu. -7 goes back to the pause menu. -6
                        // clears the started and saved flags and ends the run before returning to
                        // the main menu.
                        case -7:
                            changeMain(116);
                            this.clearButton();
                            this.currentKeyDown = 8888;
                            break;
                        case -6:
                            isKaishi = false;
                            isKaishi1 = false;
                            isStart = false;
                            isbaocun = false;
                            this.clearButton();
                            changeMain(2);
                            gameAlive = false;
                            this.currentKeyDown = 8888;
                            break;
                        default:
                    }
                    break;
                case 116:
                    switch (currentKeyDown) {
                        case -1:
                        case 50:
                            selectNum--;
                            // The pause menu index wraps over menuStr, which has five entries
                            // (0..4). Clearing P_UP/P_DOWN stops the ship from moving once play
                            // resumes.
                            if (selectNum < 0) {
                                selectNum = menuStr.length - 1;
                            }
                            P_UP = false;
                            break;
                        case -2:
                        case 56:
                            selectNum++;
                            if (selectNum > menuStr.length - 1) {
                                selectNum = 0;
                            }
                            P_DOWN = false;
                            break;
                        case -5:
                        case -6:
                        case 53:
                            switch (selectNum) {
                                case 0:
                                    changeMain(8);
                                    this.currentKeyDown = 8888;
                                    break;
                                case 1:
                                    this.clearButton();
                                    isSave = true;
                                    // isSave is set before save() is called, so the flag is part
                                    // of the saved state before the "saved" screen (state 234)
                                    // opens.
                                    this.save();
                                    changeMain(234);
                                    break;
                                case 2:
                                    changeMain(10);
                                    this.currentKeyDown = 8888;
                                    break;
                                case 3:
                                    changeMain(21);
                                    // 888, not 8888; it still matches no key case, so the press is
                                    // dropped here too.
                                    this.currentKeyDown = 888;
                                    break;
                                case 4:
                                    changeMain(103);
                                    this.currentKeyDown = 8888;
                                    break;
                                // selectNum stays within 0..4 because it wraps over menuStr, so
                                // cases 5 and 6 are never reached from this menu.
                                case 5:
                                    changeMain(103);
                                    this.currentKeyDown = 8888;
                                    break;
                                case 6:
                                    changeMain(226);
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
                case 24:
                    switch (currentKeyDown) {
                        case -1:
                            // Grid cursor over kuang_x and kuang_y. Up from row 0 goes to row 3
                            // and clamps x to 6. Down from row 3 goes to row 0. Left from column 0
                            // goes to 6, and right from 6 goes to 0. Both row groups use the same
                            // column range 0..6.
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
                        case -6:
                            this.ming();
                            break;//执行
                        case -7:
                            changeMain(22);
                            break;

                    }
                    break;
                case 225:
                    switch (currentKeyDown) {
                        case -7:
                            changeMain(2);
                            this.currentKeyDown = 8888;
                            break;
                        case -6:
                            // Opens the address with the platform first, then shuts the MIDlet
                            // down. Failure of either step is caught, so the shutdown is still
                            // tried if the request fails. alowRun is cleared before destroyApp so
                            // the run loop can stop.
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
                case 226:
                    switch (currentKeyDown) {
                        case -7:
                            // Exit prompt. -7 goes to state 229, the final link/exit choice. -6
                            // returns to the pause menu or the main menu, depending on gameAlive.
                            mainFlag = 229;
                            this.currentKeyDown = 8888;
                            break;
                        case -6:
                            if (gameAlive) {
                                mainFlag = 116;
                            } else {
                                changeMain(2);
                            }
                            this.currentKeyDown = 8888;
                            break;
                    }
                    break;
                case 118:
                    switch (currentKeyDown) {
                        case -7:
                            point = 1;
                            changeMain(228);
                            break;
                        case -6:
                            Sounds = true;
                            // Sounds is set just before it is tested, so this branch always plays.
                            // point records the chosen option, 0 for on and 1 for off.
                            point = 0;
                            if (Sounds) {
                                playSound();
                            } else {
                                stopSound();
                            }
                            changeMain(228);
                    }
                    break;
                case 227:
                    switch (currentKeyDown) {
                        case -7:
                            ImgSound = null;
                            // Sounds is set just before the test, so off always calls stopSound
                            // and on always calls playSound. ImgSound is dropped once the choice
                            // is made.
                            Sounds = false;
                            if (Sounds) {
                                playSound();
                            } else {
                                stopSound();
                            }
                            if (gameAlive) {
                                changeMain(8);
                            } else {
                                changeMain(2);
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
                                changeMain(8);
                            } else {
                                changeMain(2);
                            }
                            break;
                    }
                    break;
                case 229:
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
                case 232:
                    switch (currentKeyDown) {
                        case -2:
                            // new_or_con toggles between 0 (new game) and 1 (continue). Any value
                            // outside 0..1 goes back into that range on the next press.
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
                            if (new_or_con == 0) {
                                // A new game deletes the old save first. life and bomb are set to
                                // 4 before reset/makeNewGame, and then set again from
                                // daoju_ming/daoju_zhadan after them, so whatever those calls
                                // leave in the stored totals decides the starting values.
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
                                changeMain(14);
                                System.gc();
                            } else if (new_or_con == 1) {
                                // Continue goes on only if load() set isSave; when it does not,
                                // the press does nothing and this screen stays open.
                                this.load();
                                if (isSave) {
                                    isGameDuihua = true;
                                    changeMain(14);
                                    gameAlive = true;
                                    isGameDuihua = true;
                                }
                            }
                            break;
                        case -7:
                            changeMain(2);
                            break;
                    }
                    break;
                case 233:
                    switch (currentKeyDown) {
                        case -7:
                            changeMain(2);
                            this.currentKeyDown = 8888;
                            break;
                    }
                    break;
                case 234:
                    switch (currentKeyDown) {
                        case -7:
                            changeMain(8);
                            this.clearButton();
                            break;
                    }
                    break;
                case 22:
                    switch (currentKeyDown) {
                        case -1:
                            // In trial-stage mode, up and down pick the stage to play. It is
                            // clamped to 1..stage, so only stages up to the reached one can be
                            // chosen. kk is reset on every change.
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
                                // Stage 1 goes through a full reset and new game. Stages 2 to 4
                                // only refill life and bomb and set stage, keeping the rest of the
                                // current game state.
                                switch (type) {
                                    case 1:
                                        this.reset();
                                        this.makeNewGame();
                                        makingCount = 0;
                                        life = daoju_ming;
                                        bomb = daoju_zhadan;
                                        rm_point = getRnd(0, 2);
                                        changeMain(14);
                                        System.gc();
                                        break;
                                    case 2:
                                        life = daoju_ming;
                                        bomb = daoju_zhadan;
                                        stage = 2;
                                        makingCount = 0;
                                        rm_point = getRnd(0, 2);
                                        changeMain(14);
                                        break;
                                    case 3:
                                        life = daoju_ming;
                                        bomb = daoju_zhadan;
                                        stage = 3;
                                        makingCount = 0;
                                        rm_point = getRnd(0, 2);
                                        changeMain(14);
                                        break;
                                    case 4:
                                        life = daoju_ming;
                                        bomb = daoju_zhadan;
                                        stage = 4;
                                        makingCount = 0;
                                        rm_point = getRnd(0, 2);
                                        changeMain(14);
                                        break;
                                }
                            } else {
                                // Outside trial mode, -6 starts the tutorial (state 23) only after
                                // the intro dialogue is finished.
                                if (ischuji_duihua) {
                                    this.jiaoxue_Init();
                                    this.makeGame();
                                    changeMain(23);
                                }
                            }
                            break;//执行
                        case -5:
                            issiling = true;
                            // The middle key moves the intro dialogue on. At page 3 it is clamped
                            // there and marked finished, which enables -6 above.
                            if (!ischuji_duihua) {
                                chuji_duihua_point++;
                            }
                            if (chuji_duihua_point >= 3) {
                                chuji_duihua_point = 3;
                                ischuji_duihua = true;
                            }
                            break;   //中间键
                        case -7:
                            changeMain(2);
                    }
                    break;
                case 23:
                    switch (currentKeyDown) {
                        case -5:
                            if (gameRunning) {
                                superAttack();
                            }
                            // Tutorial dialogue under the middle key. It moves through pages 0..3
                            // and then pauses at the item introduction. After that, page 0 jumps
                            // to 4 and starts the life part, which moves up to 6 and then pauses.
                            // iszanting stops the moves during each pause.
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
                        case 54:
                            if (gameRunning)
                                P_RIGHT = true;
                            break;   // 右
                        case -3:
                        case 52:
                            if (gameRunning)
                                P_LEFT = true;
                            break;  // 左
                        case -2:
                        case 56:
                            if (gameRunning) {
                                P_DOWN = true;
                                System.out.println("down keypress");
                            }
                            break;   // 下
                        case -1:
                        case 50:
                            if (gameRunning)
                                P_UP = true;
                            break;      // 上
                        case -7:
                            // While the item introduction shows page 1, the right soft key resets
                            // the tutorial's item and weapon state: weapon 0, fire level 1, timers
                            // cleared.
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
                                changeMain(23);
                            }
                            break;
                        case -6:
                            // In trial mode, -6 needs two presses: the first sets isjiesuan, and
                            // the second returns to stage select.
                            if (isshilian_guanka) {
                                if (isjiesuan) {
                                    changeMain(22);
                                } else {
                                    isjiesuan = true;
                                }
                            }
                            break;//执行
                        case 48:
                        case 53:
                            if (gameRunning)
                                superAttack();
                    }
                    break;
                case 13:
                    switch (currentKeyDown) {
                        case -6:
                            // Ending screen. drawPoint is set before leaving for the main menu,
                            // and the run is marked as over.
                            drawPoint = 1;
                            changeMain(2);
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
}
