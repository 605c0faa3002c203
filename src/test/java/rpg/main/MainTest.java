/*
 * Starts the application through Main.main and checks the window title, fixed size, icon and the
 * 15-character password shown at launch.
 */
package rpg.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Dimension;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void startOpensWindowWithPasswordShown() {
		Main.main(new String[0]);
		try {
			assertEquals("Random Password Generator", Main.window.getTitle());
			assertFalse(Main.window.isResizable());
			assertEquals(new Dimension(500, 200), Main.panel.getSize());
			assertNotNull(Main.window.getIconImage());
			assertEquals(15, Main.panel.ui.password.length());
		} finally {
			// Clears the panel's thread field and disposes the window even when an assertion
			// fails, so no window stays open after the test.
			Main.panel.thread = null;
			Main.window.dispose();
		}
	}
}
