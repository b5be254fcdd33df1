import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class C extends Canvas implements Runnable {
    private final Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private int stageClearFlag = 0;
	public static String s_port ="";
	public static String s_txt ="";
	public String [] tmp;// 对白字符串转换
	private boolean flagBossDie; // Bossが死ぬ時true
	private int flagBossDieCount; // bossの死亡演出継続変数
	Image guoguanbeijing, fanhui, queren;
	private int playerX;
	private int playerY;
	private boolean playerAlive;
	private int playerBombFlag;
	public static int life;
	private int score;
	private int mudeki;
	private static Image imgItem;
	private boolean stageClear;
	private int point;
	int font_h;// 字符的高度
	String [] siling_duihua;
	int chuji_duihua_point;//对白中的判断
	Image chuji_boss_touxiang;//boss图像
	Image chuji_boss1;
	Image chuji_boss2;
	Image chuji_boss3;
	Image chuji_boss4;
	Image chuji;
	Image chuji_dian;
	Image chuji_siling;
	Image chuji_player; //主角的图像
	Image chuji_player_tou; //主角头像的图像
	Image chuji_qizhi;//旗帜
	Image chuji_old_qizhi;//旧旗帜
	Image chuji_sanjiao; //指示
	Image chuji_guoguan;//过关
	Image [] dian;//点
	int [] dian_x1;
	int [] dian_y1;
	int [] dian_x2;
	int [] dian_y2;
	int [] dian_w2;
	int [] dian_x3;
	int [] dian_y3;
	int dian_h1;
	boolean isdian;
	int dianshu;
	int kk;
	int type;
	int ii;
	//对白中主角的名字，这边设置被别的地方调用
	private static final StringBuffer mingzi  = new StringBuffer("");
	//过关时的数字
	private Image num;
	private class Boss {
		int point;
		boolean alive = true;
		boolean beKilled = false;
		int BossBombFlag = 0;
		/**
		 * The score and the death effect are applied once, guarded by beKilled. The stage is
		 * cleared only on the call where BossBombFlag is exactly 39, so die must keep being called
		 * while that counter advances.
		 */
		protected void die() {
			if (!beKilled) {
				alive = false;
				score += point;
				flagBossDie = true;
				// The boss death effect lasts 40 frames.
				flagBossDieCount = 40;
			}
			beKilled = true;
			if (BossBombFlag == 39) {
				stageClear = true;
				stageClearFlag = 100;
			}
		}
	}
	/**
	 * 描写一文字
	 */
	private void FontSide(String s, int x, int y, int gg, Graphics g) {
		g.setColor(0xffffff);
		g.drawString(s, x, y, gg);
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
				// Reads one byte at a time into memory and decodes only at the end, so multi-byte
				// UTF-8 characters are never split. On IOException the method returns null and the
				// stream is not closed.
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
				// Trim first, so that whitespace around the file does not end up in s_port or
				// s_txt. Text before the first "|" goes to s_port and the rest to s_txt. If there
				// is no "|", indexOf gives -1 and substring throws.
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
		if(chuji_old_qizhi == null){
			chuji_old_qizhi = loadImage("/oldqizhi.png");
		}
		if(chuji_sanjiao == null){
			chuji_sanjiao = loadImage("/sanjiao.png");
		}
		if(chuji_guoguan == null){
			chuji_guoguan = loadImage("/guoguan.png");
		}
		// All 14 slots share the one chuji_dian image. The array is 14 long while dianshu reaches
		// 12, so index dian[i] only below 14.
		if(dian ==null){
			dian = new Image[14];
			for(int x=0;x<14;x++){
				if(dian[x]==null){
					dian[x]= chuji_dian;
				}
			}
		}
	}
	public static boolean ischuji_duihua = true;
	boolean issiling;//当结束一层的时候对白提示，是否
	private final int mapHei;
	private final int mapWid;
	int zhonglei_point;
	int time;
	int zhonglei_x,zhonglei_y; //中类加精灵的坐标
	boolean isX,isY;//使中类精灵直线走
	boolean ischi;//单独的图像，吃子弹就
	int itme;
	int zhadan_point;
	boolean isjuqi;
	boolean isshilian_guanka;
	boolean isshilian;
	int daoju_time; ;//多长时间出一个道具
	int dan1,dan2;
	boolean isitme0,isitme1,isitme2,isitme3;//道具
	boolean isdaoju;
	int daoju_duihuapoint;
	boolean isMing;
	boolean isDaoju_jieshao;//道具说明
	boolean iszanting;
	String[] jiaoxue_daoju; //道具说明
	void drawChuji(Graphics g){
		g.setColor(0xe1f0f6);
		g.fillRect(0, 0, 240, 320);//底色
		//boos的人物
		if(type == 0){
			// The boss image is always placed using the width of chuji_boss_touxiang, so boss
			// images 1 to 4 line up with their right edge at 240 only if they share that width.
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
		// Each later type stamps the guoguan mark on one more earlier flag position, marking the
		// stages already passed. The cases have no default, so type 0 adds nothing here.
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

		// Cycles ii through 0, 1, 2 once per draw; the indicator triangle below is drawn only when
		// ii is 1, so it shows one frame in three and appears to blink.
		ii = ++ii > 2 ? 0 : ii;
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
					if(ii == 1){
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
		// kk counts frames and kk/20 is how many dots are revealed. When it reaches dianshu the
		// count restarts at 0, so the dotted path keeps redrawing itself; isdian is set and
		// cleared in the same step, so it is always false past this point.
		if(kk/20 == dianshu){
			isdian = true;
			kk = 0;
			isdian = false;
		}
		else{
			if(isdian){

			}
		}
		// One frame in twenty adds one dot. For type 0, with dianshu 3, the full path takes 60
		// frames before restarting.
		if(!isdian){
			kk++;
		}

		if(type ==0){
			if(!isdian){
				// The clip grows 5 pixels upward and 1 pixel wider per revealed dot, from a 6x5
				// box at kk/20 = 0 to 8x15 at kk/20 = 2.
				g.setClip(120, 191-((kk/20)*5), kk/20+6, 5*(kk/20)+5);
			}
			for(int i=0;i<dianshu;i++){
				g.drawImage(dian[i],dian_x1[i], dian_y1[i], 0);
			}
			// The clip must be reset to the full 240x320 screen, or the fanhui image and later
			// drawing would be cut to the reveal box.
			g.setClip(0, 0, 240, 320);
		}
		else if(type ==1){
			for(int i=0;i<3;i++){
				g.drawImage(dian[i],dian_x1[i], dian_y1[i], 0);
			}
			if(!isdian){
				// dian_x2, dian_y2 and dian_w2 are indexed by kk/20, which stays below dianshu (6
				// here), so these arrays need at least 6 entries. The third and fourth setClip
				// arguments are width and height, yet the values passed are right and bottom
				// coordinates.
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
				// The clip grows leftward 6 pixels per dot from x 116, so the dots are revealed
				// from right to left.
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
				// Type 3 places its dots by formula (6 pixels right and 1 down per step) instead
				// of from the dian_x3/dian_y3 tables. Type 4 redraws the same run as its finished
				// leg.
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
		// Keeps the player at y 290 or above so it stays on the 320-pixel screen during the
		// tutorial.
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
		// The player death animation runs for 40 frames.
		if (!playerAlive && playerBombFlag < 40) {
			drawPlayerDie(g);
			playerBombFlag++;
		}
		if((!isshilian)){
			drawDuihua(g);
		}
		//过关时
	    if(isshilian_guanka){
			// The result images are loaded the first time they are needed and kept after that. The
			// result is drawn only while lives remain.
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
		// The item sprite turns only on exact matches at 30/180 and 50/220. The clamps below keep
		// it at 30 to 210 in x, so moving right past 180 without reaching it exactly would not
		// reverse it.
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
		// The clip is one 28x28 cell, and the strip image is shifted left by zhonglei_point*28 so
		// that only that frame of imgItem shows.
		g.setClip(30+zhonglei_x,50+zhonglei_y,28,28);
		g.drawImage(imgItem,30-zhonglei_point*28+zhonglei_x,50+zhonglei_y,20);
			// The pickup box is 21 pixels wide and 28 tall around the sprite position plus the
			// 30/50 offset. mudeki set to 30 gives a short invulnerable time after a pickup. ischi
			// stops the sprite from drawing and being picked up again.
			if(!isdaoju && playerAlive && Math.abs(playerX - (zhonglei_x + 35)) <= 21 && Math.abs(playerY - (zhonglei_y + 55)) <= 28)
			{
				playerPowerup(itme);
				mudeki = 30;
				ischi = true;
			}
		}
		// Alternates between frames dan1 and dan2 every few frames. dan1 and dan2 are set after
		// use, so a change of itme takes effect on the following frame. Values of itme outside 0
		// to 3 keep the previous frames.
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
}
