/*
 * Bridges Google Play Billing to Lua through one shared instance that the constructor stores in a
 * static field, so the constructor must run before any static entry point such as loadGooglePlay,
 * purchase, getPriceCurrencyCode, consumePorduct or queryPurchases. Connection, details queries,
 * consumes and purchase queries report to separate listener objects created here. Purchase results
 * arrive in onPurchasesUpdated, which encodes each one as JSON, keeps it in m_params and queues it
 * onto the GL thread for Lua. mapSkuPrice acts as a cache of product details, so a cached product
 * is bought or priced without another query.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayManager implements PurchasesUpdatedListener {
    private static final String TAG = "GooglePayPlugin";

    /**
     * Highest attempt number tryConnect still connects with: attempts 1 to 3 call startConnection,
     * and attempt 4 reports {"type":99} to Lua instead.
     */
    private static final int MAX_RETRY = 3;
    private static final long RETRY_DELAY_MS = 300;

    /**
     * Created once when the class loads and shared through getMainHandler, together with the delay
     * from getRetryDelayMs.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Returns the cache map itself rather than a copy, so entries put through it are exactly what
     * purchase and getPriceCurrencyCode find.
     */
    public static Map getSkuDetailsMap(GooglePayManager manager) {
        return manager.mapSkuPrice;
    }

    /**
     * Null until initGooglePay runs; each later call replaces it with a new client.
     */
    private BillingClient mBillingClient = null;
    /**
     * Product details keyed by product id. On a hit, purchase buys at once and
     * getPriceCurrencyCode answers the cached currency; on a miss they start a details query.
     */
    private Map<String, ProductDetails> mapSkuPrice = new HashMap<>();

    private Activity mActivity;
    private static GooglePayManager sInstance = null;
    private static String skuDetailIds = "";

    /**
     * Answers the last currency stored by setCurrencyCode, or "unknown" if none has been stored
     * yet.
     */
    public static String getCurrencyCode()
    {
        return currencyCode_;
    }
     /**
      * Static route into the private buyProduct, for callers outside this class that already hold
      * ProductDetails.
      */
     public static void startPurchase(GooglePayManager googlePayManager, ProductDetails product) {
        googlePayManager.buyProduct(product);
    }

    /**
     * Each construction overwrites sInstance, so the static methods always act on the newest
     * instance and its activity.
     */
    public GooglePayManager(Activity activity) {
        mActivity = activity;
        sInstance = this;
    }

    /**
     * Holds the JSON most recently sent to Lua; getParams reads it back.
     */
    private static String m_params;
    /**
     * Lua callback id stored by loadGooglePlay before connecting, so it can be read through
     * getCallBack.
     */
    private static int mCallBack;

    public static void setParams(String params){
        m_params = params;
    }

    private static String currencyCode_ = "unknown";
    public static void setCurrencyCode(String currenctcode)
    {
        currencyCode_ = currenctcode;
    }

    public static BillingClient getBillingClient(GooglePayManager googlePayManager) {
        return googlePayManager.mBillingClient;
    }

    /**
     * Launches the purchase screen for a single product. Only the launch result is checked here,
     * and a failed launch is logged but not reported to Lua; the purchase outcome itself arrives
     * later in onPurchasesUpdated.
     */
    private void buyProduct(ProductDetails productDetails) {
        SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  buyProduct ~~~ productDetails" + productDetails);

        ArrayList<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
        list.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build());

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(list).build();

        BillingResult billingResult = sInstance.mBillingClient.launchBillingFlow(sInstance.mActivity, billingFlowParams);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            SpindomCallCocosLog.callluaprint(TAG + billingResult.getDebugMessage());
            SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  buyProduct ~~~ error" + billingResult.getDebugMessage());
        } else {
            SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  buyProduct ~~~ ok" + billingResult.getResponseCode());
        }
    }

    /**
     * Consumes the purchase with the given token; the result goes to the listener created in
     * reqConsume.
     */
    public static void consumePorduct(String token) {
        sInstance.reqConsume(token);
    }

    public static String getParams() {
        return m_params;
    }

    /**
     * On a cache hit the product's currency goes to the Lua callback on the GL thread. On a miss
     * the Lua callback id goes to the details query listener.
     */
    public static void getPriceCurrencyCode(String productId,int Calback) {
        SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  getCountryCode productId:"+ productId);
        // When the client is missing or not connected, this rebuilds it and returns without
        // answering the Lua callback, so the caller has to ask again later.
        if(sInstance.mBillingClient == null || !sInstance.mBillingClient.isReady()) {
            sInstance.initGooglePay();
            SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~ sdk not init or destory... please restart..");
        }else{
            ProductDetails pudDetails = sInstance.mapSkuPrice.get(productId);
            SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  getCountryCode ~~~ pudDetails :" + pudDetails);
            if (pudDetails != null) {
                // The currency is stored in the static field first, so the runnable queued next
                // can read it on the GL thread.
                setCurrencyCode(pudDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new QueueEventRunnables.DismissOrCurrencyRunnable(new GooglePayProductDetailsListener(Calback), 12));
            }else{
                // On a cache miss, queries exactly one in-app product; the listener receives the
                // Lua callback id to answer once details arrive.
                ArrayList<QueryProductDetailsParams.Product> list = new ArrayList<>();
                list.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                );

                QueryProductDetailsParams queryProduct = QueryProductDetailsParams.newBuilder()
                        .setProductList(list)
                        .build();

                sInstance.mBillingClient.queryProductDetailsAsync(queryProduct, new GooglePayProductDetailsListener(Calback));
            }
        }
    }

    public static Handler getMainHandler() { return MAIN; }

    public static long getRetryDelayMs() { return RETRY_DELAY_MS; }

    private void initGooglePay() {

        SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~ initGooglePay");
        // Builds a new client that uses this instance as its purchase listener, with pending
        // one-time purchases enabled, as the Billing library requires; the connection result goes
        // to the listener passed to startConnection.
        mBillingClient = BillingClient.newBuilder(mActivity)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();

        mBillingClient.startConnection(new androidx.work.LoginAndBillingCallbacks(29));
    }

    public static void loadGooglePlay(int callBack) {
        // The callback is stored before connecting, so it is already set when the connection
        // listener runs.
        mCallBack = callBack;
        sInstance.initGooglePay();
    }

    public static void purchase(String encryptedProductId) {
        // The product id arrives encrypted and is decrypted before the lookup. The flow then
        // matches getPriceCurrencyCode: rebuild when not ready, buy at once on a cache hit, or
        // query details on a miss.
        String productId = CryptoUtil.decrypt(encryptedProductId);
        SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  buy productId:" + productId);

        if(sInstance.mBillingClient == null || !sInstance.mBillingClient.isReady()) {
            sInstance.initGooglePay();
            SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~ sdk not init or destory... please restart..");
        }else{
            ProductDetails pudDetails = sInstance.mapSkuPrice.get(productId);
            SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  buy ~~~ pudDetails :" + pudDetails);
            if (pudDetails != null) {
                sInstance.buyProduct(pudDetails);
            }else{
                ArrayList<QueryProductDetailsParams.Product> list = new ArrayList<>();
                list.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                );

                QueryProductDetailsParams queryProduct = QueryProductDetailsParams.newBuilder()
                    .setProductList(list)
                    .build();

                sInstance.mBillingClient.queryProductDetailsAsync(queryProduct, new androidx.work.LoginAndBillingCallbacks(27));
            }
        }
    }

    public static GooglePayManager getInstance() {
        return sInstance;
    }

    public static int getCallBack() { return mCallBack; }

    //再次Query所有的庫存項目
    public static void queryPurchases() {
        // Does nothing when the client is missing or not yet connected, because reqQueryPurchases
        // checks readiness first.
        sInstance.reqQueryPurchases();
    }

    private void reqConsume(String purchaseToken) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        androidx.work.LoginAndBillingCallbacks consumeResultLister = new androidx.work.LoginAndBillingCallbacks(28);
        // Unlike reqQueryPurchases, this does not check readiness, so mBillingClient must already
        // exist.
        mBillingClient.consumeAsync(consumeParams, consumeResultLister);
    }

    private void reqQueryPurchases() {
        if (mBillingClient != null && mBillingClient.isReady()) {
            QueryPurchasesParams.Builder newBuilder = QueryPurchasesParams.newBuilder();
            // Only in-app products are queried; the results go to a new PurchaseQueryListener.
            newBuilder.setProductType(BillingClient.ProductType.INAPP);
            mBillingClient.queryPurchasesAsync(newBuilder.build(), new PurchaseQueryListener());
        }
    }

    public static void runNativeCallback(final String params) {
        // Queued onto the GL thread so that the Lua side receives params there rather than on a
        // Billing callback thread.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new app.bridge.LuaCallTask(params, 11));
    }

    // 嘗試連線
    private static void tryConnect(int attempt) {
        // Checks run in order: with no client, it only builds one and stops without counting an
        // attempt; a connected client needs nothing; past MAX_RETRY, it reports failure; otherwise
        // it reconnects. For example, attempt 2 starts a connection whose listener carries the
        // number 2, and attempt 4 sends {"type":99}.
        if (sInstance.mBillingClient == null) {
            sInstance.initGooglePay();
            return;
        }

        if (sInstance.mBillingClient.isReady()) return;

        if (attempt > MAX_RETRY) {
            try {
                JSONObject joParams = new JSONObject();
                joParams.put("type", 99);
                m_params = joParams.toString();
                runNativeCallback(m_params);
            } catch (JSONException e) {
                SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~ initGooglePay ~~ error " + e);
                e.printStackTrace();
            }
            return;
        }
        SpindomCallCocosLog.callluaprint("ensureReady attempt=" + attempt);
        sInstance.mBillingClient.startConnection(new androidx.work.BillingRetryOrDhConfig(attempt));
    }

    public static void connectWithRetry(int attempt) {
        tryConnect(attempt);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult == null) {
            SpindomCallCocosLog.callluaprint(TAG + "onPurchasesUpdated: null BillingResult");
            return;
        }
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        SpindomCallCocosLog.callluaprint(TAG + "onPurchasesUpdated: $responseCode $debugMessage" + debugMessage);
        if (responseCode == BillingClient.BillingResponseCode.OK) {

            if (list == null) {
                SpindomCallCocosLog.callluaprint(TAG + "onPurchasesUpdated: null purchase list");
            } else {
                SpindomCallCocosLog.callluaprint("GooglePayPlugingp~~Java~~~~  onPurchasesUpdated" + list.toString());
                for (Purchase purchase : list) {
                    try {
                        JSONObject joParams = new JSONObject();
                        joParams.put("type", 0);
                        // Only the first product id of each purchase is sent; the purchase token
                        // is sent as receiptId.
                        joParams.put("productId",  purchase.getProducts().get(0));
                        joParams. put("receiptId", purchase.getPurchaseToken());
                        joParams.put("transaction_id", purchase.getOrderId());

                        //Call Cocos2dx CallBack
                        m_params = joParams.toString();
                        sInstance.runNativeCallback(m_params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }else {
            try {
                JSONObject joParams = new JSONObject();
                joParams.put("type", responseCode + 100);
                m_params = joParams.toString();
                sInstance.runNativeCallback(m_params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
