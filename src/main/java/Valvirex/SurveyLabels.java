package Valvirex;

/**
 * The four survey questions, in order Q1 to Q4 (each answered on a 0..2 gauge).
 */
public final class SurveyLabels {
	public String connectingLabel = "Q1. Is the app easy to use?";
	public String sendingLabel = "Q2. Does it save you money on calls?";
	public String sentLabel = "Q3. Would you recommend it to a friend?";
	public String idleLabel = "Q4. Do you use it often?";

	public SurveyLabels(SmsConfig config) {
	}
}
