/*
 * Connects the game's Lua side to the Facebook SDK and to AppsFlyer invite links through one
 * shared instance that the constructor creates. The constructor stores the activity and sets up
 * the SDK. It then registers the game-request dialog, login, the share dialog and the message
 * dialog on a single CallbackManager, so the activity must forward onActivityResult here. Static
 * entry points either do the work directly or post a task to the UI thread. Replies go back as
 * JSON strings through runNativeCallback, which queues them on the GL surface view's thread.
 * Friend lists are cached in a static array, with an in-flight flag and a page offset shared
 * across calls.
 */
package org.cocos2dx.lua;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.bridge.LuaCallTask;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Currency;
import java.util.Iterator;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.FacebookLoginLogoutRunnable;
import org.cocos2dx.lua.CallCocosLog.SpindomCallCocosLog;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookManager{
    private static final String TAG = "FacebookPlugin";
    /**
     * Shared by every dialog and by login; results reach their callbacks only after
     * onActivityResult passes them in.
     */
    private CallbackManager  mCallbackManager;
    private Activity mActivity;
    private ShareDialog mFbShareDialog;
    /**
     * Set by the constructor and replaced by each later construction; the static entry points
     * dereference it, so one manager must be built before any of them is called.
     */
    private static FacebookManager sInstance;
     /**
      * Sent as the "offset" of each friend-page request; only the accessors below change it.
      */
     private static int friendPageOffest = 0;
    private MessageDialog mMessageDialog;
    /**
     * Holds the value given to registerFacebookCallback and returned by getCallBack; nothing else
     * in this class reads it.
     */
    private static int mCallBack = 0;
	public static final String LOG_TAG = "appsflyer-log";

    /**
     * These static helpers that take a manager let code outside the class reach its private
     * dialog, activity and request methods.
     */
    public static ShareDialog getShareDialog(FacebookManager m){
        return m.mFbShareDialog;
    }
    public static void triggerFriendPageRequest(FacebookManager FBManager){
        FBManager.requestFriendPage();
    }
    public static void sendMessengerShare(FacebookManager FBManager, String param){
        FBManager.doMessengerShare(param);
    }
    public static FacebookManager getInstance(){
        return sInstance;
    }
    public static Activity getActivity(FacebookManager FBManager){
        return FBManager.mActivity;
    }
    public static int getFriendPageOffset(){
       return friendPageOffest;
    }
    public static void setFriendPageOffset(int offset){
        friendPageOffest = offset;
    }

           /**
            * The order matters: the activity and sInstance are stored first, and the SDK is
            * initialised before any dialog is built on the activity. Each dialog, and
            * LoginManager, is then bound to the same callback manager.
            */
           public FacebookManager(Activity activity)
        {
        this.mActivity = activity;
        sInstance = this;
        Context mContext = activity.getApplicationContext();
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();
        AppEventsLogger.activateApp(this.mActivity.getApplication());
		FacebookSdk.sdkInitialize(mContext);
        mCallbackManager = CallbackManager.Factory.create();
        // This assigns the static field behind getRequestDialog, so that getter returns null until
        // a manager has been constructed.
        requestDialog = new GameRequestDialog(mActivity); 
        requestDialog.registerCallback(mCallbackManager , new GameRequestCallback());
       
        // Login results arrive at the object built with 26, through the LoginManager singleton.
        LoginManager.getInstance().registerCallback(mCallbackManager,
            new androidx.work.LoginAndBillingCallbacks(26) );

        mFbShareDialog = new ShareDialog(this.mActivity);
        mFbShareDialog.registerCallback(mCallbackManager, new FacebookShareCallback());
        mMessageDialog = new MessageDialog(this.mActivity);
        mMessageDialog.registerCallback(mCallbackManager, new ShareDialogCallback());
    }


       /**
        * Gives true whenever the SDK holds a current token; the token's expiry is not checked
        * here.
        */
       public static boolean isLoginFacebook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();

         if (accessToken != null) {
            SpindomCallCocosLog.callluaprint("FacebookPlugin"+"fb~~Java~~~~  isLogin :" + accessToken.getUserId());
        }
        
        return accessToken != null;
    }

    



      
    /**
     * Asks only for public_profile. The outcome comes back asynchronously to the login callback
     * registered in the constructor, not to this method.
     */
    public void FBLogin(){
        SpindomCallCocosLog.callluaprint("FacebookPlugin"+"fb~~Java~~FBLogin ~~~~  logInWithReadPermissions:");
          LoginManager.getInstance().logInWithReadPermissions(
          this.mActivity,
          Collections.singletonList("public_profile")
         );
        }

   
    /**
     * facebook log out
     */
     public void  FBLogout() {
        SpindomCallCocosLog.callluaprint("FacebookPlugin"+"fb~~Java~~~~  FBLogout :");
        LoginManager.getInstance().logOut();
     }



    /**
     * Sends an asynchronous /me request for id, name, picture and email; UserInfoCallback handles
     * the response.
     */
    public static void getFaceBookUserInfo() {

        SpindomCallCocosLog.callluaprint(TAG+"fb~~Java~~~~  GetFaceBookUserInfo:");

           GraphRequest request = GraphRequest.newMeRequest(
                    AccessToken.getCurrentAccessToken(),new UserInfoCallback());

            Bundle parameters = new Bundle();
            parameters.putString("fields", "id,name,picture,email"); 
            request.setParameters(parameters);
            request.executeAsync();
     }

     
    /**
     * getAccessToken
     */
    public static String getAccessToken() {
        // With no current token this returns the empty string instead of null.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if(accessToken!=null){
            SpindomCallCocosLog.callluaprint(TAG+"fb~~Java~~~~  getAccessToken :");
            return accessToken.getToken();
        }
        return "";
    }

    public static String getFacebookId() {
        // Like getAccessToken, this gives the empty string when nobody is logged in.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
       if(accessToken!=null){
            SpindomCallCocosLog.callluaprint(TAG+"fb~~Java~~~~  getFacebookId :"+accessToken.getUserId());
            return accessToken.getUserId();
        }
        return "";
    }

   
//------------------------------------------------------------------------------------------------------------------





    public static int getCallBack() {
        return mCallBack;
    }


   // 在线缓存
        private static JSONArray allfriends = new JSONArray();//请求好友列表时都加入这里边在需要的时候返回出去
    /**
     * The in-flight flag; this method sets it before a request and setRequestFriend clears it.
     */
    private static Boolean bRequestFriend = Boolean.FALSE;

    public static JSONArray getAllFriends(){
        return allfriends;
    }

    public static void setRequestFriend(Boolean requesting){
        bRequestFriend = requesting;
    }

    /**
     * There are three outcomes. With a request in flight the call returns silently. With a
     * non-empty cache it replies {"type":"getfriend","friendlist":[...]} at once. Otherwise it
     * marks a request and fetches a page at the current offset.
     */
    public static void getFacebookFriendsInfo() {
        SpindomCallCocosLog.callluaprint("FacebookPlugin"+"fb~~Java~~~~  GetFaceBookFriendInfo -- 0:");
        
            // While a request is marked in progress, later calls return with no reply to Lua.
            // FriendListCallback clears the mark when it replies.
            if(bRequestFriend){
                return;
            }
            if(allfriends.length() > 0) {
                try {

                    SpindomCallCocosLog.callluaprint("FacebookPlugin" + "fb~~Java~~~~  GetFaceBookFriendInfo -- 1:");
                    JSONObject objects = new JSONObject();
                    objects.put("type" ,"getfriend" );
                    objects.put("friendlist" ,allfriends );
                    SpindomCallCocosLog.callluaprint("FacebookPlugin" + "fb~~Java~~~~  GetFaceBookFriendInfo:" + objects.toString());
                    
                    runNativeCallback(objects.toString());


                } catch (JSONException error) {
                SpindomCallCocosLog.callluaprint("FacebookPlugin" + "fb~~Java~~~~  GetFaceBookFriendInfo error :" + error);
                    error.printStackTrace();
                }
                return;
            }
            // The flag is set before the asynchronous request, so a repeat call made while it runs
            // stops at the guard above.
            bRequestFriend = Boolean.TRUE;
            // This static method reaches the instance method through sInstance.
            sInstance.requestFriendPage();
    }




    /**
     * Fetches at most 50 friends starting at friendPageOffest, so offset 0 returns the first 50
     * and offset 50 the next 50. The response goes to a FriendListCallback that holds this
     * manager.
     */
    private void requestFriendPage() {
        SpindomCallCocosLog.callluaprint("FacebookPlugin"+"fb~~Java~~~~  GetFaceBookFriendInfo requestFriendPage -- 0:");

        GraphRequest request = GraphRequest.newMyFriendsRequest(
                AccessToken.getCurrentAccessToken(),
                new FriendListCallback(this)
          );
        Bundle params = new Bundle();
        params.putString("limit", "50");
        // String concatenation turns the offset into decimal text, so 100 becomes "100".
        params.putString("offset", friendPageOffest + "");
        params.putString("fields", "id,name,first_name,last_name,email");
        SpindomCallCocosLog.callluaprint("FacebookPlugin"+"fb~~Java~~~~  requestFriendPage:"+params.toString());

        SpindomCallCocosLog.callluaprint("FacebookPlugin"+"fb~~Java~~~~  GetFaceBookFriendInfo requestFriendPage -- 6:");
        request.setParameters(params);
        request.executeAsync(); 

    }




    
    
 //------------------------------------------------------------------------------------------------------------------


    private static int sCallIndex;
    
    /**
     * Both methods only hand the work to the UI thread and return at once; the runnable is built
     * with 12 to log in and 13 to log out.
     */
    public static void facebookLogin() {
        sInstance.mActivity.runOnUiThread(new FacebookLoginLogoutRunnable(12));
    }

    public static void facebookLogOut() {
        sInstance.mActivity.runOnUiThread(new FacebookLoginLogoutRunnable(13));
    }



	/**
	 * Decrypts both arguments, flattens the decrypted JSON object into a Bundle by value type, and
	 * logs a purchase in USD. The decrypted event name is only printed; logPurchase receives the
	 * amount, the currency and the bundle.
	 */
	public static void logFBPurchase(String event, String eventDatas) {
		
		SpindomCallCocosLog.callluaprint(TAG+"fb~~Java~~~~ logFBPurchase : ===" + event);
		
		String event_desc = CryptoUtil.decrypt(event);
		String eventDatas_desc = CryptoUtil.decrypt(eventDatas);
		
		 SpindomCallCocosLog.callluaprint(TAG +"event："+ event_desc);
		 SpindomCallCocosLog.callluaprint(TAG +"eventDatas："+ eventDatas_desc);

        // With no activity the method returns before anything is logged.
        if (sInstance.mActivity == null)
            return;
		
        AppEventsLogger logger = AppEventsLogger.newLogger(sInstance.mActivity.getApplicationContext());

		

        Bundle bundle = new Bundle();
		double purchaseAmount = 0;

        // If parsing fails, the exception is printed and the purchase is still logged, with
        // whatever keys and amount were read before the failure (0 if none).
        try {
            JSONObject jsonObj = new JSONObject(eventDatas_desc);
            Iterator<String> iterator = jsonObj.keys();

            String key = null;
            while (iterator.hasNext()) {
				
                key = iterator.next(); 
                Object object = jsonObj.opt(key); 
                // Integer, Double and Boolean keep their types; anything else, such as a Long, a
                // nested object or JSON null, is stored as its String.valueOf text. For example
                // {"level":3,"vip":true,"sku":"gold"} gives an int, a boolean and a string.
                if (object instanceof Integer) {
                    bundle.putInt(key, (Integer) object); 
                } else if (object instanceof Double) {
                    bundle.putDouble(key, (Double) object);
                } else if (object instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) object);
                } 
				else {
                    bundle.putString(key, String.valueOf(object));
                }
				// Revenue counts when the JSON value is a number: "af_revenue": 4.99 gives 4.99
				// and "af_revenue": 5 gives 5.
				if (key.equals("af_revenue") && object instanceof Number) {
                    purchaseAmount = ((Number) object).doubleValue();
                }
            }
			
        } catch (Exception e) {
            e.printStackTrace();
        }

       
        // The random id is written after parsing, so it replaces any "event_id" in the supplied
        // data, and each call gets a new one.
        bundle.putString("event_id", UUID.randomUUID().toString());
       

  //logPurchase
		SpindomCallCocosLog.callluaprint(TAG+"fb~~Java~~~~ logFBPurchase : logPurchase"+event_desc);
        // The amount stays 0 when af_revenue is absent or not numeric, for example
        // "af_revenue":"4.99" as a string.
        logger.logPurchase(BigDecimal.valueOf(purchaseAmount),
                Currency.getInstance("USD"),
                bundle);
				
    }


	/**
	 * Works like logFBPurchase without the revenue handling; here the decrypted event name becomes
	 * the logged event's name.
	 */
	public static void logFBEvent(String event, String eventDatas) {
		
		SpindomCallCocosLog.callluaprint(TAG+"fb~~Java~~~~ logFBEvent : ===" + event);
		
		String event_desc = CryptoUtil.decrypt(event);
		String eventDatas_desc = CryptoUtil.decrypt(eventDatas);
		
		 SpindomCallCocosLog.callluaprint(TAG +"event："+ event_desc);
		 SpindomCallCocosLog.callluaprint(TAG +"eventDatas："+ eventDatas_desc);

        if (sInstance.mActivity == null)
            return;
		
        AppEventsLogger logger = AppEventsLogger.newLogger(sInstance.mActivity.getApplicationContext());

		

        Bundle bundle = new Bundle();
		

        try {
            // A parse failure is caught below, and the event is still logged with the keys read
            // before it.
            JSONObject jsonObj = new JSONObject(eventDatas_desc);
            Iterator<String> iterator = jsonObj.keys();

            String key = null;
            while (iterator.hasNext()) {
				
                key = iterator.next(); 
                Object object = jsonObj.opt(key); 
                if (object instanceof Integer) {
                    bundle.putInt(key, (Integer) object); 
                } else if (object instanceof Double) {
                    bundle.putDouble(key, (Double) object);
                } else if (object instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) object);
                } 
				else {
                    bundle.putString(key, String.valueOf(object));
                }
            }
			
        } catch (Exception e) {
            e.printStackTrace();
        }

       
        // This overrides any event_id in the data, as in logFBPurchase.
        bundle.putString("event_id", UUID.randomUUID().toString());
       

		SpindomCallCocosLog.callluaprint(TAG+"fb~~Java~~~~ logFBEvent : logEvent"+event_desc);
        logger.logEvent(event_desc,bundle);
				
    }






//------------------------------------------------------------------------------------------------------------------
    
    /**
     * sendShareDialog to fb messanger
     */
    public static void messengerShare(String params) {

        // Only posts a task, built with 9, to the UI thread; sendMessengerShare is the static
        // route to doMessengerShare.
        sInstance.mActivity.runOnUiThread(new LuaCallTask(params, 9));
    }

    @SuppressLint("SuspiciousIndentation")
	private void doMessengerShare(String params) {

        try {
            JSONObject jsonObj = new JSONObject(params);
            String shareType = jsonObj.getString("shareType");
            String userId = jsonObj.getString("userId");
            String templateId = jsonObj.getString("templateId");

            // 获取分享json数据的信息
            String campaign = "";
            campaign = jsonObj.has("campaign") ? jsonObj.getString("campaign") : "";

            String channel = "";
            channel = jsonObj.has("channel") ? jsonObj.getString("channel") : "";

            String linktemplate = "";
            linktemplate = jsonObj.has("linktemplate") ? jsonObj.getString("linktemplate") : "";

            String judgepackage = "";
            if (jsonObj.has("judgepackage")) {
                judgepackage = jsonObj.getString("judgepackage");
            }
            // An empty judgepackage skips the check. Otherwise, a package that is not installed
            // gets the reply {"type":"noapp","app":...}, built from the value as received, and no
            // link is generated.
            if (!judgepackage.isEmpty() && !AppActivity.isAppInstalled(judgepackage)) {
                JSONObject openappobj = new JSONObject();
                openappobj.put("type" ,"noapp"); 
                openappobj.put("app" ,judgepackage); 
                runNativeCallback(openappobj.toString());
                return;
            }

            String formaturl = "";
            if (jsonObj.has("formaturl")) {
                // formaturl is decrypted only when present; otherwise the listener gets the empty
                // string.
                formaturl = CryptoUtil.decrypt(jsonObj.getString("formaturl"));
            }

            userId = CryptoUtil.decrypt(userId);
            shareType = CryptoUtil.decrypt(shareType);
            templateId = CryptoUtil.decrypt(templateId);
            campaign = CryptoUtil.decrypt(campaign);
            channel = CryptoUtil.decrypt(channel);
            linktemplate = CryptoUtil.decrypt(linktemplate);

            // This sets the template on the AppsFlyer singleton, so it applies to this link and to
            // any link generated after it.
            AppsFlyerLib.getInstance().setAppInviteOneLink(templateId);

            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: shareType:" + shareType);
            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: userId:" + userId);
            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: templateId:" + templateId);
            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: campaign:" + campaign);
            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: channel:" + channel);
            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: linktemplate:" + linktemplate);

            Context mContext = sInstance.mActivity.getApplicationContext();
            // The invite link is built with the application context, while generateLink below uses
            // the activity.
            LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(mContext);
            linkGenerator.addParameter("af_sub1", shareType);
            linkGenerator.addParameter("deep_link_value", userId);
            linkGenerator.setCampaign(campaign);
            linkGenerator.setChannel(channel);
			
			// The package name is decrypted here, after the installation check, so only the
			// listener sees the decrypted form.
			judgepackage = CryptoUtil.decrypt(judgepackage); 
			
            ShareLinkResponseListener rt = new ShareLinkResponseListener(formaturl,judgepackage);
            linkGenerator.generateLink(sInstance.mActivity, rt);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * sendShareDialog
     */
    public static void facebookShare(String params) {

        // Posts a task built with 8 to the UI thread; sendShare is the static route to doShare.
        sInstance.mActivity.runOnUiThread(new LuaCallTask(params, 8));
    }

    public static void sendShare(FacebookManager FBManager, String param){
        FBManager.doShare(param);
    }

    /**
     * Follows the same steps as doMessengerShare, except there is no formaturl and the generated
     * link goes to an InviteLinkListener holding this manager.
     */
    @SuppressLint("SuspiciousIndentation")
    private void doShare(String params) {
        try {
            JSONObject jsonObj = new JSONObject(params);
            String userId = jsonObj.getString("userId");
            String shareType = jsonObj.getString("shareType");
            String templateId = jsonObj.getString("templateId");

            // 获取分享json数据的信息
            String campaign = "";
            campaign = jsonObj.has("campaign") ? jsonObj.getString("campaign") : "";

            String channel = "";
            channel = jsonObj.has("channel") ? jsonObj.getString("channel") : "";

            String linktemplate = "";
            linktemplate = jsonObj.has("linktemplate") ? jsonObj.getString("linktemplate") : "";

            String judgepackage = "";
            if (jsonObj.has("judgepackage")) {
                judgepackage = jsonObj.getString("judgepackage");
            }
            if (!judgepackage.isEmpty() && !AppActivity.isAppInstalled(judgepackage)) {
                JSONObject openappobj = new JSONObject();
                openappobj.put("type" ,"noapp"); 
                openappobj.put("app" ,judgepackage); 
                runNativeCallback(openappobj.toString());
                return;
            }

           
            userId = CryptoUtil.decrypt(userId);
            shareType = CryptoUtil.decrypt(shareType);
            templateId = CryptoUtil.decrypt(templateId);
            campaign = CryptoUtil.decrypt(campaign);
            channel = CryptoUtil.decrypt(channel);
            linktemplate = CryptoUtil.decrypt(linktemplate);

            AppsFlyerLib.getInstance().setAppInviteOneLink(templateId);

            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: shareType:" + shareType);
            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: userId:" + userId);
            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: templateId:" + templateId);
            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: campaign:" + campaign);
            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: channel:" + channel);
            SpindomCallCocosLog.callluaprint("fb~~Java~~~~  doShare: linktemplate:" + linktemplate);

            Context mContext = sInstance.mActivity.getApplicationContext();
            LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl(mContext);
            linkGenerator.addParameter("af_sub1", shareType);
            linkGenerator.addParameter("deep_link_value", userId);
            linkGenerator.setCampaign(campaign);
            linkGenerator.setChannel(channel);

            InviteLinkListener listener = new InviteLinkListener(this);
            linkGenerator.generateLink(sInstance.mActivity, listener);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigned in the constructor and read through getRequestDialog.
     */
    private static GameRequestDialog requestDialog;

    public static GameRequestDialog getRequestDialog(){
        return requestDialog;
    }

	/**
	 * Needs "data" and "message" in the JSON; a missing key or bad JSON is only printed, and no
	 * dialog or reply follows. The dialog itself opens on the UI thread through GameRequestTask.
	 */
	public static void facebookInvite(String params) {
	  SpindomCallCocosLog.callluaprint(TAG+"fb~~Java~~~~ requestDialog invite: ===" + params);
	  try {
            JSONObject jsonObj = new JSONObject(params);
            String data = jsonObj.getString("data");
            String message = jsonObj.getString("message");
            SpindomCallCocosLog.callluaprint(TAG+"fb~~Java~~~~ requestDialog invite  ~ data:" + data);
			sInstance.mActivity.runOnUiThread(new GameRequestTask(message,data));
        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    // Callback system on the native Android side.
    public static void registerFacebookCallback(int callback) {
        mCallBack = callback;
    }



    /**
     * The activity must call this from its own onActivityResult, or the login, share, message and
     * game-request callbacks never receive their results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public static void runNativeCallback(String param) {
        // Replies are queued on the GL surface view as a task built with 10, so they run on its
        // rendering thread and not on the caller's.
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new LuaCallTask(param, 10));
    }
}
