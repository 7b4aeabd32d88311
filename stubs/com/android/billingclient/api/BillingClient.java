// Stand-in for Play Billing's BillingClient: no store; unpaid unless a test set a purchase. startConnection reports OK (or the code a test set),
// product details exist only for products a test registered, launchBillingFlow reports USER_CANCELED and queryPurchasesAsync an empty list
// unless a test set purchases, consumeAsync reports OK. Calls are recorded in the stand-in recorder.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.StandIn;

public class BillingClient {
    private static int connectionResponse = BillingResponseCode.OK;
    private static final Map<String, ProductDetails> products = new HashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test-only: the response code every later startConnection reports. */
    public static void setConnectionResponse(int responseCode) {
        connectionResponse = responseCode;
    }

    /** Test-only: makes details of this product available to queryProductDetailsAsync. */
    public static void registerProduct(String productId, String priceCurrencyCode) {
        products.put(productId, new ProductDetails(productId, priceCurrencyCode));
    }

    /** Test-only: the purchases a billing flow reports and queryPurchasesAsync answers (none by default). */
    public static void setPurchases(Purchase... owned) {
        purchases.clear();
        purchases.addAll(Arrays.asList(owned));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Calls the listener before returning and never reports a disconnect, unlike Play Billing,
     * which answers asynchronously.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        StandIn.record("BillingClient.startConnection", stateListener);
        ready = connectionResponse == BillingResponseCode.OK;
        stateListener.onBillingSetupFinished(result(connectionResponse));
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * No purchase screen opens: the listener hears the outcome before this returns, unlike Play
     * Billing, which calls it after the user acts.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        StandIn.record("BillingClient.launchBillingFlow", params.productDetailsParamsList.get(0).productDetails.getProductId());
        if (purchases.isEmpty()) {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        } else {
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), new ArrayList<>(purchases));
        }
        return result(BillingResponseCode.OK);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            StandIn.record("BillingClient.queryProductDetailsAsync", product.productId);
            if (products.containsKey(product.productId)) {
                found.add(products.get(product.productId));
            }
        }
        detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK), new QueryProductDetailsResult(found));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        StandIn.record("BillingClient.consumeAsync", params.purchaseToken);
        purchases.removeIf(purchase -> purchase.getPurchaseToken().equals(params.purchaseToken));
        consumeListener.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken);
    }

    /**
     * The product type is only recorded: every set purchase is listed, unlike Play Billing, which
     * filters by type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        StandIn.record("BillingClient.queryPurchasesAsync", params.productType);
        purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>(purchases));
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Builds with no listener or pending purchases, unlike Play Billing, which throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }
}
