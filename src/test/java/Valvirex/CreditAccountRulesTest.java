package Valvirex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Credit and account rules: each input's range check, the PIN mismatch, and SMS refused once the evaluation has expired. */
public class CreditAccountRulesTest {


    /** Registered, on Service Config. */
    private static Phone phone() throws Exception {
        // Registered with PIN 1234, which mismatchedPinIsNotSaved expects to find unchanged.
        Phone p = Phone.atMainMenu();
        p.select(1);                                  // Service Config
        return p;
    }


    /** Enters input and expects the next step. */
    private static void accepted(Phone p, String input, int next) throws Exception {
        p.enter(input);
        assertEquals(next, p.page());
    }

    @Test
    public void eachInputRefusesWhatItCannotUse() throws Exception {
        Phone p = phone();
        ItemCodes c = p.app().constants;
        UiStrings s = p.controller().strings;
        p.select(2);                                  // Credit Management
        p.select(0);                                  // Top up: card of 8 to 16 digits
        // Seven digits, one short of the minimum.
        p.refuses("1234567", s.cardNumberInvalidText);
        p.back();
        p.select(2);                                  // Top up Other Mobile
        p.refuses("1234567", s.cardNumberInvalidText);
        // Eight digits, the lowest length accepted.
        accepted(p, "12345678", c.pageTopupAnotherDest);
        p.refuses("6598765", s.invalidNumberText);
        p.back();
        p.back();
        p.select(1);                                  // Credit Transfer: 1 to 500
        // Empty, 0 and 501 are refused. 500 is the upper edge of the accepted range 1 to 500.
        p.refuses("", s.amountInvalidText);
        p.refuses("0", s.amountInvalidText);
        p.refuses("501", s.amountInvalidText);
        accepted(p, "500", c.pageTransferDest);
        p.refuses("6598765", s.invalidNumberText);
        p.back();
        p.back();
        p.back();

        p.select(5);                                  // Service Account
        p.select(1);                                  // User ID: 4 to 12
        // Three characters are one short. Letters are allowed, and four is the lower edge.
        p.refuses("abc", s.userIdInvalidText);
        accepted(p, "abcd", c.pageUserIdConfirm);
        p.back();
        p.back();
        p.select(2);                                  // PIN: 4 to 8
        p.refuses("123", s.pinInvalidText);
    }

    @Test
    public void mismatchedPinIsNotSaved() throws Exception {
        Phone p = phone();
        p.select(5);
        p.select(2);
        p.enter("5678");
        p.ok();
        p.enter("5679");
        // The mismatch page appears as soon as the second entry is made, without an OK.
        assertEquals(p.app().constants.pagePinMismatch, p.page());
        p.ok();
        assertEquals(p.app().constants.pagePinEntry, p.page());
        // After the mismatch the stored PIN is unchanged.
        assertEquals("1234", p.app().selection.pin);
    }

    @Test
    public void expiredEvaluationRefusesRequestSms() throws Exception {
        Phone p = phone();
        int sent = MicroEmuHarness.sentSms.size();
        // Only the evaluation end moves and the survey schedule is untouched, so only expiry is
        // tested.
        p.app().trial.expiryTime = System.currentTimeMillis() - 1000;    // the evaluation ended a second ago
        p.select(2);
        p.select(0);
        p.enter("87654321");
        p.ok();
        assertEquals(p.controller().strings.topupFailedText, p.text());
        p.ok();
        p.back();
        p.select(5);
        p.select(0);                                  // Account Info
        p.ok();
        assertEquals(p.controller().strings.accountQueryFailedText, p.text());
        // Neither refused request sent a message.
        assertEquals(sent, MicroEmuHarness.sentSms.size());
    }
}
