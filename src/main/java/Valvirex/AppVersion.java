/*
 * Holds one build version as four ints plus an edition string, formats it as dotted text, packs it
 * into a single int, and stores it as bytes. toBytes writes major, minor, micro and build as ints
 * and then the edition as UTF, and readFrom must read them back in that same order. After reading,
 * readFrom stores pack() of the loaded values in savedVersion, which SmsConfig.needsAgreement
 * compares with the running build.
 */
package Valvirex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.StringItem;

/**
 * A build version major.minor.micro.build with its edition ("e" evaluation, "f" full); record 1.
 */
public final class AppVersion {
	int major;
	int minor;
	int micro;
	int build;
	public String edition;
	// pack() of the version read by readFrom, 0 before
	public int savedVersion = 0;

	public AppVersion(SmsConfig config, int major, int minor, int micro, int build, String edition) {
		this.major = major;
		this.minor = minor;
		this.micro = micro;
		this.build = build;
		this.edition = edition;
	}

	public final String format() {
		return major + "." + minor + "." + micro + "." + build + edition;
	}

	// For example 1.2.8.0 packs to 10020800
	public final int pack() {
		return major * 10000000 + minor * 10000 + micro * 100 + build;
	}

	public final byte[] toBytes() {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream output = new DataOutputStream(byteStream);
		try {
			output.writeInt(major);
			output.writeInt(minor);
			output.writeInt(micro);
			output.writeInt(build);
			output.writeUTF(edition);
			output.close();
		} catch (IOException io) {
		}
		return byteStream.toByteArray();
	}

	public final void readFrom(byte[] payload) {
		DataInputStream input = new DataInputStream(new ByteArrayInputStream(payload));
		try {
			major = input.readInt();
			minor = input.readInt();
			micro = input.readInt();
			build = input.readInt();
			edition = input.readUTF();
			input.close();
		} catch (IOException io) {
		}
		// Set after the try, so a payload cut short still sets it, from the fields read so far
		// plus those kept from the constructor.
		savedVersion = pack();
	}

	public final StringItem toStringItem(String suffix) {
		return new StringItem("Version ", format() + suffix);
	}
}
