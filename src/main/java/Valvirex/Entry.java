package Valvirex;

/**
 * One phone-book (SIM list) row; "" when empty.
 */
public final class Entry {
	public String name = "";
	public String number = "";

	/**
	 * The book argument is not kept. Name and number both start as "".
	 */
	public Entry(PhoneBook book) {
	}
}
