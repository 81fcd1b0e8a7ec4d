/*
 * Drives a registered phone through credit top-ups, a credit transfer and account requests,
 * checking the exact SMS each one sends to the provider gateway. It then changes the user ID and
 * PIN and checks, after a fresh start, that the next request carries the new values.
 */
package Valvirex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Credit top-ups and transfer, account requests, user ID and PIN changes that survive a restart. */
public class CreditAccountJobTest {

    /**
     * Joins the destination and body of the most recently sent SMS with a space; with no SMS sent,
     * get fails on index -1.
     */
    private static String lastSms() {
        String[] sms = MicroEmuHarness.sentSms.get(MicroEmuHarness.sentSms.size() - 1);
        return sms[0] + " " + sms[1];
    }

    @Test
    public void requestsReachTheGatewayInTheProviderFormat() throws Exception {
        Phone p = Phone.registered();                 // StarCall, 100001, PIN 1234, gateway +6591000001
        p.select(1);                                  // Service Config
        p.select(2);                                  // Credit Management
        p.select(0);                                  // Top up
        p.enter("87654321");
        p.ok();
        assertEquals("SMS request to top up +6581234567 with 87654321 sent!", p.text());
        // The gateway number is the destination, and the body is the keyword, user ID 100001, PIN
        // 1234, then the card number.
        assertEquals("+6591000001 TOPUP 100001 1234 87654321", lastSms());
        p.ok();
        p.select(2);                                  // Top up Other Mobile
        p.enter("11112222");
        p.enter("6597777777");
        p.ok();
        assertEquals("+6591000001 TOPUP 100001 1234 11112222 6597777777", lastSms());
        p.ok();
        p.select(1);                                  // Credit Transfer
        p.enter("25");
        p.enter("6598765432");
        p.ok();
        assertEquals("+6591000001 XFER 100001 1234 25 6598765432", lastSms());
        p.ok();
        p.back();

        p.select(5);                                  // Service Account
        p.select(3);                                  // Reg Forward VN
        p.ok();
        assertEquals("+6591000001 FWD 100001 1234", lastSms());
        p.ok();
        p.select(4);                                  // Reg Callback VN
        p.ok();
        assertEquals("+6591000001 CB 100001 1234", lastSms());
        p.ok();
        p.select(1);                                  // User ID
        p.enter("100002");
        p.ok();
        assertEquals("User ID is updated!", p.text());
        p.ok();
        p.select(2);                                  // PIN, twice
        p.enter("5678");
        p.ok();
        p.enter("5678");
        p.ok();
        assertEquals("PIN is updated!", p.text());
        p.ok();

        // A new start reads the stored records, so a BAL request carrying 100002 and 5678 shows
        // that both changes were saved.
        Phone again = Phone.start();
        again.select(1);
        again.select(5);
        again.select(0);                              // Account Info
        again.ok();
        assertEquals("Request SMS for account information sent!", again.text());
        assertEquals("+6591000001 BAL 100002 5678", lastSms());
    }
}
