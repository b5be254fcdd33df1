import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {
   private C.Boss boss;
   private C.Boss temp;
   
   
   private int gameFlag=0;  //游戏主计时器
   /********主游戏********/
   private int hiScore;     //最高分
   
   /********玩家射击********/
   private static Image playerShot;//我方子弹的贴图指针
   private static Image subShot;//小飞机的贴图指针
   private static Image[] jiGuang = new Image[4];//主攻击激光部分图片
   private static Image imgLazerHit;//主攻击激光命中效果
   private static Image superAttack_1;//必杀技1贴图
   private static Image superAttack_2;//必杀技2贴图
   private static Image superAttack_3;//必杀技3贴图
  
   /********玩家********/
   private int playerX;//玩家坐标
   private int playerY;
   private boolean playerAlive;//存活
   private int score;
   private int playerWeapon;  //攻击方式
   private int playerFireLV;   //主攻击等级
   
   /********玩家射击********/
   private int[] playerShots;    //我方子弹数组
   private int[] playerShotX;
   private int[] playerShotY;
   private int[] playerShotVX;
   private int[] playerShotVY;
   private boolean[] playerShotAlive;//发射的判断
   private int[] playerShotType;     //子弹类型
   private int lazerLength;          //激光长度，分段实现
   
   
   /********敌人********/
   private static Image[] enemy = new Image[9];//敌人贴图(共9类)
   private boolean[] enemyAlive;    //存活
   private int[] enemyType;         //敌机种类
   private int[] enemyX;			//敌机中心X坐标
   private int[] enemyY;			//敌机中心Y坐标
   private int[] enemyDirection;    //方向
   private int[] enemyXSize;        //敌机宽
   private int[] enemyYSize;        //敌机长
   private int[] enemyLife;	    //敌机生命
   private int[] enemyPoint;        //得分
   private int[] hasItem;           //是否掉落道具
   private int[] enemyBombFlag;    //爆炸帧
   private int[] enemyAttackFlag;   //敌人攻击时戳
   
   
   private int stage;               //游戏关卡
   private boolean stageInited;     //是否开始
   private int[] createEnemy;       //stage数组
   private int mapScroll;           //当前stage画面位移
   private boolean bossBattle;      // 刷BOSS
   private boolean bossCreated;     // 存在BOSS
   private boolean stageClear;      //关卡通过flag
	  
	  protected void drawMyShot(Graphics g) {
	      this.playerShotDie();

	      // The laser is drawn only when weapon 2 is selected and the player is alive; its width
	      // grows with playerFireLV (6, 10, 16 or 24 px). A level outside 1-4 draws no beam
	      // segments, but the hit effect is still drawn.
	      if(this.playerWeapon == 2 && this.playerAlive) {
	         int i;
	         // 激光按每段10像素分段绘制
	         for(i = 0; i < this.lazerLength / 10 - 1; ++i) {
	            // gameFlag % 4 is always below 4 for a non-negative counter, so the beam segments
	            // are drawn on every frame.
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
	        	 // The hit effect sits on the tip of the beam. With a length of 50 it appears at
	        	 // playerY - 45, and anchor 3 centres it there. It blinks on for 2 of every 4
	        	 // ticks.
	        	 g.drawImage(imgLazerHit, this.playerX, this.playerY - (this.lazerLength / 10 - 1) * 10 - 5, 3);
	         }
	      }
      
      int j;
      // Shot coordinates are stored at 10 times pixel scale, so each one is divided by 10 before
      // drawing.
      for(j = 0; j < this.playerShots.length; ++j) {
         if(this.playerShotAlive[j]) {
               switch(this.playerShotType[j]) {
               case 0:
            	   g.setClip(this.playerShotX[j] / 10 - 6, this.playerShotY[j] / 10 - 5,12, 11);
            	   g.drawImage(playerShot, this.playerShotX[j] / 10 - 6, this.playerShotY[j] / 10 - 5, 20);
            	   break;
               case 1:
            		   g.setClip(this.playerShotX[j] / 10 - 6, this.playerShotY[j] / 10 - 5,12, 11);
            		   // Type 1 uses the same 12 px clip as type 0 but shifts the image 12 px
            		   // left, which shows the second frame of the playerShot strip.
            		   g.drawImage(playerShot, this.playerShotX[j] / 10 - 18, this.playerShotY[j] / 10 - 5, 20);
            		   break;
              case 3:
                  g.setClip(this.playerShotX[j] / 10 - 18, this.playerShotY[j] / 10 - 18, 37, 37);
               // The frame is chosen from the velocity. A shot moving left shows frame 0 and a
               // shot moving right shows frame 1 (a 37 px step). A shot with VX of 0 shows frame
               // 2; this check is made independently, so it also applies when VY is positive.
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
            	  // The frame and clip size of each super attack 2 piece depend on the signs of
            	  // its velocity, giving one sprite region per direction. The upward piece also
            	  // alternates between two regions every 2 ticks.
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
           	   // Super attack 3 resets the clip to the full 240x320 screen and is drawn centred
           	   // (anchor 3), offset 120 px to alternating sides every 2 ticks.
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
      
      // Restores the full screen clip so that later drawing is not cut to the last sprite
      // rectangle.
      g.setClip(0, 0, 240, 320);
   }
	 
	protected void getScore(int points) {
		this.score += points;
		// hiScore is updated as the score rises, so it is always at least the current score.
		if (this.score > this.hiScore) {
			this.hiScore = this.score;
		}

	}
   
   
   public void EncountEnemy() {	
	      // The first call for a stage only loads its spawn table and spawns nothing; the
	      // following calls step through the table one entry at a time. For a stage number outside
	      // 0-4, createEnemy is set to null and stageInited stays false, so every later call takes
	      // this branch again.
	      if(!this.stageInited) {
	         switch(this.stage) {
	         case 0:
	            // Each entry is a spawn pattern code handed to createEnemyPat, and 0 entries are
	            // still consumed as one step each. The length of the array sets how many calls
	            // pass before the boss battle begins.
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
	         // Consumes one spawn code per call, then advances mapScroll; once the last entry is
	         // reached, mapScroll stays there, so that final code is passed to createEnemyPat on
	         // every later call. The boss battle is flagged only while no boss exists and the
	         // stage is not cleared.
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
	      // temp is moved into boss only on the first call; bossCreated then stays true, so later
	      // calls do not touch boss or temp.
	      if(!this.bossCreated) {
	         this.boss = this.temp;
	         this.temp = null;
	      }

	      this.bossCreated = true;
	   }
   
   public void drawEnemy(Graphics g) {
       // All the enemy arrays are indexed in parallel and are assumed to be at least as long as
       // enemyType. Every sprite sheet is a horizontal strip: the clip rectangle is one frame
       // wide, and shifting the draw X left by a multiple of the frame width selects which frame
       // shows through.
       for(int i = 0; i < this.enemyType.length; ++i) {
          if(this.enemyAlive[i]) {
             switch(this.enemyType[i]) {
             case 1:
            	 g.setClip(this.enemyX[i] - 11, this.enemyY[i] - 10, 22, 21);
                 // Type 1 frames are 22 px wide, so direction d selects frame d-3. For example,
                 // direction 5 gives 22*2+11 = 55. Directions outside 3-9 draw nothing.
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
                       // This break leaves the switch on enemy type, which skips the second test
                       // in the same way an else would.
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
                 // Toggles between the two 45 px frames every 3 ticks of gameFlag.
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
      // These tables are indexed by enemy type 1-9, with entry 0 unused. A type outside 0-9 throws
      // ArrayIndexOutOfBoundsException here, after the slot has already been partly written.
      int[] xSizes = new int[]{0, 20, 25, 20, 46, 29, 25, 20, 45, 25};
      int[] ySizes = new int[]{0, 21, 17, 16, 33, 35, 17, 24, 35, 17};
      int[] points = new int[]{0, 100, 150, 100, 300, 300, 1000, 2000, 5000, 150};
      int[] lives = new int[]{0, 2, 2, 20, 100, 100, 24, 50, 120, 2};

      // 找到第一个空闲且爆炸已结束的槽位
      for(int slot = 0; slot < 20; ++slot) {
         // A slot is reused only when its type is 0 and its explosion counter has reached 18, so
         // an explosion that is still playing keeps its slot. Only the first 20 slots are scanned,
         // and if none qualifies the spawn is silently dropped.
         if(this.enemyType[slot] == 0 && this.enemyBombFlag[slot] >= 18) {
            this.enemyAlive[slot] = true;
            // 99 is well above the threshold of 18 used by drawEnemy, so when this enemy later
            // dies with its counter reset, the explosion frames can play; while it lives the value
            // is never drawn.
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
	      // This overload passes 99 as the item value, the same number as the "no explosion"
	      // marker; its meaning lies with whatever reads hasItem.
	      this.enemyInit(type, x, y, dir, 99);
	   }

   protected void createEnemy(int type, int x, int y, int dir, int item) {
	      this.enemyInit(type, x, y, dir, item);
	   }
   }
