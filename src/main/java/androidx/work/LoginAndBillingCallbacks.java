/*
 * Bridges Facebook login results and Google Play Billing callbacks to the Lua side as JSON text.
 * Login outcomes go to FacebookManager.runNativeCallback with a "type" field naming the outcome.
 * Billing outcomes are encoded as numeric types and sent through GooglePayManager's stored params.
 * Connection setup and disconnection are handed to a fresh BillingRetryOrDhConfig at attempt 0,
 * which queries purchases on OK and otherwise posts a retry after the retry delay.
 */
package androidx.work;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.List;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.cocos2dx.lua.FacebookManager;
import org.cocos2dx.lua.GooglePayManager;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback whose role is selected by {@code kind}: 26 is the Facebook login callback, 27 the
 * product-details listener of a purchase, 28 the consume listener and 29 the connection listener of
 * the first billing connection. Each role answers only through its own interface's methods.
 */
public final class LoginAndBillingCallbacks implements FacebookCallback<LoginResult>, ProductDetailsResponseListener,
        ConsumeResponseListener, BillingClientStateListener {
    /**
     * Only stored: no method here reads it, so every instance handles every callback the same way
     * whatever its kind.
     */
    public final int kind;

    public LoginAndBillingCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        // Lua receives type "login" with the access token and user id. A JSONException is rethrown
        // unchecked, so nothing is sent if building the object fails.
        JSONObject result = new JSONObject();
        try {
            result.put("type", "login");
            result.put("token", loginResult.getAccessToken().getToken());
            result.put("userId", loginResult.getAccessToken().getUserId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // The log line goes out before the callback, so it appears even if the Lua side fails.
        SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~ login onSuccess:" + loginResult.getAccessToken().getUserId());
        FacebookManager.runNativeCallback(result.toString());
    }

    @Override
    public final void onCancel() {
        // A cancelled login carries only its type, with no token or user id.
        JSONObject result = new JSONObject();
        try {
            result.put("type", "logincancel");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~ login onCancel:");
        FacebookManager.runNativeCallback(result.toString());
    }

    @Override
    public final void onError(FacebookException error) {
        JSONObject result = new JSONObject();
        try {
            result.put("type", "error");
            result.put("errorType", "login FacebookManager onError");
            // The exception object itself is put, not its message.
            result.put("errorMessage", error);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        SpindomCallCocosLog.callluaprint("FacebookPluginfb~~Java~~~~ login onError:" + error);
        FacebookManager.runNativeCallback(result.toString());
    }

    /**
     * Found details are cached by product id and the first one is bought; anything else reaches Lua
     * as type 100 + response code.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        // The list may be null, so the null check in the condition below must run before isEmpty.
        List<ProductDetails> list = queryProductDetailsResult.getProductDetailsList();
        // Purchasing needs both an OK code and at least one product; an OK response with an empty
        // list falls to the else branch.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty()) {
            // Details are cached by product id, and a later entry with the same id replaces the
            // earlier one.
            for (ProductDetails productDetails : list) {
                GooglePayManager.getSkuDetailsMap(GooglePayManager.getInstance()).put(productDetails.getProductId(), productDetails);
            }
            // Only the first product is bought: if three details come back, all three are cached
            // but only list.get(0) starts a purchase.
            GooglePayManager.startPurchase(GooglePayManager.getInstance(), list.get(0));
        } else {
            // For example, an OK code 0 with an empty list sends type 100, and a code of 7 sends
            // type 107; the receipt id is null in both cases.
            sendType(billingResult.getResponseCode() + 100, null);
        }
    }

    /**
     * The consumed token reaches Lua as type 400 + response code, so 400 means consumed.
     */
    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // The purchase token goes along as the receipt id, so Lua can tell which purchase a given
        // 400-range result belongs to.
        sendType(billingResult.getResponseCode() + 400, purchaseToken);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // The first connection answers as a retry listener at attempt 0.
        new BillingRetryOrDhConfig(0).onBillingSetupFinished(billingResult);
    }

    /**
     * A disconnection also goes through a fresh attempt-0 listener, which posts a
     * RetryOrReleaseRunnable with mode 1 after GooglePayManager's retry delay.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        new BillingRetryOrDhConfig(0).onBillingServiceDisconnected();
    }

    /**
     * Builds {"type": type, "receiptId": receiptId}. A null receiptId leaves that key out, because
     * JSONObject.put drops null values. If building fails, the error is printed and Lua gets
     * nothing.
     */
    private static void sendType(int type, String receiptId) {
        try {
            JSONObject joParams = new JSONObject();
            joParams.put("type", type);
            joParams.put("receiptId", receiptId);
            // The params are stored first and then read back for the callback, so setParams must
            // stay ahead of getParams.
            GooglePayManager.setParams(joParams.toString());
            GooglePayManager.runNativeCallback(GooglePayManager.getParams());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
