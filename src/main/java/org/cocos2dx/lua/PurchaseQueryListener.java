/*
 * Billing purchase-query callback that reports one purchase to the native side. It builds JSON
 * with type, productId, receiptId (the purchase token) and transaction_id (the order id), stores
 * it with GooglePayManager.setParams, and passes getParams to runNativeCallback. Only the first
 * purchase whose JSON builds is sent; a null or empty list sends nothing.
 */
package org.cocos2dx.lua;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    @Override
    public final void onQueryPurchasesResponse(
        BillingResult billingResult, List<Purchase> list
    ) {
        Purchase purchase;
        int purchaseState;
        JSONObject jSONObject;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                purchase = list.get(i);
                purchaseState = purchase.getPurchaseState();
                // State 1 is Purchase.PurchaseState.PURCHASED and is sent with type 300. Every
                // other state, such as PENDING, takes the else branch and type 203.
                if (purchaseState == 1) {
                    SpindomCallCocosLog.callluaprint(
                        "GooglePayPlugin; queryPurchases:已支付,未消耗:" + purchase.toString()
                    );
                    try {
                        String orderId = purchase.getOrderId();
                        // Only the first product of a purchase is reported.
                        String productId = purchase
                            .getProducts()
                            .get(0);
                        String purchaseToken = purchase.getPurchaseToken();

                        jSONObject = new JSONObject();
                        jSONObject.put("type", 300);
                        jSONObject.put("productId", productId);
                        jSONObject.put("receiptId", purchase.getPurchaseToken());
                        jSONObject.put("transaction_id", purchase.getOrderId());

                        // The JSON is stored before it is read back, so the callback receives
                        // exactly this JSON.
                        GooglePayManager.setParams(jSONObject.toString());
                        GooglePayManager.runNativeCallback(GooglePayManager.getParams());
                        // Returning here ends the loop: with three purchases in the list, only the
                        // first is reported unless its JSON fails.
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    SpindomCallCocosLog.callluaprint(
                        "GooglePayPlugin; queryPurchases:待付款成功:" + purchase
                            .toString() + " size:" + list.size()
                    );
                    try {
                        String orderId = purchase.getOrderId();
                        String productId = purchase
                            .getProducts()
                            .get(0);
                        String purchaseToken = purchase.getPurchaseToken();

                        jSONObject = new JSONObject();
                        jSONObject.put("type", 203);
                        jSONObject.put("productId", productId);
                        jSONObject.put("receiptId", purchaseToken);
                        jSONObject.put("transaction_id", orderId);

                        GooglePayManager.setParams(jSONObject.toString());
                        GooglePayManager.runNativeCallback(GooglePayManager.getParams());
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
