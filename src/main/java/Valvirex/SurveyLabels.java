package Valvirex;

/**
 * The four survey questions, in order Q1 to Q4 (each answered on a 0..2 gauge).
 */
public final class SurveyLabels {
	public String question1 = "Q1. Is the app easy to use?";
	public String question2 = "Q2. Does it save you money on calls?";
	public String question3 = "Q3. Would you recommend it to a friend?";
	public String question4 = "Q4. Do you use it often?";

	/**
	 * config is not used; the labels are fixed.
	 */
	public SurveyLabels(SmsConfig config) {
	}
}
