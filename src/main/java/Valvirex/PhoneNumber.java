package Valvirex;

/**
 * A phone number held as digits in value (international numbers without the "+").
 */
public final class PhoneNumber {
	public String value = "";
	private SmsConfig app;

	public PhoneNumber(SmsConfig config) {
		app = config;
	}

	/**
	 * Keeps only the digits of value, dropping "+", spaces, "-", "(" and ")".
	 */
	public final void stripFormatting() {
		StringBuffer digits = new StringBuffer();
		for (int i = 0 ; i < value.length() ; i++) {
			char c = value.charAt(i);
			// Only ASCII digits survive. Letters and other symbols are dropped along with "+",
			// spaces, "-" and brackets.
			if (c >= '0' && c <= '9') {
				digits.append(c);
			}
		}
		value = digits.toString();
	}

	/**
	 * Tidies typed input: strips the formatting and turns a leading "00" (IDD access code) into
	 * the international form, so "+65 9876-5432" and "006598765432" both give "6598765432".
	 */
	public final void correct() {
		stripFormatting();
		if (value.startsWith("00")) {
			value = value.substring(2);
		}
	}

	/**
	 * Brings the number to international form. A number typed with "+" or "00" is already
	 * international; otherwise the first enabled AutoPrefix rule (Local, then STD, then IDD)
	 * whose text starts the number and whose length fits replaces that text by its prefix.
	 * With the rule 9 -> 659 (fixed length 8), 98765432 becomes 6598765432.
	 */
	public final void normalize() {
		String raw = value.trim();
		// The "+" or "00" test must use the raw text, because correct() strips both.
		boolean international = raw.startsWith("+") || raw.startsWith("00");
		correct();
		if (international) {
			return;
		}
		// Groups are tried in index order and the rules in list order. The first rule that matches
		// rewrites the number and ends the search.
		for (int g = 0 ; g < app.groupCount ; g++) {
			for (int i = 0 ; i < app.groups[g].ruleCount ; i++) {
				MaskedText rule = app.groups[g].rules[i];
				boolean lengthFits;
				// With fullMask the length must equal maskLength exactly; otherwise maskLength is
				// a minimum.
				if (rule.fullMask) {
					lengthFits = value.length() == rule.maskLength;
				} else {
					lengthFits = value.length() >= rule.maskLength;
				}
				if (rule.enabled && lengthFits && value.startsWith(rule.text)) {
					value = rule.prefix + value.substring(rule.text.length());
					return;
				}
			}
		}
	}

	/**
	 * True for a plausible phone number: an optional leading "+", then 6 to 15 digits, with
	 * spaces and "-" allowed between them. Works on raw text-box input as well as on digits.
	 */
	public final boolean isValid() {
		String text = value.trim();
		int digits = 0;
		for (int i = 0 ; i < text.length() ; i++) {
			char c = text.charAt(i);
			if (c >= '0' && c <= '9') {
				digits++;
			} else if (!(c == ' ' || c == '-' || (c == '+' && i == 0))) {
				return false;
			}
		}
		return digits >= 6 && digits <= 15;
	}

	/**
	 * True for a number in local form (no country code): digits only, at least 3 of them, and
	 * either a leading trunk "0" or a short number of fewer than 6 digits.
	 */
	public final boolean isLocalFormat() {
		// Over 15 characters is never local, the same upper limit isValid uses for digits.
		if (value.length() < 3 || value.length() > 15) {
			return false;
		}
		for (int i = 0 ; i < value.length() ; i++) {
			if (value.charAt(i) < '0' || value.charAt(i) > '9') {
				return false;
			}
		}
		// For example, "0612345" (trunk 0) and "123" (short) are local, while "6512345678" is not.
		return value.charAt(0) == '0' || value.length() < 6;
	}

	public final String toString() {
		return value;
	}
}
