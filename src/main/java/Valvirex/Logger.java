package Valvirex;

/**
 * Console log: a message is printed when its level is at most logLevel (0 = release).
 */
public final class Logger {
	public int logLevel = 0;

	public Logger(SmsConfig config) {
	}

	public final void log(int level, String message) {
		// Level 0 messages always print. Raising logLevel lets higher levels through as well.
		if (level <= logLevel) {
			System.out.println(message);
		}
	}
}
