/*
 * Exposes WeChat Pay to JavaScript as the native module WxPay. The constructor creates the IWXAPI
 * and registers the app id once, so pay can send right away. pay turns a JSON string into a PayReq
 * and hands it to WeChat. When sending succeeds, the promise stays unsettled and is left in the
 * public static field for code elsewhere to settle. isSupported resolves a map with a single
 * isSupported flag telling whether WeChat is installed.
 */
package com.telsarel;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayModule extends ReactContextBaseJavaModule {
  private IWXAPI api;
  /**
   * Holds only the latest pay call's promise; a second pay before the first settles overwrites it.
   */
  public static Promise promise;
   WxPayModule(ReactApplicationContext context) {
    super(context);
    api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_id));
    api.registerApp(context.getString(R.string.wechat_id));
    Log.e("create api", "api == " + api);
  }

  @Override
  public String getName() {
    return "WxPay";
  }

  @ReactMethod
  public void pay(String option, Promise promise) {
    // Stored before parsing, so it is in place before WeChat can answer.
    WxPayModule.promise = promise;
    try {
      // Keys are lowercase and all seven are required: getString throws JSONException for any
      // missing key, so an option without "sign" ends in PARAM_ERROR.
      JSONObject res = new JSONObject(option);
      PayReq request = new PayReq();
      request.appId = res.getString("appid");
      request.partnerId = res.getString("partnerid");
      request.prepayId= res.getString("prepayid");
      request.packageValue = res.getString("package");
      request.nonceStr= res.getString("noncestr");
      request.timeStamp= res.getString("timestamp");
      request.sign= res.getString("sign");
       boolean isExec = api.sendReq(request);
      Log.e("WxPay", "sendReq result:" + isExec);
        // Only the false case settles here; a successful send waits for the result from outside
        // this class.
        if(!isExec){
          promise.reject("SEND_FAIL", "sendReq 返回 false，请检查签名或参数");
        }

    } catch (JSONException e) {
      // JSON 解析失败
      WxPayModule.promise = null;
      // Clearing the static field first means nothing else can settle this already rejected
      // promise.
      promise.reject("PARAM_ERROR", "支付参数解析失败: " + e.getMessage());
    }

  }


  @ReactMethod
  public void isSupported(Promise promise) {
    Log.e("是否安装", "---------");
    boolean isSupported  = api.isWXAppInstalled();
    try {
      WritableMap params = Arguments.createMap();
      params.putBoolean("isSupported", isSupported);
      promise.resolve(params);
    } catch (IllegalViewOperationException e) {
      promise.reject(e);
    }

  }


}
