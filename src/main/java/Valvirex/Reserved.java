/*
 * Holds no state, and its constructor ignores the config it receives.
 */
package Valvirex;

public final class Reserved {
	public Reserved(SmsConfig config) {
	}
}
