/*
 * Hosts the drawing surface and the loop that drives it. The panel owns the UI, generator and
 * mouse handler, each of which holds a reference back to the panel. Its thread calls update, which
 * lets UI react to the mouse, and repaint, whose paintComponent has UI draw onto the panel. A
 * first password is generated during construction, so one is shown before any click.
 */
package rpg.main;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

import rpg.generator.Generator;
import rpg.generator.UI;

public class Panel extends JPanel implements Runnable{
	private static final long serialVersionUID = 1L;
	/**
	 * getPreferredSize returns these values, so pack makes the content area 500 by 200.
	 */
	public int panelWidth = 500, panelHeight = 200;
	public int UPS = 60;
	public int FPS = 240;
	public Thread thread;
	public UI ui = new UI(this);
	public Generator gen = new Generator(this);
	public MouseHandler mouse = new MouseHandler(this);
	
	public Panel() {
		setBackground(new Color(10, 50, 10));
		setDoubleBuffered(true);
		setFocusable(true);
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		// Runs after the field initializers, so ui already exists when generate writes
		// p.ui.password.
		gen.generate();
	}
	
	@Override
	public Dimension getPreferredSize() {
		return new Dimension(panelWidth, panelHeight);
	}
	
	public void start() {
		thread = new Thread(this);
		thread.start();
	}
	
	// Fixed-rate loop: updates UPS times and repaints FPS times per second
	@Override
	public void run() {
		double updateInterval = 1000000000.0 / UPS;
		double renderInterval = 1000000000.0 / FPS;
		double deltaUpdate = 0;
		double deltaRender = 0;
		long lastTime = System.nanoTime();
		long currentTime;
		while(thread != null) {
			currentTime = System.nanoTime();
			// Elapsed time is converted into fractions of a tick: at 60 UPS an interval is about
			// 16.67 ms, so 5 ms adds 0.3 to deltaUpdate.
			deltaUpdate += (currentTime - lastTime) / updateInterval;
			deltaRender += (currentTime - lastTime) / renderInterval;
			lastTime = currentTime;
			
			// The while loop runs every missed update to catch up. Rendering uses if instead, so
			// extra frames are dropped rather than queued.
			while(deltaUpdate >= 1) {
				update();
				deltaUpdate--;
			}
			if(deltaRender >= 1) {
				repaint();
				deltaRender--;
			}
			try {
				// Sleeping 1 ms keeps the loop from spinning a core between ticks.
				Thread.sleep(1);
			}catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}
	
	public void update() {
		ui.update();
	}
	
	@Override
	public void paintComponent(Graphics g) {
		// super clears the area with the background colour before the UI draws.
		super.paintComponent(g);
		
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		
		ui.draw(g2);
	}
}
