/*
 * Bridges the WeChat SDK to JavaScript as the native module named WxLogin. The constructor builds
 * one IWXAPI from the wechat_id string resource. It also puts the React context both in a static
 * field here and in WXEntryActivity's static field, so every instance shares the last context
 * created. isSupported reports whether WeChat is installed. sendAuthRequest registers the app id
 * and launches an authorization request, settling its promise only on whether the request was
 * handed off.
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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telsarel.wxapi.WXEntryActivity;

public class WxLoginModule extends ReactContextBaseJavaModule {
  private static ReactApplicationContext reactContext;
  private IWXAPI api;
  private static final String NOT_REGISTERED = "registerApp required.";
  public WxLoginModule(ReactApplicationContext context) {
    super(context);
    WXEntryActivity.reactApplicationContext = context;
    reactContext = context;
    this.api = WXAPIFactory.createWXAPI(context,context.getString(R.string.wechat_id));
  }

  @ReactMethod
  public void isSupported(Promise promise) {
    Log.e("是否安装", "---------");
    // The installed check runs before the try block, so only building the result map is covered by
    // the catch.
    boolean isSupported  = api.isWXAppInstalled();
    try {
      WritableMap params = Arguments.createMap();
      params.putBoolean("isSupported", isSupported);
      promise.resolve(params);
    } catch (IllegalViewOperationException e) {
      promise.reject(e);
    }

  }


  @Override
  public String getName() {
    return "WxLogin";
  }

  /**
   * Each byte is masked to 0 to 255 and printed as two lowercase hex digits, so {-1, 10} becomes
   * "ff0a" and an empty array gives an empty string.
   */
  private String byteArrayToHex(byte[] a) {
    StringBuilder sb = new StringBuilder();
    for (byte b : a) {
      sb.append(String.format("%02x", b & 0xff));
    }
    return sb.toString();
  }

  @ReactMethod
  public void sendAuthRequest(String scope, String state, Promise promise) {
    // A missing api resolves rather than rejects, so callers must compare the returned text with
    // NOT_REGISTERED.
    if (api == null) {
      promise.resolve(NOT_REGISTERED);
    }else{
      // Registration repeats on every call, before sendReq, with the same resource id the api was
      // built with.
      api.registerApp(reactContext.getString(R.string.wechat_id));
      SendAuth.Req req = new SendAuth.Req();
      req.scope = scope;
      req.state = state;
      // True only means the request was passed to WeChat; the login outcome never comes back
      // through this promise.
      boolean isExec = api.sendReq(req);
      Log.e("发送请求", "sendReq 结果: " + isExec);
      if(isExec){
        promise.resolve("发送Send Auth Request 成功");
      }else{
        promise.reject("ERROR", "发送请求失败，请检查微信是否安装或配置是否正确");
      }
    }
  }

}
