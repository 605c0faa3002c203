/*
 * Starts the application. It builds a fixed-size window, sets the icon from a classpath resource
 * when that loads, and adds the drawing panel. It then sizes and centres the window and starts the
 * panel's loop thread.
 */
package rpg.main;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

public class Main {
			
	public static JFrame window;
	public static Panel panel;
	
	public static void main(String[] args) {
		window = new JFrame("Random Password Generator");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setResizable(false);
		
		try {
			Image icon = ImageIO.read(Main.class.getResource("/avatar/key.png"));
			window.setIconImage(icon);
		}catch(IOException e) {
			e.printStackTrace();
		}
		
		panel = new Panel();
		window.add(panel);
		
		window.pack();
		window.setLocationRelativeTo(null);
		window.setVisible(true);
		panel.start();
	}
}
