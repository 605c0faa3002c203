/*
 * Tracks the cursor position and the left button's state for the panel's update loop. Presses and
 * releases set and clear leftPressed, and isLeftProcessed lets a caller consume each press once.
 * The processed flag is cleared only on release.
 */
package rpg.main;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelListener;

public class MouseHandler extends MouseAdapter implements MouseWheelListener{
	Panel p;
	public int x, y;
	public boolean leftPressed, rightPressed, leftProcessed, rightProcessed;
	public int maxScrollSpeed = 20;
	
	public MouseHandler(Panel p) {
		this.p = p;
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
		int code = e.getButton();
		if(code == MouseEvent.BUTTON1) leftPressed = true;	
	}
	
	// Returns true only once per press, until the button is released
	public boolean isLeftProcessed() {
		if(leftPressed && !leftProcessed) {
			leftProcessed = true;
			return true;
		}
		return false;
	}
	
	public boolean isRightProcessed() {
		if(rightPressed && !rightProcessed) {
			rightProcessed = true;
			return true;
		}
		return false;
	}
	
	@Override
	public void mouseReleased(MouseEvent e) {
		int code = e.getButton();
		if(code == MouseEvent.BUTTON1) {
			leftPressed = false;
			leftProcessed = false;
		}	
	}
	
	@Override
	public void mouseDragged(MouseEvent e) {}
	
	@Override
	public void mouseMoved(MouseEvent e) {
		// Coordinates update only on plain moves; mouseDragged is empty, so x and y stay where the
		// press began while the button is held.
		x = e.getX();
		y = e.getY(); 
	}
}
