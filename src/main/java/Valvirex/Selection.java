package Valvirex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The user's registration data, current choices and usage counters (record 3).
 */
public final class Selection {
	// Index into app.records of the current provider, and its persisted key
	public int revision = 0;
	public String tag = "";
	public int providerMenuIndex = 0;
	// SMS gateway in use (digits without "+") and the name of its region
	public String gatewayNumber = "";
	public String regionName = "";
	// Full name and email
	public String primaryAddress = "";
	public String secondaryAddress = "";
	// Home mobile, active SIM, phone-book number being edited, top-up/transfer destination,
	// dial destination, recipient of a recommendation or suggestion
	public PhoneNumber primaryPhone;
	public PhoneNumber secondaryPhone;
	public PhoneNumber homePhone;
	public PhoneNumber workPhone;
	public PhoneNumber faxPhone;
	public PhoneNumber mobilePhone;
	// Phone-book name being edited and the index of the chosen phone-book entry
	public String label = "";
	public int listIndex = 0;
	public String cardNumber = "";
	// Transfer amount
	public String note = "";
	// User ID
	public String comment = "";
	public String newUserId = "";
	public String pin = "";
	public String pinConfirm = "";
	public String newPin = "";
	public String messageText = "";
	public String suggestionText = "";
	// Number of surveys done
	public int sortOrder = 0;
	public int dialCount = 0;
	public int callAttempts = 0;
	public int callsPlaced = 0;
	public int smsDialAttempts = 0;
	public int smsDialsSent = 0;
	public int dialsCompleted = 0;

	public Selection(SmsConfig config) {
		primaryPhone = new PhoneNumber(config);
		secondaryPhone = new PhoneNumber(config);
		homePhone = new PhoneNumber(config);
		workPhone = new PhoneNumber(config);
		faxPhone = new PhoneNumber(config);
		mobilePhone = new PhoneNumber(config);
	}

	public final byte[] save() {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream output = new DataOutputStream(byteStream);
		try {
			output.writeInt(revision);
			output.writeUTF(tag);
			output.writeInt(providerMenuIndex);
			output.writeUTF(gatewayNumber);
			output.writeUTF(regionName);
			output.writeUTF(primaryAddress);
			output.writeUTF(secondaryAddress);
			output.writeUTF(primaryPhone.value);
			output.writeUTF(secondaryPhone.value);
			output.writeUTF(comment);
			output.writeUTF(pin);
			output.writeUTF(cardNumber);
			output.writeInt(sortOrder);
			output.writeInt(dialCount);
			output.writeInt(callAttempts);
			output.writeInt(callsPlaced);
			output.writeInt(smsDialAttempts);
			output.writeInt(smsDialsSent);
			output.writeInt(dialsCompleted);
			output.close();
		} catch (IOException io) {
		}
		return byteStream.toByteArray();
	}

	public final void load(byte[] payload) {
		DataInputStream input = new DataInputStream(new ByteArrayInputStream(payload));
		try {
			revision = input.readInt();
			tag = input.readUTF();
			providerMenuIndex = input.readInt();
			gatewayNumber = input.readUTF();
			regionName = input.readUTF();
			primaryAddress = input.readUTF();
			secondaryAddress = input.readUTF();
			primaryPhone.value = input.readUTF();
			secondaryPhone.value = input.readUTF();
			comment = input.readUTF();
			pin = input.readUTF();
			cardNumber = input.readUTF();
			sortOrder = input.readInt();
			dialCount = input.readInt();
			callAttempts = input.readInt();
			callsPlaced = input.readInt();
			smsDialAttempts = input.readInt();
			smsDialsSent = input.readInt();
			dialsCompleted = input.readInt();
			input.close();
		} catch (IOException io) {
		}
	}

	/**
	 * The user part of the registration and survey SMS: name, email, home mobile and user ID,
	 * each ending in ";:". The PIN is never included.
	 */
	public final String toKeyString() {
		return new StringBuffer().append(primaryAddress).append(";:").append(secondaryAddress).append(";:")
			.append(primaryPhone.value).append(";:").append(comment).append(";:").toString();
	}

	/**
	 * One "@" with text before it, a "." later in the domain with text on both sides, and no
	 * spaces.
	 */
	public static boolean isValidEmail(String email) {
		int at = email.indexOf('@');
		if (at < 1 || email.indexOf('@', at + 1) >= 0 || email.indexOf(' ') >= 0) {
			return false;
		}
		int dot = email.indexOf('.', at + 2);
		return dot > 0 && dot < email.length() - 1;
	}
}
