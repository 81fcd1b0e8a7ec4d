/*
 * Builds display strings by padding text or prefix with asterisks up to maskLength, and adds "..."
 * when fullMask is false.
 */
package Valvirex;

public final class MaskedText {
	public String text;
	public boolean enabled;
	public String prefix;
	public boolean fullMask;
	public int maskLength;

	public MaskedText(SmsConfig config) {
		enabled = false;
	}
	
	public MaskedText(SmsConfig config, boolean enabled, String text, String prefix, boolean fullMask, int maskLength) {
		this.enabled = enabled;
		this.text = text;
		this.prefix = prefix;
		this.fullMask = fullMask;
		this.maskLength = maskLength;
	}
	
	public final String maskedPrefix() {
		String markPrefix = prefix;
		// The count uses the length of text, not prefix: text "1234", maskLength 6, prefix "+65"
		// and fullMask false give "+65**...".
		for (int i = 0 ; i < (maskLength - text.length()) ; i++) {
			markPrefix += "*";
		}
		if (!fullMask) {
			markPrefix += "...";
		}
		return markPrefix;
	}
	
	public final String maskedText() {
		String markText = text;
		for (int i = 0 ; i < (maskLength - text.length()) ; i++) {
			markText += "*";
		}
		if (!fullMask) {
			markText += "...";
		}
		return markText;
	}
}
