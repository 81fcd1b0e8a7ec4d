package Valvirex;

/**
 * This class holds two labels, and both are null until set is called.
 */
public final class NamePair {
	String first;
	String second;
	
	public NamePair(SmsConfig transport) {
	}
	
	public final void set(String labelOne, String labelTwo) {
		first = labelOne;
		second = labelTwo;
	}
}
