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
	public int providerIndex = 0;
	public String providerReference = "";
	public int providerMenuIndex = 0;
	// SMS gateway in use (digits without "+") and the name of its region
	public String gatewayNumber = "";
	public String gatewayName = "";
	public String fullName = "";
	public String email = "";
	// Home mobile, active SIM, phone-book number being edited, top-up/transfer destination,
	// dial destination, recipient of a recommendation or suggestion
	public PhoneNumber homeMobile;
	public PhoneNumber activeSim;
	public PhoneNumber simNumber;
	public PhoneNumber creditDestination;
	public PhoneNumber dialNumber;
	public PhoneNumber recipient;
	// Phone-book name being edited and the index of the chosen phone-book entry
	public String simName = "";
	public int listIndex = 0;
	public String cardNumber = "";
	public String amount = "";
	public String userId = "";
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
		homeMobile = new PhoneNumber(config);
		activeSim = new PhoneNumber(config);
		simNumber = new PhoneNumber(config);
		creditDestination = new PhoneNumber(config);
		dialNumber = new PhoneNumber(config);
		recipient = new PhoneNumber(config);
	}

	/**
	 * The field order is the record layout that load reads. New fields go at the end of both, so a
	 * shorter record stops early and the later fields keep their defaults.
	 */
	public final byte[] save() {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream output = new DataOutputStream(byteStream);
		try {
			output.writeInt(providerIndex);
			output.writeUTF(providerReference);
			output.writeInt(providerMenuIndex);
			output.writeUTF(gatewayNumber);
			output.writeUTF(gatewayName);
			output.writeUTF(fullName);
			output.writeUTF(email);
			// Only homeMobile and activeSim are stored. The other numbers and texts, pinConfirm,
			// newPin and listIndex start empty each run.
			output.writeUTF(homeMobile.value);
			output.writeUTF(activeSim.value);
			output.writeUTF(userId);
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
			// providerIndex is read as stored and is not checked against the size of app.records
			// here.
			providerIndex = input.readInt();
			providerReference = input.readUTF();
			providerMenuIndex = input.readInt();
			gatewayNumber = input.readUTF();
			gatewayName = input.readUTF();
			fullName = input.readUTF();
			email = input.readUTF();
			homeMobile.value = input.readUTF();
			activeSim.value = input.readUTF();
			userId = input.readUTF();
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
		return fullName + ";:" + email + ";:" + homeMobile.value + ";:" + userId + ";:";
	}

	/**
	 * One "@" with text before it, a "." later in the domain with text on both sides, and no
	 * spaces.
	 */
	public static boolean isValidEmail(String email) {
		int at = email.indexOf('@');
		// at < 1 rejects both a missing "@" (index -1) and one in first position.
		if (at < 1 || email.indexOf('@', at + 1) >= 0 || email.indexOf(' ') >= 0) {
			return false;
		}
		// Searching from at + 2 requires at least one character between "@" and the dot.
		int dot = email.indexOf('.', at + 2);
		return dot > 0 && dot < email.length() - 1;
	}
}
