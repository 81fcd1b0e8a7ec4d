package Valvirex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * Evaluation and survey schedule (record 2). Times are milliseconds since 1970.
 */
public final class TrialTimer {
	/**
	 * Long arithmetic matters for the periods: 90 days is 7,776,000,000 ms, beyond the int range.
	 */
	private static final long DAY = 24L * 60L * 60L * 1000L;
	private static final long SURVEY_PERIOD = 30L * DAY;
	private static final long EVALUATION_PERIOD = 90L * DAY;

	// Release date of this build
	public long baseTime;
	// Registration time
	public long lastSeen;
	// Last use, to detect a clock set back
	public long progressiveTime;
	// Next survey due
	public long trialEnd;
	// End of the evaluation
	public long expiryTime;

	public TrialTimer(SmsConfig config) {
		// 1 July 2008, 00:00 UTC
		baseTime = 1214870400000L;
	}

	/**
	 * The next survey falls due one survey period after each survey done; the evaluation ends one
	 * evaluation period after registration. sendEnabled does not change the schedule.
	 */
	public final void setExpiry(boolean sendEnabled, int surveysDone) {
		// Example: with two surveys done the next is due 3 * 30 = 90 days after registration. The
		// int factor is multiplied by a long, so it cannot overflow.
		trialEnd = lastSeen + (surveysDone + 1) * SURVEY_PERIOD;
		expiryTime = lastSeen + EVALUATION_PERIOD;
	}

	// The clock is earlier than the last recorded use
	public final boolean hasClockRolledBack() {
		// Strictly earlier: a clock equal to the last recorded use does not count as set back.
		return now() < progressiveTime;
	}

	// A survey is due
	public final boolean isTrialExpired() {
		return now() > trialEnd;
	}

	// The evaluation period is over
	public final boolean isLicenseExpired() {
		return now() > expiryTime;
	}

	public final boolean isExpired() {
		// An overdue survey on its own does not count as expired.
		return isLicenseExpired() || hasClockRolledBack();
	}

	public final byte[] writeState() {
		ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
		DataOutputStream output = new DataOutputStream(byteStream);
		try {
			// Five longs, 40 bytes. readState reads them in the same order, so both methods must
			// change together.
			output.writeLong(baseTime);
			output.writeLong(lastSeen);
			output.writeLong(progressiveTime);
			output.writeLong(trialEnd);
			output.writeLong(expiryTime);
			output.close();
		} catch (IOException io) {
		}
		return byteStream.toByteArray();
	}

	public final void readState(byte[] payload) {
		// A payload shorter than 40 bytes ends in an ignored EOFException: fields read before the
		// break take the new values, later ones keep their old ones.
		DataInputStream input = new DataInputStream(new ByteArrayInputStream(payload));
		try {
			baseTime = input.readLong();
			lastSeen = input.readLong();
			progressiveTime = input.readLong();
			trialEnd = input.readLong();
			expiryTime = input.readLong();
			input.close();
		} catch (IOException io) {
		}
	}

	// dd/mm/yyyy
	public static String formatDate(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(time));
		// Calendar.MONTH counts from 0, hence the + 1. The device's default time zone applies.
		return twoDigits(calendar.get(Calendar.DAY_OF_MONTH)) + "/" + twoDigits(calendar.get(Calendar.MONTH) + 1)
			+ "/" + calendar.get(Calendar.YEAR);
	}

	// dd/mm/yyyy hh:mm
	public static String formatDateTime(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(time));
		return formatDate(time) + " " + twoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":"
			+ twoDigits(calendar.get(Calendar.MINUTE));
	}

	/**
	 * Pads 0 to 9 to two digits, for example 7 becomes 07.
	 */
	private static String twoDigits(int number) {
		if (number < 10) {
			return "0" + number;
		}
		return "" + number;
	}

	private static long now() {
		return new Date().getTime();
	}
}
