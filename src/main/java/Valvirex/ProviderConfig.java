package Valvirex;

/**
 * A provider's SMS gateways (gateways[0].numbers[0] is its primary gateway) and SMS formats.
 */
public final class ProviderConfig {
	public Gateway[] gateways;
	public MessageTemplates templates;

	public ProviderConfig(Gateway[] gateways, MessageTemplates templates) {
		// Both arguments are kept as given, not copied.
		this.gateways = gateways;
		this.templates = templates;
	}
}
