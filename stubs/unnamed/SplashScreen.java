/* Stand-in for the NetBeans MIDP splash screen component, which no package registry serves (see the class comment). */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Stands in for the NetBeans MIDP splash screen component, which no package registry serves.
 * Written from the MIDlet's calls only: it shows an image and a text, and sends DISMISS_COMMAND
 * to its listener once per showing, after the timeout or on a key or pointer press.
 */
public class SplashScreen extends Canvas {

	public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

	private CommandListener listener;
	private String text;
	private Image image;
	private int timeout;
	private Timer timer;
	// Counts the showings; a dismiss is sent only for the showing that is still on screen.
	private int showing;
	private boolean dismissed;

	public SplashScreen(Display display) {
	}

	public void setCommandListener(CommandListener listener) {
		super.setCommandListener(listener);
		this.listener = listener;
	}

	public void setText(String text) {
		this.text = text;
		repaint();
	}

	public void setImage(Image image) {
		this.image = image;
		repaint();
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	protected void paint(Graphics g) {
		int w = getWidth();
		int h = getHeight();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, w, h);
		if (image != null) {
			g.drawImage(image, w / 2, h / 2, Graphics.HCENTER | Graphics.VCENTER);
		}
		if (text != null && text.length() > 0) {
			g.setColor(0x000000);
			g.setFont(Font.getDefaultFont());
			g.drawString(text, w / 2, h - 2, Graphics.HCENTER | Graphics.BOTTOM);
		}
	}

	protected synchronized void showNotify() {
		showing++;
		dismissed = false;
		if (timeout > 0) {
			final int shown = showing;
			timer = new Timer();
			timer.schedule(new TimerTask() {
				public void run() {
					dismiss(shown);
				}
			}, timeout);
		}
	}

	protected synchronized void hideNotify() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	protected void keyPressed(int keyCode) {
		dismiss(showing);
	}

	protected void pointerPressed(int x, int y) {
		dismiss(showing);
	}

	private void dismiss(int shown) {
		synchronized (this) {
			if (dismissed || shown != showing || !isShown() || listener == null) {
				return;
			}
			dismissed = true;
		}
		listener.commandAction(DISMISS_COMMAND, this);
	}
}
