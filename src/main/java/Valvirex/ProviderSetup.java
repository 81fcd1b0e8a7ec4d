package Valvirex;

/**
 * Builds what depends on the chosen provider: the help rows and the provider-dependent menu
 * entries.
 */
public final class ProviderSetup {
	private PageController controller;

	public ProviderSetup(PageController controller) {
		this.controller = controller;
	}

	/**
	 * Receiving: where the provider's replies come from. Sending: where requests go and the SMS
	 * format of each request.
	 */
	public final void buildHelpContent() {
		SmsConfig app = controller.app;
		ProviderRecord record = app.records[app.selection.providerIndex];
		Gateway[] gateways = record.config.gateways;
		MessageTemplates templates = record.config.templates;

		// There is one row for the heading, at most one per gateway and one for the provider info,
		// so gateways.length + 2 always fits. Rows past receiveSlotCount stay null.
		app.receiveSlots = new NamePair[gateways.length + 2];
		app.receiveSlotCount = 0;
		row(app.receiveSlots, app.receiveSlotCount++, "Replies",
			record.name + " answers your requests by SMS from its SMS gateway numbers:");
		for (int i = 0 ; i < gateways.length ; i++) {
			// A gateway with an empty name gets no row. Empty numbers are skipped within a row,
			// and a named gateway with no numbers shows an empty text.
			if (gateways[i].name.length() > 0) {
				String numbers = "";
				for (int j = 0 ; j < gateways[i].numbers.length ; j++) {
					if (gateways[i].numbers[j].length() > 0) {
						if (numbers.length() > 0) {
							numbers = numbers + ", ";
						}
						// Numbers are stored without "+", which is added here only for display.
						// For example, "+6591000001, +6591000002".
						numbers = numbers + "+" + gateways[i].numbers[j];
					}
				}
				row(app.receiveSlots, app.receiveSlotCount++, gateways[i].name, numbers);
			}
		}
		row(app.receiveSlots, app.receiveSlotCount++, record.infoLabel, record.infoText);

		// The eleven rows are the heading plus ten formats, so adding a format needs a larger
		// array.
		app.sendSlots = new NamePair[11];
		app.sendSlotCount = 0;
		row(app.sendSlots, app.sendSlotCount++, "Sending",
			"Requests go by SMS to your SMS gateway of " + record.name + " (Service Config > SMS Gateway), in these formats:");
		row(app.sendSlots, app.sendSlotCount++, "Dial", sample(templates.dialFormat));
		row(app.sendSlots, app.sendSlotCount++, "Top up", sample(templates.topupFormat));
		row(app.sendSlots, app.sendSlotCount++, "Top up other mobile", sample(templates.topupAnotherFormat));
		row(app.sendSlots, app.sendSlotCount++, "Credit transfer", sample(templates.transferFormat));
		row(app.sendSlots, app.sendSlotCount++, "Select SIM", sample(templates.switchFormat));
		row(app.sendSlots, app.sendSlotCount++, "Register card", sample(templates.registerFormat));
		row(app.sendSlots, app.sendSlotCount++, "Account info", sample(templates.accountQueryFormat));
		row(app.sendSlots, app.sendSlotCount++, "Reg forward VN", sample(templates.accountStatusFormat));
		row(app.sendSlots, app.sendSlotCount++, "Reg callback VN", sample(templates.accountHistoryFormat));
		row(app.sendSlots, app.sendSlotCount++, "Test call", sample(templates.remoteQueryFormat));
	}

	/**
	 * The SMS Gateway entry of Service Config is shown only when the provider has more than one
	 * gateway number to choose from.
	 */
	public final void buildProviderMenu(int providerIndex) {
		SmsConfig app = controller.app;
		Gateway[] gateways = app.records[providerIndex].config.gateways;
		int numbers = 0;
		for (int i = 0 ; i < gateways.length ; i++) {
			for (int j = 0 ; j < gateways[i].numbers.length ; j++) {
				// Only non-empty numbers of named gateways count, the same numbers the Receiving
				// help lists.
				if (gateways[i].name.length() > 0 && gateways[i].numbers[j].length() > 0) {
					numbers++;
				}
			}
		}
		ResourceEntry[] settings = app.menus.items[app.menus.settingsMenu].children;
		for (int i = 0 ; i < settings.length ; i++) {
			if (settings[i].id == app.constants.pageGatewayList) {
				// With one number or none there is nothing to choose, so the entry is hidden. The
				// entry is set both ways, so changing provider can show it again.
				settings[i].visible = numbers > 1;
			}
		}
	}

	private void row(NamePair[] rows, int index, String title, String text) {
		rows[index] = new NamePair(controller.app);
		rows[index].set(title, text);
	}

	// A format with its tokens shown as placeholders, never with the user's own ID or PIN
	private static String sample(String format) {
		// %D and %N both show "<number>".
		return MessageTemplates.fill(format, "<user ID>", "<PIN>", "<number>", "<card>", "<amount>", "<number>");
	}
}
