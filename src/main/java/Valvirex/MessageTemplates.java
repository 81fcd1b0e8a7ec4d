/*
 * Holds one provider's SMS formats and turns them into message text by substituting tokens. Each
 * public build method passes its own arguments to build, which adds the user ID and PIN read from
 * app.selection at that moment. fill then walks the format once, character by character, into a
 * StringBuffer. fill is static so ProviderSetup can also call it with placeholder texts to show a
 * format in help.
 */
package Valvirex;

/**
 * A provider's SMS formats. Tokens: %U user ID, %P PIN, %D destination, %C calling card,
 * %A amount, %N phone number; the user ID and PIN are read from the model when a message is
 * built.
 */
public final class MessageTemplates {
	// The SMS format as shown when choosing a provider by SMS format
	public String destinationTemplate;
	String dialFormat;
	String topupFormat;
	String topupAnotherFormat;
	String transferFormat;
	String switchFormat;
	String registerFormat;
	String accountQueryFormat;
	String accountStatusFormat;
	String accountHistoryFormat;
	String remoteQueryFormat;
	/**
	 * Only app.selection is read, and only when a message is built, so the selection may be
	 * created after these templates.
	 */
	private SmsConfig app;

	public MessageTemplates(SmsConfig config, String destinationTemplate, String dialFormat,
			String topupFormat, String topupAnotherFormat, String transferFormat, String switchFormat,
			String registerFormat, String accountQueryFormat, String accountStatusFormat,
			String accountHistoryFormat, String remoteQueryFormat) {
		app = config;
		this.destinationTemplate = destinationTemplate;
		this.dialFormat = dialFormat;
		this.topupFormat = topupFormat;
		this.topupAnotherFormat = topupAnotherFormat;
		this.transferFormat = transferFormat;
		this.switchFormat = switchFormat;
		this.registerFormat = registerFormat;
		this.accountQueryFormat = accountQueryFormat;
		this.accountStatusFormat = accountStatusFormat;
		this.accountHistoryFormat = accountHistoryFormat;
		this.remoteQueryFormat = remoteQueryFormat;
	}

	/**
	 * Arguments that a format has no token for are passed as "", so a token in the wrong format
	 * adds nothing; for example, %C in dialFormat becomes empty.
	 */
	public final String buildDialMessage(String destination) {
		return build(dialFormat, destination, "", "", "");
	}

	public final String buildTopupMessage(String card) {
		return build(topupFormat, "", card, "", "");
	}

	public final String buildTopupAnotherMessage(String card, String destination) {
		return build(topupAnotherFormat, destination, card, "", "");
	}

	public final String buildTransferMessage(String amount, String destination) {
		return build(transferFormat, destination, "", amount, "");
	}

	public final String buildSwitchMessage(String number) {
		return build(switchFormat, "", "", "", number);
	}

	public final String buildRegisterMessage(String card) {
		return build(registerFormat, "", card, "", "");
	}

	public final String buildAccountQueryMessage() {
		return build(accountQueryFormat, "", "", "", "");
	}

	public final String buildAccountStatusMessage() {
		return build(accountStatusFormat, "", "", "", "");
	}

	public final String buildAccountHistoryMessage() {
		return build(accountHistoryFormat, "", "", "", "");
	}

	public final String buildRemoteQueryMessage() {
		return build(remoteQueryFormat, "", "", "", "");
	}

	private String build(String format, String destination, String card, String amount, String number) {
		return fill(format, app.selection.userId, app.selection.pin, destination, card, amount, number);
	}

	/**
	 * Replaces each token of format by its text; other characters are copied as they are.
	 */
	static String fill(String format, String userId, String pin, String destination, String card,
			String amount, String number) {
		// With the format "CALL %U %P %D", user ID "1234", PIN "5678" and destination
		// "6512345678", the result is "CALL 1234 5678 6512345678".
		StringBuffer message = new StringBuffer();
		for (int i = 0 ; i < format.length() ; i++) {
			char c = format.charAt(i);
			// A "%" that is the last character fails this test and is copied as it is.
			if (c == '%' && i + 1 < format.length()) {
				// The pre-increment consumes the token character, so the loop's own i++ moves past
				// it and it is not copied again.
				char token = format.charAt(++i);
				if (token == 'U') {
					message.append(userId);
				} else if (token == 'P') {
					message.append(pin);
				} else if (token == 'D') {
					message.append(destination);
				} else if (token == 'C') {
					message.append(card);
				} else if (token == 'A') {
					message.append(amount);
				} else if (token == 'N') {
					message.append(number);
				} else {
					// An unknown token is kept whole: "%X" stays "%X" and "%%" stays "%%".
					message.append(c).append(token);
				}
			} else {
				message.append(c);
			}
		}
		return message.toString();
	}
}
