package Valvirex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * All three flags start true until readFlags replaces them.
 */
public final class FlagStore {
	public boolean inclusive = true;
	public boolean flagOne = true;
	public boolean flagTwo = true;
	public PhoneNumber first;
	public PhoneNumber second;
	public int counter = 0;
	public String firstSuffix;
	public String secondSuffix;
	
	public FlagStore(SmsConfig transport) {
		first = new PhoneNumber(transport);
		second = new PhoneNumber(transport);
	}

	/**
	 * This returns "" on success or an error text on failure. On a short payload, flags read
	 * before the failure keep their new values.
	 */
	public final String readFlags(byte[] payload) {
		String result = "";
		DataInputStream input = new DataInputStream (new ByteArrayInputStream(payload));
		try {
			inclusive = input.readBoolean();
			flagOne = input.readBoolean();
			flagTwo = input.readBoolean();
			input.close();
		} catch (IOException io) { 
			result = "Unable to extract from data stream!"; 
		}
		return result;
	}
	
	/**
	 * This returns null if writing fails. On success it returns three bytes, one for each flag, in
	 * the order readFlags expects.
	 */
	public final byte[] writeFlags() {
		String result = "";
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream output = new DataOutputStream(byteStream);
		try {
			output.writeBoolean(inclusive);
			output.writeBoolean(flagOne);
			output.writeBoolean(flagTwo);
			output.close();
		} catch (IOException io) {
			result = "Unable to create data stream!";
		}
		byte[] payload = null;
		boolean endOfSequence = false;
		// The loop runs at most once and only when writing succeeded.
		while ((!endOfSequence) && (result.length() == 0)) {
			payload = byteStream.toByteArray();
			endOfSequence = true;
		}
		return payload;
	}
	
	// Finds the first positions where the tails of both numbers match and keeps the leading parts
	public final void findCommonSuffix() {
		// Only second is normalised, so first is compared as it stands.
		second.stripFormatting();
		for (int i = 0 ; i < first.number.length() ; i++) {
			for (int j = 0 ; j < second.number.length() ; j++) {
				// The loops stop at the first i whose tail equals some tail of second. For example
				// "6598765432" and "98765432" match at i=2, j=0.
				if (first.number.substring(i).compareTo(second.number.substring(j)) == 0) {
					// In inclusive mode the matched character is kept, giving "659" and "9".
					// Otherwise the result is "65" and "".
					if (inclusive) {
						firstSuffix = first.number.substring(0, i+1);
						secondSuffix = second.number.substring(0, j+1);
					} else {
						if (i == 0) {
							firstSuffix = ""; 
						} else {
							firstSuffix = first.number.substring(0, i);
						}
						if (j == 0) {
							secondSuffix = "";
						} else {
							secondSuffix = second.number.substring(0, j);
						}
					}
					// Setting both indexes to their limits ends both loops after the first match.
					// If nothing matches, the suffix fields keep their previous values.
					i = first.number.length();
					j = second.number.length();
				}
			}
		}
	}
}
