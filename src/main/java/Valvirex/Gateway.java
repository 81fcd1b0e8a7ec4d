package Valvirex;

/**
 * An SMS gateway region of a provider: its name ("" when unused) and its numbers (digits
 * without "+", "" when unused).
 */
public final class Gateway {
	public String name;
	public String[] numbers;

	/**
	 * The numbers array is kept as given, not copied, so the caller and this gateway share it.
	 */
	public Gateway(String name, String[] numbers) {
		this.name = name;
		this.numbers = numbers;
	}
}
