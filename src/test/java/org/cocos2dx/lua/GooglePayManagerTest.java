/*
 * Drives GooglePayManager against a billing client whose connection result, purchase list and
 * product catalogue each test sets, and checks what reaches a Lua function. Every manager call
 * posts its Lua reply through the main looper. The lua helper runs that looper, decrypts each
 * payload sent to one function id and clears the log. Connection, query, purchase, currency and
 * consume paths each get their own test, and StandIn's call log counts the billing calls made.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class GooglePayManagerTest {
    /**
     * The JSON Lua is sent for the purchase ("gem", "t1", "o1", …), with the token as receiptId
     * and the third argument as transaction_id; typed puts a type field in front of it.
     */
    private static final String OWNED = "{\"productId\":\"gem\",\"receiptId\":\"t1\",\"transaction_id\":\"o1\"}";

    @Before
    public void setUp() {
        // Resets the connection result and purchase list first, so a test starts from the same
        // billing state even if the previous one failed before its own tearDown ran.
        tearDown();
        Robolectric.buildActivity(AppActivity.class).create();
        GooglePayManager.loadGooglePlay(7);
        // Drains whatever the first load sent to function 7, so each test's lua(7) sees only its
        // own replies.
        lua(7);
        // Counts made by count() therefore start at zero and skip the setup's own connection.
        StandIn.calls.clear();
    }

    @After
    public void tearDown() {
        BillingClient.setConnectionResponse(0);
        BillingClient.setPurchases();
    }

    /** What Lua function id heard, decrypted, after the main looper ran. */
    private static String lua(int id) {
        // Fake time moves on by five seconds, not just the due tasks, so delayed callbacks such as
        // connection retries also run before the log is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        List<String> out = new ArrayList<>();
        // Each entry in the call log is {function id, encrypted payload}; only entries for the
        // asked id are kept, in the order they were sent.
        for (Object[] c : Cocos2dxLuaJavaBridge.calls) if (c[0].equals(id)) out.add(CryptoUtil.decrypt((String) c[1]));
        // Clearing means the next lua() call only returns replies sent after this one.
        Cocos2dxLuaJavaBridge.calls.clear();
        return out.toString();
    }

    private static int count(String method) {
        return StandIn.callsTo("BillingClient." + method).size();
    }

    private static String typed(int type, String json) {
        // Splices the type field in after the opening brace, e.g. typed(203, "{\"productId\":…}")
        // gives "{\"type\":203,\"productId\":…}".
        return "{\"type\":" + type + "," + json.substring(1);
    }

    @Test
    public void connectThenOwnedPurchasesReachLua() {
        // Only the gem purchase is expected to reach Lua here and after the next query, although
        // its last argument changes from 2 to 1 and coin's from 1 to 2.
        BillingClient.setPurchases(new Purchase("gem", "t1", "o1", 2), new Purchase("coin", "t2", "o2", 1));
        GooglePayManager.loadGooglePlay(7);
        // A connect reports owned purchases with type 203, while queryPurchases reports them with
        // type 300.
        assertEquals("[" + typed(203, OWNED) + "]", lua(7));
        BillingClient.setPurchases(new Purchase("gem", "t1", "o1", 1), new Purchase("coin", "t2", "o2", 2));
        GooglePayManager.queryPurchases();
        assertEquals("[" + typed(300, OWNED) + "]", lua(7));
        BillingClient.setPurchases();
        GooglePayManager.queryPurchases();
        // An empty purchase list sends no Lua message at all, so the collected list is empty.
        assertEquals("[]", lua(7));
    }

    @Test
    public void failedConnectionsRetryThenReport99Once() {
        BillingClient.setConnectionResponse(3);
        GooglePayManager.loadGooglePlay(7);
        // Made while the connection is failing: no purchase query may go out, and the retries end
        // in a single type 99 message.
        GooglePayManager.queryPurchases();
        assertEquals(0, count("queryPurchasesAsync"));
        assertEquals("[{\"type\":99}]", lua(7));
        // Four startConnection calls in total come from the load and the query, including the
        // retries that lua() let run.
        assertEquals(4, count("startConnection"));

        GooglePayManager.loadGooglePlay(7);
        // The success result is set after the load but before the looper runs, so the connection
        // started by this load succeeds when lua() idles the looper.
        BillingClient.setConnectionResponse(0);
        BillingClient.setPurchases(new Purchase("gem", "t1", "o1", 1));
        assertEquals("[" + typed(300, OWNED) + "]", lua(7));
        // The reconnect adds two startConnection calls to the four from before.
        assertEquals(6, count("startConnection"));
    }

    @Test
    public void purchaseQueriesOnceThenBuysAndReportsResults() {
        BillingClient.registerProduct("gem", "EUR");
        GooglePayManager.purchase(CryptoUtil.encrypt("gem"));
        GooglePayManager.purchase(CryptoUtil.encrypt("gem"));
        GooglePayManager.purchase(CryptoUtil.encrypt("none"));
        // Two gem purchases and one for the unregistered "none" make two product queries, so the
        // gem details are looked up once and then reused.
        assertEquals(2, count("queryProductDetailsAsync"));
        assertEquals(2, count("launchBillingFlow"));
        // Each gem purchase sends type 101, while the unknown product sends type 100 and launches
        // no billing flow.
        assertEquals("[{\"type\":101}, {\"type\":101}, {\"type\":100}]", lua(7));

        BillingClient.setPurchases(new Purchase("gem", "t1", "o1", 1), new Purchase("gem", "t2", null, 1));
        GooglePayManager.purchase(CryptoUtil.encrypt("gem"));
        // Both preset purchases come back as type 0, and the one with a null order id has no
        // transaction_id field.
        assertEquals("[" + typed(0, OWNED) + ", {\"type\":0,\"productId\":\"gem\",\"receiptId\":\"t2\"}]", lua(7));

        BillingClient.setConnectionResponse(3);
        GooglePayManager.loadGooglePlay(7);
        StandIn.calls.clear();
        GooglePayManager.purchase(CryptoUtil.encrypt("gem"));
        // With a failing connection a purchase only tries to connect once more and neither looks
        // up the product nor launches a flow.
        assertEquals(1, count("startConnection"));
        assertEquals(0, count("launchBillingFlow") + count("queryProductDetailsAsync"));
    }

    @Test
    public void currencyOfAnUncachedOrCachedProductReachesTheGivenFunction() {
        BillingClient.registerProduct("gold", "EUR");
        BillingClient.registerProduct("ruby", "USD");
        // gold is not cached yet, so its currency has to come from a product query, and the reply
        // goes to function 9 rather than the loaded function 7.
        GooglePayManager.getPriceCurrencyCode("gold", 9);
        assertEquals("[EUR]", lua(9));
        GooglePayManager.purchase(CryptoUtil.encrypt("ruby"));
        // ruby was cached by the purchase just before, and its currency still reaches function 9.
        GooglePayManager.getPriceCurrencyCode("ruby", 9);
        assertEquals(1, count("launchBillingFlow"));
        assertEquals("[USD]", lua(9));
    }

    @Test
    public void consumeReportsTheResult() {
        GooglePayManager.consumePorduct("t1");
        // The token is passed as the first argument of consumeAsync, and the result then goes to
        // Lua as type 400 with that token as receiptId.
        assertEquals("t1", StandIn.callsTo("BillingClient.consumeAsync").get(0).get(0));
        assertEquals("[{\"type\":400,\"receiptId\":\"t1\"}]", lua(7));
    }
}
