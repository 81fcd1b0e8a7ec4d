/*
 * Holds a fixed-capacity array of prefix rules with a count of those in use, and stores them as
 * bytes. The stored form is the count, then for each rule its enabled flag, text, prefix, fullMask
 * flag and mask length. load reads the same fields in the same order and rebuilds each rule
 * through the shared model.
 */
package Valvirex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One group of AutoPrefix rules (Local, STD or IDD); rules[0..ruleCount) are in use.
 */
public final class RuleGroup {
	public MaskedText[] rules;
	public int ruleCount = 0;
	private SmsConfig app;

	public RuleGroup(SmsConfig config, int capacity) {
		app = config;
		rules = new MaskedText[capacity];
	}

	public final byte[] serialize() {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream output = new DataOutputStream(byteStream);
		try {
			output.writeInt(ruleCount);
			for (int i = 0 ; i < ruleCount ; i++) {
				output.writeBoolean(rules[i].enabled);
				output.writeUTF(rules[i].text);
				output.writeUTF(rules[i].prefix);
				output.writeBoolean(rules[i].fullMask);
				output.writeInt(rules[i].maskLength);
			}
			output.close();
		} catch (IOException io) {
		}
		return byteStream.toByteArray();
	}

	public final void load(byte[] payload) {
		DataInputStream input = new DataInputStream(new ByteArrayInputStream(payload));
		try {
			int count = input.readInt();
			// ruleCount is the loop variable, so it ends equal to the number of rules fully read;
			// the stored count must not exceed the capacity.
			for (ruleCount = 0 ; ruleCount < count ; ruleCount++) {
				boolean enabled = input.readBoolean();
				String text = input.readUTF();
				String prefix = input.readUTF();
				boolean fullMask = input.readBoolean();
				rules[ruleCount] = new MaskedText(app, enabled, text, prefix, fullMask, input.readInt());
			}
			input.close();
		} catch (IOException io) {
		}
	}

	// Removes the rule at index and moves the later rules up by one
	public final void removeRule(int index) {
		// Example: with 3 rules, removing index 0 shifts rules 1 and 2 down, leaves ruleCount at 2
		// and nulls slot 2. The index must be below ruleCount.
		for (int i = index ; i < ruleCount - 1 ; i++) {
			rules[i] = rules[i + 1];
		}
		ruleCount--;
		rules[ruleCount] = null;
	}
}
