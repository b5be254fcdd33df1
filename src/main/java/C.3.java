import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class C extends Canvas implements Runnable{

private boolean gameRunning=true;
private int mainFlag=0;
private int gameFlag=0;     
private int stageClearFlag=0;
private boolean stageClear;
private boolean soundON;    	
  
public static Player Sound;


private int helpCount;
private boolean gameAlive;

private M app;    
Image l1;
Image l2;
public Image QBG;
private Image Imghelp;   
private Image[] imgTitles;
private Image imgMenu;
private Image fengmianImg;
private Image renyi;


boolean isjiesuan;
         Image[] menu_dazi;
         Image[] menu_xiaozi;
         Image menu_jiaoguan;
         Image menu_xuanze;
         public static int money;
         public static int daoju_ming=4;
         public static int daoju_zhadan=4;
         public static int daoju_wuqizhonglei=0;
         public static int daoju_wuqiweili=1;
         
         Image guoguanbeijing;
         Image hong_play;
         Image zi_play;
         Image huang_play;
         Image lan_play;
         Image lv_play;
         Image shangdianbeijing;
         Image kaishijixu;
                 
private int drawPoint;
private static Image background;

private int superAttackFlag;

private int playerX;
private int playerY;

private boolean hasSub;

private boolean playerAlive;
private int playerBombFlag;
private int playerWeapon;
private int playerFireLV;


private int playerShow;   
public static int life;               
public static int bomb;                
private int bomb1;
private int bombRecover;
private int mudeki;
private int score; 
private boolean playerShotAlive[];

private  int shotWait;
private int subShotWait;
private int backY;                
private boolean P_UP,P_DOWN,P_LEFT,P_RIGHT;

private boolean enemyAlive[];
private int enemyType[];
private int enemyX[];          
private int enemyY[];          
private int enemyXSize[];      
private int enemyYSize[];      

private int hasItem[];
private int enemyBombFlag[];   



private boolean EShotAlive[];
private boolean itemAlive[];   


private static Image imgItem;
private int makingCount;                

private int stage;
private boolean stageInited;
private int mapScroll;
private boolean bossBattle;
private boolean bossCreated;
                     
private int gameOverFlag;                
boolean alowRun;
boolean Sounds;


public int oldState;
int currentKeyDown;

Image shangdian_beijing;
Image shangdian_xuanze;
Image shangdian_jiantou;

int pingjia_sudu;
int pingjia_liliang;
int pingjia_zhanshu;
int pingjia_heji;
int guoguan_point;

int al;
int type;

boolean isshilian_guanka;

boolean isshilian;

boolean isMing;

boolean iszanting;

private Image num;

private Image ImgSound;

private Boss boss;
private Boss temp;  


// switches the main state, loading or freeing the images it needs
protected void changeMain(int i)
{
	
	
	switch(i)
	{
	    case 12:
	    	
	    	if(num==null){
	    		num=loadImage("/guoguannum.png");
	    	}
            if(guoguanbeijing==null){
	        	guoguanbeijing=loadImage("/guoguanbeijing.png");
	        }
	        	
	        	break;
	           
		   
		case 3:
		case 10:
			 if(Imghelp==null){
			 Imghelp=loadImage("/back_AH.png");	
		      
		    }
	    break;
	    
		case 8:
		case 23:
		chuji_delImage();
		loadGameImage();
		
            
		break;
		
		case 20:
			if(fengmianImg==null){
				fengmianImg=loadImage("/fengmian.png");
			}
			if(renyi==null){
				renyi=loadImage("/renyi.png");
			}
			break;
		
		case 22:
			isjiesuan=false;
			chuji_loadImage();
			break;
		
		case 2:
			// Going back to the menu frees the game, stage and shop images before loading the menu
			// ones, so both sets are never held in memory at once.
			background=null;
			chuji_delImage();
			
			delGameImage();
			delShopImage();
			System.gc();
			loadmenuImgs();
			
		 break;
		case 21:
			
	     delMenuImage();
	          
		 System.gc();
		 loadShopImage();
		 
		break;
		case 24:
			delMenuImage();
	        System.gc();
		 
		 break;
		 
		  case 227:
		 		      	 if(ImgSound == null){
		 		      		 ImgSound = loadImage("/sound.png");
		 		      	 }
			
		 		      	 break; 
		case 225:
			if(QBG == null){
				QBG = loadImage("/last.png");
			}
			break;
			
			
		case 226:
			 if(QBG == null){
				 QBG = loadImage("/last.png");
			 }
			 break;
			 
	}
	
	mainFlag=i;
} 


       private void loadmenuImgs()
       {     
    	   	// imgTitles must already be allocated; each entry i is loaded from "/title(i+1).png"
    	   	// only when it is still null.
    	   	for(int i=0;i<imgTitles.length;i++)
    	   	{ 
    	   		if(imgTitles[i]==null)
    	   			imgTitles[i]=loadImage("/title" + (i+1) +".png");
    	   		
    	   		System.out.println("titile+"+i);
    	   	}
    	   	if(imgMenu==null)
    	   		imgMenu = loadImage("/menu.png");
			
       }	
       public void playSound() 
  	    {  
  	    	try 
  	    	{   
  	    	    // The old player is stopped and closed before a new one is made, so only one MIDI
  	    	    // player holds the audio device at a time.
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
  	      	// A loop count of 1000 stands in for endless background music.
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
		 public void run()
			{
				// The target frame time is 30 ms, about 33 frames per second; a frame that takes
				// longer is not made up by a later one, because no sleep happens then.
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
				// The loop ends only when alowRun becomes false, and the MIDlet is then destroyed
				// from this thread.
				try
				{
					app.destroyApp(false);
			        app.notifyDestroyed();
				}
				catch(Exception E){
					
				}
			}

protected void pauseGame()
{
	clearButton();
	// Each call toggles the pause state. soundPause records that the music was on, so sound comes
	// back on resume only if it was playing when the game was paused.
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

protected void clearButton()
{
	P_UP=false;
	P_DOWN=false;
	P_LEFT=false;
	P_RIGHT=false;
}

private int soundPause;
protected void hideNotify()
{ 
  
 if(Sounds==true)
	 stopSound();
 // State 1230 marks a pause caused by the app going to the background; the previous state is saved
 // only once so it can be restored later, and the extra check stops a second hideNotify from
 // overwriting oldState with 1230.
 if(gameRunning==true && mainFlag!=1230)
	{
		oldState=mainFlag;
		mainFlag=1230;
	}
	      // 8888 appears to act as a value for "no key held", so a key pressed before the app was
	      // hidden does not stay stuck down.
	      currentKeyDown = 8888;
	      clearButton();

}


public void showNotify()
    {
	
    }


public void autoEvent()
    {
	
	switch(mainFlag)
	{
	case 8:
		gameFlag++;
		// backY wraps from 319 back to 0, so the scrolling background offset always stays in
		// 0..319 and repeats every 320 frames.
		if(backY==319){
			backY=0;              
		}else{
			backY++; 
		}
		ofPlayer();
		playerMove();
		ofEnemy();   
		ofBoss();
		bossStrike();                 
		ofItem();                     
		                 
		gameOver();
		pong();
		if(stageClear==true){
			if(stageClearFlag>0){
				stageClearFlag--;
			}
		
			// Runs once when the countdown reaches zero; stages below 4 go to the results screen
			// (12), stage 4 and above go to state 13.
			if(stageClearFlag==0){
				if(stage<4){
					pingjia_sudu=getRnd(100,200);
					pingjia_liliang+=getRnd(0,50);
					// pingjia_zhanshu falls by 20 for each remaining life and can go negative;
					// with daoju_ming=4 and life=4 it is 200-80-rand(0..40), i.e. between 80 and
					// 120.
					pingjia_zhanshu=daoju_ming*50-life*20-getRnd(0,40);
					guoguan_point=0;
					pingjia_heji=pingjia_liliang+pingjia_sudu+pingjia_zhanshu;
					// Only a tenth of the total is paid out, rounded down by integer division; for
					// example a total of 357 adds 35 to money.
					money=money+pingjia_heji/10;
						changeMain(12); 
				}
				else{
					changeMain(13);
				}
	          // Clearing background makes loadStage load the next stage image when state 14 runs
	          // again.
	          background=null;
			}
		}                     
		break;
	
	case 10:
		if(helpCount>0){
			helpCount--;						
		}
		break;
	
	case 14:
		makingCount++;
		// loadStage is called on every frame from 1 to 60, but it only loads the image while
		// background is null, so the later calls do nothing.
		if(makingCount>0 && makingCount<=60)
		{
			loadStage();
		}
		// After 60 frames the loading images are dropped and the level is reset before play
		// starts, so makeGame always runs before state 8 is entered.
		if(makingCount>60){
			l1=null;
			l2=null;
			makeGame();
			changeMain(8);
		}
		break;
		case 23:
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
				if(isMing)
				{
					ofEnemy11();
					// When al reaches 71 the trial run is judged finished; stage, bomb and the
					// counters are reset for a real game, but mainFlag stays unchanged here.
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
					// Losing every life in the trial run resets the same fields and then moves to
					// state 22.
					if(life==0)
					{
						type=1;
						stage=1;
						gameFlag=0;
						bomb=daoju_zhadan;
						isshilian_guanka=true;
						al=0;
						changeMain(22);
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


                

protected void loadStage()
{
	if(makingCount==20){
		
	}
	 try{
		 if(background==null){
			 // Stage 0 has no image of its own and uses the stage 1 picture; every other stage n
			 // loads "/stage" + n + ".png".
			 if(stage==0){
				 background=Image.createImage("/stage1.png");	 
			 }else{	 
				 background=Image.createImage("/stage"+stage+".png");
			 }
		 }
		 
	 }catch(Exception e){}
}

protected void makeNewGame()
{
	drawPoint=7;
	gameAlive=true;
	backY=0;
	stage=1;
	score=0;
	life=daoju_ming;
	// bomb1 keeps the starting bomb count next to the live bomb value.
	bomb1=bomb=daoju_zhadan;
	hasSub=true;
	playerFireLV=daoju_wuqiweili;
	playerWeapon=daoju_wuqizhonglei;
	stageClear=false;
	makeGame();   
}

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
	// temp is built only once for the first stage it is made in; reset() clears it so that the
	// next makeGame builds it again.
	if(temp==null){
		temp=new Boss(stage);
	}
		
	// These counts have to match the array sizes: 30 player shots, 20 enemies, 100 enemy shots and
	// 10 items. An enemyBombFlag or hasItem value of 99 means "none".
	for(int i=0;i<30;i++){
		playerShotAlive[i]=false;
	}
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
				// On stage 3 extra enemies are spawned every 70 attack frames, on frames 1, 71,
				// 141 and so on.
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

	for(int j=0;j<20;j++){
		// Enemy types 0, 3 and 7 are skipped here, so touching them never kills the player.
		if(enemyType[j]!=0 && enemyType[j]!=3 && enemyType[j]!=7){
			if(enemyAlive[j] && playerAlive && Math.abs(enemyX[j]-playerX)<=(enemyXSize[j])/2+4 && Math.abs(enemyY[j]-playerY)<=(enemyYSize[j])/2+6){
				playerDie();
			}
		}
	}

	// The boss hitbox is a fixed square reaching 27 pixels from its centre on each axis, whatever
	// the size of its image.
	if(boss!=null && boss.alive && playerAlive && Math.abs(boss.x-playerX)<=27 && Math.abs(boss.y-playerY)<=27){
				playerDie();
	}
}

	protected void ofPlayer(){
		// The player respawns after the death animation counter reaches 40, and only while lives
		// remain; after that there are 60 frames of invincibility (mudeki).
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

		// shotWait keeps counting down without limit, and a new shot pattern fires only once it
		// goes below zero.
		shotWait--;
		if(shotWait<0) creatPlayerShotPat();
		if(subShotWait>0) subShotWait--;
		if(subShotWait==0)
		{
			subFire();
			subShotWait=30;
		}
		playerShotMove();
		// While bombs are full the recovery counter is held at 1. It can only rise outside this
		// method, and a bomb is given back once bombRecover/40 goes above 15, which means a
		// counter of 640 or more.
		if(bomb==daoju_zhadan){
			bombRecover=1;
		}
		if(bombRecover/40>15 ){
			bomb++;
			bombRecover=1;
		}
		if(superAttackFlag>0){
			superAttackFlag++;
		}
	}
	protected void ofEnemy(){
		if(gameFlag%30==0){
			EncountEnemy();
		}
		enemyMove();
		EFire();
		EShotMove();



	}
protected void ofBoss(){
	if(temp!=null)
	{
		temp.hold();
	}
		
		if(bossBattle && boss==null && stageClear==false){
			createBoss();
		}
			
			// A dead boss is removed once its explosion counter reaches 40; since bossBattle is
			// still true, the earlier check makes a new boss unless stageClear is set.
			if(boss!=null && boss.BossBombFlag>=40  ){
				boss=null;  
				
				
			}
			
			if(bossBattle && boss!=null){                
				if(boss.bigCan>0) boss.bigCan--;
				boss.move();
				if(boss.canbeDamage==true){
					// The attack phase counter only moves forward while the boss can take damage,
					// and it wraps back to 0 at attackLoop_1.
					if(boss.BossAttackFlag==boss.attackLoop_1){
						boss.BossAttackFlag=0; 
					}else{
						boss.BossAttackFlag++;
					}
				}
				 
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
		    		
				
				// The boss dies only once HP falls below zero, so an HP of exactly 0 still counts
				// as alive.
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
}
