/*
 * Robolectric tests for FacebookManager's static API: login and tokens, user and friend lookups,
 * sharing, invites and event logging. They check both what reaches Lua function 5 and which SDK
 * calls StandIn recorded. Setup creates AppActivity, registers 5 as the Facebook callback, and
 * then drains and clears both the bridge and the recorded calls, so each test sees only its own
 * traffic. Teardown resets the static login outcome, current token and queued graph answers. Most
 * string fields passed in are encrypted with CryptoUtil first, while judgepackage stays plain.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class FacebookManagerTest {
    private AppActivity app;

    @Before
    public void setUp() {
        app = Robolectric.buildActivity(AppActivity.class).create().get();
        FacebookManager.registerFacebookCallback(5);
        // Drains and drops anything that registration sent to Lua.
        lua();
        StandIn.calls.clear();
    }

    @After
    public void tearDown() {
        LoginManager.setOutcome(null);
        AccessToken.setCurrentAccessToken(null);
        GraphRequest.setAnswers();
    }

    /**
     * This helper clears the bridge after reading, so each call returns only what arrived since
     * the previous one.
     */
    private static List<String> lua() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        // c[0] is a boxed Integer, so equals(5) compares it with the autoboxed 5.
        for (Object[] c : Cocos2dxLuaJavaBridge.calls) if (c[0].equals(5)) out.add((String) c[1]);
        Cocos2dxLuaJavaBridge.calls.clear();
        return out;
    }

    private static String enc(String s) {
        return CryptoUtil.encrypt(s);
    }

    /**
     * A null package or format leaves that key out, since org.json's put removes a key whose value
     * is null.
     */
    private static String share(String pkg, String format) throws Exception {
        return new JSONObject().put("userId", enc("u7")).put("shareType", enc("gift")).put("templateId", enc("AbCd"))
                .put("campaign", enc("camp")).put("judgepackage", pkg).put("formaturl", format == null ? null : enc(format)).toString();
    }

    @Test
    public void loginLogoutAndToken() {
        assertFalse(FacebookManager.isLoginFacebook());
        // When logged out, the token and id are both empty, so their concatenation is empty.
        assertEquals("", FacebookManager.getAccessToken() + FacebookManager.getFacebookId());
        // The preset outcome, token tok for user u1, yields exactly one login message to Lua.
        LoginManager.setOutcome(new LoginResult(new AccessToken("tok", "app", "u1")));
        FacebookManager.facebookLogin();
        assertEquals("[{\"type\":\"login\",\"token\":\"tok\",\"userId\":\"u1\"}]", lua().toString());
        assertTrue(FacebookManager.isLoginFacebook());
        assertEquals("tok u1", FacebookManager.getAccessToken() + " " + FacebookManager.getFacebookId());
        FacebookManager.facebookLogOut();
        assertFalse(FacebookManager.isLoginFacebook());

        // A null outcome is reported as logincancel, and an exception as an error whose errorType
        // starts with a fixed text.
        LoginManager.setOutcome(null);
        FacebookManager.facebookLogin();
        LoginManager.setOutcome(new FacebookException("boom"));
        FacebookManager.facebookLogin();
        List<String> out = lua();
        assertEquals("{\"type\":\"logincancel\"}", out.get(0));
        assertTrue(out.get(1).startsWith("{\"type\":\"error\",\"errorType\":\"login FacebookManager onError\""));
    }

    @Test
    public void userInfoReachesLua() throws Exception {
        // The graph answer's fields are copied into the getuserinfo message next to its type.
        GraphRequest.setAnswers(new JSONObject("{\"id\":\"u1\",\"name\":\"Ann\"}"));
        FacebookManager.getFaceBookUserInfo();
        assertEquals("[{\"type\":\"getuserinfo\",\"id\":\"u1\",\"name\":\"Ann\"}]", lua().toString());
    }

    private static JSONArray page(int n) throws Exception {
        JSONArray a = new JSONArray();
        for (int i = 0; i < n; i++) a.put(new JSONObject().put("id", "f" + i));
        return a;
    }

    @Test
    public void friendsArePagedCachedAndNotAskedTwice() throws Exception {
        // With no answers queued, the fetch reports friendlist as 0.
        FacebookManager.getFacebookFriendsInfo();
        assertEquals("[{\"type\":\"getfriend\",\"friendlist\":0}]", lua().toString());

        // Pages of 50, 50 and 12: a page shorter than 50 ends paging, so 112 friends arrive in one
        // message even though the method is called twice.
        GraphRequest.setAnswers(page(50), page(50), page(12));
        FacebookManager.getFacebookFriendsInfo();
        FacebookManager.getFacebookFriendsInfo();
        List<String> out = lua();
        assertEquals(1, out.size());
        assertEquals(112, new JSONObject(out.get(0)).getJSONArray("friendlist").length());
        // The recorded offsets are 0 from the earlier empty fetch, then 0, 50 and 100 for the
        // three pages; the second call during paging sent no request.
        StringBuilder offsets = new StringBuilder();
        for (List<Object> r : StandIn.callsTo("GraphRequest.executeAsync")) offsets.append(((Bundle) r.get(1)).getString("offset")).append(' ');
        assertEquals("0 0 50 100 ", offsets.toString());

        StandIn.calls.clear();
        // Once loaded, the list is served from the cache: the same message, and no request.
        FacebookManager.getFacebookFriendsInfo();
        assertEquals(out, lua());
        assertTrue(StandIn.callsTo("GraphRequest.executeAsync").isEmpty());
    }

    @Test
    public void shareNeedsTheNamedAppThenShowsTheInviteLink() throws Exception {
        // A judgepackage that isn't installed yields noapp and no dialog.
        FacebookManager.facebookShare(share("com.absent", null));
        assertEquals("[{\"type\":\"noapp\",\"app\":\"com.absent\"}]", lua().toString());
        assertTrue(StandIn.callsTo("ShareDialog.show").isEmpty());

        // Without judgepackage the dialog gets a link whose path is the template id, and whose
        // query carries the decrypted user id, share type and campaign.
        FacebookManager.facebookShare(share(null, null));
        Uri link = ((ShareLinkContent) StandIn.callsTo("ShareDialog.show").get(0).get(0)).getContentUrl();
        assertEquals("/AbCd u7 gift camp", link.getPath() + " " + link.getQueryParameter("deep_link_value") + " "
                + link.getQueryParameter("af_sub1") + " " + link.getQueryParameter("c"));
    }

    @Test
    public void messengerShareSendsFormattedLinkToThePackage() throws Exception {
        String me = app.getPackageName();
        // The app's own package is installed, so the send goes to it with the invite link put in
        // place of %s in the format.
        FacebookManager.messengerShare(share(me, "Join me: %s"));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND + " " + me, sent.getAction() + " " + sent.getPackage());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Join me: https://app.onelink.me/AbCd?") && text.contains("deep_link_value=u7"));

        // Under strict checks the send intent can't start, and Lua gets openapperror naming the
        // package.
        shadowOf(app.getApplication()).checkActivities(true);
        FacebookManager.messengerShare(share(me, null));
        assertEquals("[{\"type\":\"openapperror\",\"app\":\"" + me + "\"}]", lua().toString());
    }

    @Test
    public void inviteShowsTheRequestOnlyWithAMessage() {
        // Without a message no request dialog is shown; with one, the message and data pass
        // through unchanged.
        FacebookManager.facebookInvite("{\"data\":\"d1\"}");
        assertTrue(StandIn.callsTo("GameRequestDialog.show").isEmpty());
        FacebookManager.facebookInvite("{\"data\":\"d1\",\"message\":\"Play!\"}");
        GameRequestContent content = (GameRequestContent) StandIn.callsTo("GameRequestDialog.show").get(0).get(0);
        assertEquals("Play! d1", content.getMessage() + " " + content.getData());
    }

    @Test
    public void eventsAndPurchasesKeepValueTypes() throws Exception {
        // Params keep their JSON types: int, double and boolean stay typed, a long too big for an
        // int becomes a string, and the given event_id is replaced by a fresh UUID.
        FacebookManager.logFBEvent(enc("level_up"), enc("{\"i\":3,\"d\":2.5,\"b\":true,\"s\":\"x\",\"l\":12345678901,\"event_id\":\"old\"}"));
        List<Object> event = StandIn.callsTo("AppEventsLogger.logEvent").get(0);
        assertEquals("level_up", event.get(0));
        Bundle b = (Bundle) event.get(1);
        assertEquals(3, b.get("i"));
        assertEquals(2.5, b.get("d"));
        assertEquals(true, b.get("b"));
        assertEquals("x", b.get("s"));
        assertEquals("12345678901", b.get("l"));
        assertEquals(b.getString("event_id"), UUID.fromString(b.getString("event_id")).toString());

        // af_revenue becomes a BigDecimal in USD, the integer 5 becomes 5.0, and each purchase
        // gets its own event_id.
        FacebookManager.logFBPurchase(enc("buy"), enc("{\"af_revenue\":4.99}"));
        FacebookManager.logFBPurchase(enc("buy"), enc("{\"af_revenue\":5}"));
        List<List<Object>> buys = StandIn.callsTo("AppEventsLogger.logPurchase");
        assertEquals(new BigDecimal("4.99"), buys.get(0).get(0));
        assertEquals("USD", buys.get(0).get(1).toString());
        assertEquals(BigDecimal.valueOf(5.0), buys.get(1).get(0));
        assertNotEquals(((Bundle) buys.get(0).get(2)).getString("event_id"), ((Bundle) buys.get(1).get(2)).getString("event_id"));
    }
}
