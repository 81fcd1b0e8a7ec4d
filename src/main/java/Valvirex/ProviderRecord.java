/*
 * Bundles one provider's fixed data; the constructor copies every argument into the public field
 * of the same name and does no checks. ProviderSetup reads name, infoLabel, infoText and config to
 * build the help rows, and SmsConfig sizes its phone book from the first record's simSlots.
 */
package Valvirex;

/**
 * One service provider: identity, input limits, texts and its gateway/SMS configuration.
 */
public final class ProviderRecord {
	// Persisted key (selection.providerReference)
	public String reference;
	public String name;
	// Branded app title
	public String title;
	// Listed in the provider lists
	public boolean enabled;
	// Number of SIM list (phone-book) slots
	public int simSlots;
	/**
	 * Minimum and maximum pairs for card, PIN and user ID lengths and for the amount; every record
	 * built in SmsConfig uses the same values.
	 */
	public int cardMinLength;
	public int cardMaxLength;
	public int pinMinLength;
	public int pinMaxLength;
	public int userIdMinLength;
	public int userIdMaxLength;
	public int amountMin;
	public int amountMax;
	public String infoLabel;
	public String infoText;
	public String registrationInfo;
	public ProviderConfig config;

	public ProviderRecord(String reference, String name, String title, boolean enabled, int simSlots,
			int cardMinLength, int cardMaxLength, int pinMinLength, int pinMaxLength,
			int userIdMinLength, int userIdMaxLength, int amountMin, int amountMax,
			String infoLabel, String infoText, String registrationInfo, ProviderConfig config) {
		this.reference = reference;
		this.name = name;
		this.title = title;
		this.enabled = enabled;
		this.simSlots = simSlots;
		this.cardMinLength = cardMinLength;
		this.cardMaxLength = cardMaxLength;
		this.pinMinLength = pinMinLength;
		this.pinMaxLength = pinMaxLength;
		this.userIdMinLength = userIdMinLength;
		this.userIdMaxLength = userIdMaxLength;
		this.amountMin = amountMin;
		this.amountMax = amountMax;
		this.infoLabel = infoLabel;
		this.infoText = infoText;
		this.registrationInfo = registrationInfo;
		this.config = config;
	}
}
