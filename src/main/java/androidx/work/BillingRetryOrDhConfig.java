package androidx.work;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import org.cocos2dx.lua.GooglePayManager;
import org.cocos2dx.lua.RetryOrReleaseRunnable;

/**
 * Connection listener of one billing retry, carrying its attempt number. On OK the owned purchases
 * are queried; a failed setup or a disconnection posts the next attempt after the retry delay.
 */
public class BillingRetryOrDhConfig implements BillingClientStateListener {
    public int attempt;

    public BillingRetryOrDhConfig(int attempt) {
        this.attempt = attempt;
    }

    // DH-configuration role (tls.keyexchange): group is the Diffie-Hellman group.
    public app.stream.codec.KeyParams group;

    public BillingRetryOrDhConfig(app.stream.codec.KeyParams group) {
        this.group = group;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            GooglePayManager.queryPurchases();
        } else {
            GooglePayManager.getMainHandler().postDelayed(new RetryOrReleaseRunnable(this.attempt, 0), GooglePayManager.getRetryDelayMs());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        GooglePayManager.getMainHandler().postDelayed(new RetryOrReleaseRunnable(this.attempt, 1), GooglePayManager.getRetryDelayMs());
    }
}
