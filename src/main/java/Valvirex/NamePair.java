/*
 * Holds two package-visible strings that set replaces together.
 */
package Valvirex;

public final class NamePair {
	String first;
	String second;
	
	public NamePair(SmsConfig config) {
	}
	
	public final void set(String first, String second) {
		this.first = first;
		this.second = second;
	}
}
