/*
 * Tests the panel's button handling. Each test gets a fresh Panel, feeds it mouse moves and
 * presses through dispatchEvent, then runs one update and reads the password, hidden, copied and
 * onRect state from panel.ui. A held press acts only once, so tests release before pressing again.
 */
package rpg.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

/** Drives a real Panel with mouse events, as its MouseHandler receives them, then one loop update. */
class PanelTest {
	/**
	 * These points lie inside the Generate, Copy and Hide buttons; the Generate area reaches x 480
	 * but not 481.
	 */
	static final int GENERATE_X = 430, GENERATE_Y = 135, COPY_X = 430, COPY_Y = 170, HIDE_X = 465, HIDE_Y = 100;

	final Panel panel = new Panel();

	void send(int id, int x, int y, int button) {
		// Events carry the current time, no modifiers, click count 1 and no popup trigger.
		panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), 0, x, y, 1, false, button));
	}

	void click(int x, int y) {
		// Moving first records the pointer at x,y, so the press and the following update act on
		// that point.
		send(MouseEvent.MOUSE_MOVED, x, y, MouseEvent.NOBUTTON);
		send(MouseEvent.MOUSE_PRESSED, x, y, MouseEvent.BUTTON1);
		panel.update();
	}

	void release() {
		// Releases at the last recorded pointer position, then updates so the next press counts as
		// a new one.
		send(MouseEvent.MOUSE_RELEASED, panel.mouse.x, panel.mouse.y, MouseEvent.BUTTON1);
		panel.update();
	}

	static void assertMakeUp(String password) {
		assertEquals(15, password.length(), password);
		// With 15 characters, five symbols, five digits and five letters leave no room for any
		// other character.
		assertEquals(5, password.chars().filter(c -> "!@#$%^&*".indexOf(c) >= 0).count(), password);
		assertEquals(5, password.chars().filter(c -> c >= '0' && c <= '9').count(), password);
		assertEquals(5, password.chars().filter(c -> c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z').count(), password);
	}

	@Test
	void generateGivesNewPasswordOfFiveSymbolsDigitsAndLetters() {
		String first = panel.ui.password;
		click(GENERATE_X, GENERATE_Y);
		String second = panel.ui.password;
		assertNotEquals(first, second);
		assertMakeUp(second);
		release();
		click(GENERATE_X, GENERATE_Y);
		assertNotEquals(second, panel.ui.password);
		assertMakeUp(panel.ui.password);
	}

	@Test
	void copyPutsPasswordOnSystemClipboard() throws Exception {
		click(COPY_X, COPY_Y);
		assertTrue(panel.ui.copied);
		// Reads the real system clipboard, so this test needs a desktop session that has one.
		assertEquals(panel.ui.password,
				Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
	}

	@Test
	void hideTogglesOnEachPress() {
		click(HIDE_X, HIDE_Y);
		assertTrue(panel.ui.hidden);
		release();
		click(HIDE_X, HIDE_Y);
		assertFalse(panel.ui.hidden);
	}

	@Test
	void heldPressActsOnceUntilReleased() {
		click(GENERATE_X, GENERATE_Y);
		String generated = panel.ui.password;
		// A second update while the button is still held must not generate again.
		panel.update();
		assertEquals(generated, panel.ui.password);
	}

	@Test
	void pressOutsideButtonsOrWithRightButtonChangesNothing() {
		String password = panel.ui.password;
		click(100, 50);
		assertEquals(password, panel.ui.password);
		assertFalse(panel.ui.hidden);
		assertFalse(panel.ui.copied);
		release();
		send(MouseEvent.MOUSE_MOVED, GENERATE_X, GENERATE_Y, MouseEvent.NOBUTTON);
		// BUTTON3 is the right button; a press with it over Generate must be ignored.
		send(MouseEvent.MOUSE_PRESSED, GENERATE_X, GENERATE_Y, MouseEvent.BUTTON3);
		panel.update();
		assertEquals(password, panel.ui.password);
	}

	@Test
	void buttonAreasIncludeTheirEdges() {
		send(MouseEvent.MOUSE_MOVED, 480, GENERATE_Y, MouseEvent.NOBUTTON);
		panel.update();
		assertEquals("Generate", panel.ui.onRect);
		send(MouseEvent.MOUSE_MOVED, 481, GENERATE_Y, MouseEvent.NOBUTTON);
		panel.update();
		// An empty onRect means the pointer is over no button.
		assertEquals("", panel.ui.onRect);
	}
}
