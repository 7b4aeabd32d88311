/*
 * Handles the Play Billing product-details reply by recording a currency code. On a failed
 * response or a missing list it logs and stops. Otherwise it takes the first product whose
 * one-time offer has a non-empty currency code and stores it in GooglePayManager. It then queues a
 * DismissOrCurrencyRunnable on the GL thread.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.Iterator;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;

public final class GooglePayProductDetailsListener implements ProductDetailsResponseListener {
    /**
     * Held for the queued runnable, which is given this listener.
     */
    public final int callbackId;
    public GooglePayProductDetailsListener(int callbackId){ this.callbackId = callbackId; }
    @Override public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        List productDetailsList = queryProductDetailsResult.getProductDetailsList();
        SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  buyProduct ~~~ queryProductDetailsAsync  billingResult:"+ billingResult + ", productDetailsList:" + productDetailsList);
        SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  This is used to obtain payment methods");
        // Response code 0 is BillingResponseCode.OK; any other code, or a null list, returns
        // without queuing the runnable.
        if (billingResult.getResponseCode() != 0 || productDetailsList == null) {
            Log.e("GooglePayPlugin", "gp~~Java~~~~ error:>>>>>");
            return;
        }
        // Stops at the first non-empty currency; if no product has one, the previously stored code
        // stays and the runnable is still queued.
        Iterator iterator = productDetailsList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ProductDetails productDetails = (ProductDetails)iterator.next();
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
            String currencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
            if (!currencyCode.isEmpty()){
                GooglePayManager.setCurrencyCode(currencyCode);
                break;
            }
        }
        SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  currencyCode:" + GooglePayManager.getCurrencyCode());
        // queueEvent runs the runnable on the GL thread rather than on the thread delivering this
        // callback.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new QueueEventRunnables.DismissOrCurrencyRunnable(this,12));
    }
}
