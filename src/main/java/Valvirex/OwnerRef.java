package Valvirex;

/**
 * The licensor named in the agreement: owner.first is the company, owner.second the product
 * family.
 */
public final class OwnerRef {
	public NamePair owner;

	/**
	 * The config argument only goes to the NamePair. Company and product family are stored through
	 * set().
	 */
	public OwnerRef(SmsConfig config, String company, String products) {
		owner = new NamePair(config);
		owner.set(company, products);
	}
}
