/*
 * Draws the window's controls and turns mouse input into actions. update runs each logic tick: it
 * hit-tests the cursor against the Generate, Copy and Hide boxes in that order, records the
 * hovered one in onRect and acts on a fresh left press. draw runs on each repaint and reads
 * onRect, hidden, password and copied to choose colours and text. The generator writes password,
 * and the copied flag starts a short fading message that resets itself.
 */
package rpg.generator;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;

import rpg.main.Panel;

public class UI {
	Panel p;
	/**
	 * onRect holds the label of the hovered box or the empty string, and the draw methods compare
	 * against these exact strings.
	 */
	public String password = "", onRect = "";
	public boolean hidden = false;
	/**
	 * copyTimer counts repaints since the copy and copyAlpha is the message opacity; both return
	 * to their start values when the message ends.
	 */
	public int copyTimer = 0, copyAlpha = 255;
	public boolean copied = false;
	
	public UI(Panel p) {
		this.p = p;
	}
	
	public void update() {
		// These rectangles match the ones drawn below. The else-if chain means only one box counts
		// as hovered at a time.
		if(isOnRect(380, 120, 100, 30)){
			onRect = "Generate";
			// isLeftProcessed returns true once per press, so holding the button fires one
			// generate, not one per tick.
			if(p.mouse.isLeftProcessed()) p.gen.generate();
		}else if(isOnRect(380, 155, 100, 30)){
			onRect = "Copy";
			if(p.mouse.isLeftProcessed()) {
				StringSelection stringSelection = new StringSelection(password);
				Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
				// The real password goes onto the system clipboard even while it is hidden on
				// screen; copied starts the message drawn by copyAnimation.
				clipboard.setContents(stringSelection, null);
				copied = true;
			}
		}else if(isOnRect(450, 85, 30, 30)){
			onRect = "Hidden";
			if(p.mouse.isLeftProcessed()) hidden = !hidden;
		}else {
			onRect = "";
		}
	}
	
	public void draw(Graphics2D g2) {
		drawTitle(g2);
		drawGeneratedPassword(g2);
		drawGenerateButton(g2);
		drawCopyButton(g2);
		drawHideButton(g2);
		// The copy message is drawn last, so it appears on top of the password box it overlaps.
		if(copied) copyAnimation(g2);
	}
	
	public void drawTitle(Graphics2D g2) {
		int tx = 25;
		int ty = 20;
		int th = 50;
		int tw = 450;
		Color tColorMain = new Color(0, 255, 0, 50);
		Color tColorBorder = new Color(255, 255, 255);
		drawRect(g2, tx, ty, tw, th, tColorMain, tColorBorder);
		g2.setFont(new Font("Arial", Font.PLAIN, 34));
		g2.setColor(new Color(0, 200, 0));
		g2.drawString("Random Password Generator", tx+7, ty+35);
	}
	
	public void drawGeneratedPassword(Graphics2D g2) {
		int tx = 25;
		int ty = 120;
		int th = 65;
		int tw = 350;
		Color tColorMain = new Color(50, 50, 50, 200);
		Color tColorBorder = new Color(255, 255, 255);
		drawRect(g2, tx, ty, tw, th, tColorMain, tColorBorder);
		g2.setFont(new Font("Arial", Font.PLAIN, 26));
		g2.setColor(Color.white);
		// Nothing is shown for a password of length 0 or 1. When hidden, a fixed run of fifteen
		// asterisks is drawn instead, whatever the real length.
		if(password.length() > 1) {
			g2.drawString(hidden ? "***************": password, tx+5, ty+43);
		}
	}
	
	public void drawGenerateButton(Graphics2D g2) {
		int tx = 380;
		int ty = 120;
		int th = 30;
		int tw = 100;
		Color tColorMain = onRect.equals("Generate") ? new Color(80, 80, 80, 200) : new Color(50, 50, 50, 200);
		Color tColorBorder = new Color(255, 255, 255);
		drawRect(g2, tx, ty, tw, th, tColorMain, tColorBorder);
		g2.setFont(new Font("Arial", Font.PLAIN, 20));
		g2.setColor(onRect.equals("Generate") ? Color.green : Color.white);
		g2.drawString("Generate", tx+8, ty+22);
	}
	
	public void drawCopyButton(Graphics2D g2) {
		int tx = 380;
		int ty = 155;
		int th = 30;
		int tw = 100;
		Color tColorMain = onRect.equals("Copy") ? new Color(80, 80, 80, 200) : new Color(50, 50, 50, 200);
		Color tColorBorder = new Color(255, 255, 255);
		drawRect(g2, tx, ty, tw, th, tColorMain, tColorBorder);
		g2.setFont(new Font("Arial", Font.PLAIN, 20));
		g2.setColor(onRect.equals("Copy") ? Color.green : Color.white);
		g2.drawString("Copy", tx+8, ty+22);
	}
	
	public void drawHideButton(Graphics2D g2) {
		int tx = 450;
		int ty = 85;
		int th = 30;
		int tw = 30;
		Color tColorMain;
		// The hidden state uses darker fills so the box reads as checked, and each state has a
		// lighter hover variant.
		if(hidden) tColorMain = onRect.equals("Hidden") ? new Color(40, 40, 40, 200) : new Color(10, 10, 10, 200);
		else tColorMain = onRect.equals("Hidden") ? new Color(80, 80, 80, 200) : new Color(50, 50, 50, 200);
		Color tColorBorder = new Color(255, 255, 255);
		drawRect(g2, tx, ty, tw, th, tColorMain, tColorBorder);
		g2.setFont(new Font("Arial", Font.PLAIN, 20));
		g2.setColor(Color.white);
		// The text starts 54 pixels left of the box so "Hide:" sits beside it; in the hidden state
		// the trailing X reaches into the box.
		g2.drawString(hidden ? "Hide:   X" : "Hide:", tx-54, ty+22);
	}
	
	public void copyAnimation(Graphics2D g2) {
		// The timer counts repaints, not updates, so the duration follows the render rate: at 240
		// repaints a second, 120 frames last about half a second.
		copyTimer++;
		if(copyTimer < 120) {
			g2.setFont(new Font("Arial", Font.PLAIN, 12));
			g2.setColor(new Color(0, 255, 0, copyAlpha));
			g2.drawString("Copied >:D", 310, 180);
			// The fade runs over frames 95 to 119, which is 25 steps of 5. That takes alpha from
			// 255 down to 130 before the reset, so it stays inside the 0 to 255 range Color
			// accepts.
			if(copyTimer >= 95) copyAlpha -= 5;
		}else {
			copied = false;
			copyTimer = 0;
			copyAlpha = 255;
		}
	}
	
	/**
	 * The fill is drawn first and then the outline, so the border stays visible over the fill.
	 */
	public void drawRect(Graphics2D g2, int x, int y, int width, int height, Color colorMain, Color colorBorder) {
		g2.setColor(colorMain);
		g2.fillRect(x, y, width, height);
		g2.setColor(colorBorder);
		g2.drawRect(x, y, width, height);
	}
	
	public boolean isOnRect(int rectX, int rectY, int width, int height) {
		// Edges are inclusive; for Generate, x from 380 to 480 and y from 120 to 150 all count as
		// inside.
		if(p.mouse.x >= rectX && p.mouse.x <= rectX + width && p.mouse.y >= rectY && p.mouse.y <= rectY + height) {
			return true;
		}
		return false;
	}
}
