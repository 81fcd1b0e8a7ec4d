package Valvirex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * All three flags start true until load replaces them.
 */
public final class FlagStore {
	public boolean fixedLength = true;
	public boolean autoPrefixEnabled = true;
	public boolean confirmPromptEnabled = true;
	public PhoneNumber fromNumber;
	public PhoneNumber toNumber;
	public int selectedRule = 0;
	public String ruleText;
	public String rulePrefix;
	
	public FlagStore(SmsConfig config) {
		fromNumber = new PhoneNumber(config);
		toNumber = new PhoneNumber(config);
	}

	/**
	 * This returns "" on success or an error text on failure. On a short payload, flags read
	 * before the failure keep their new values.
	 */
	public final String load(byte[] payload) {
		String result = "";
		DataInputStream input = new DataInputStream (new ByteArrayInputStream(payload));
		try {
			fixedLength = input.readBoolean();
			autoPrefixEnabled = input.readBoolean();
			confirmPromptEnabled = input.readBoolean();
			input.close();
		} catch (IOException io) { 
			result = "Unable to extract from data stream!"; 
		}
		return result;
	}
	
	/**
	 * This returns null if writing fails. On success it returns three bytes, one for each flag, in
	 * the order load expects.
	 */
	public final byte[] save() {
		String result = "";
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream output = new DataOutputStream(byteStream);
		try {
			output.writeBoolean(fixedLength);
			output.writeBoolean(autoPrefixEnabled);
			output.writeBoolean(confirmPromptEnabled);
			output.close();
		} catch (IOException io) {
			result = "Unable to create data stream!";
		}
		byte[] payload = null;
		if (result.length() == 0) {
			payload = byteStream.toByteArray();
		}
		return payload;
	}
	
	// Finds the first positions where the tails of both numbers match and keeps the leading parts
	public final void findCommonSuffix() {
		// Only toNumber is normalised, so fromNumber is compared as it stands.
		toNumber.stripFormatting();
		ruleText = fromNumber.value;
		rulePrefix = toNumber.value;
		for (int i = 0 ; i < fromNumber.value.length() ; i++) {
			for (int j = 0 ; j < toNumber.value.length() ; j++) {
				// The loops stop at the first i whose tail equals some tail of toNumber. For example
				// "6598765432" and "98765432" match at i=2, j=0.
				if (fromNumber.value.substring(i).compareTo(toNumber.value.substring(j)) == 0) {
					// With fixedLength set the matched character is kept, giving "659" and "9".
					// Otherwise the result is "65" and "".
					if (fixedLength) {
						ruleText = fromNumber.value.substring(0, i+1);
						rulePrefix = toNumber.value.substring(0, j+1);
					} else {
						if (i == 0) {
							ruleText = ""; 
						} else {
							ruleText = fromNumber.value.substring(0, i);
						}
						if (j == 0) {
							rulePrefix = "";
						} else {
							rulePrefix = toNumber.value.substring(0, j);
						}
					}
					// Setting both indexes to their limits ends both loops after the first match.
					// If nothing matches, ruleText and rulePrefix keep the whole numbers set above.
					i = fromNumber.value.length();
					j = toNumber.value.length();
				}
			}
		}
	}
}
