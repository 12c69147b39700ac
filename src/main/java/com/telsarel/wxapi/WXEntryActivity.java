/*
 * Takes WeChat's answers as an activity: onCreate and onNewIntent hand each intent to a WeChat API
 * object built with the app id from resources, which passes the decoded request or response to
 * onReq or onResp, and the activity then finishes. A login answer goes to JS as a WxLoginResp
 * device event carrying errCode, errStr, code and state.
 */
package com.telsarel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.telsarel.R;

/**
 * WeChat starts this activity with its answer to a login request.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
  /**
   * Set by WxLoginModule; the login answer reaches JS through it.
   */
  public static ReactApplicationContext reactApplicationContext;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handleIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes getIntent return this newer answer rather than the intent that first started
    // the activity.
    setIntent(intent);
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    WXAPIFactory.createWXAPI(this, getString(R.string.wechat_id)).handleIntent(intent, this);
    finish();
  }

  @Override
  public void onReq(BaseReq req) {
  }

  @Override
  public void onResp(BaseResp resp) {
    // Answers of other types, or any answer that comes before the static context is set, are
    // dropped; WXPayEntryActivity replaces this method for payments.
    if (resp instanceof SendAuth.Resp && reactApplicationContext != null) {
      SendAuth.Resp authResp = (SendAuth.Resp) resp;
      WritableMap params = Arguments.createMap();
      params.putInt("errCode", authResp.errCode);
      params.putString("errStr", authResp.errStr);
      params.putString("code", authResp.code);
      params.putString("state", authResp.state);
      reactApplicationContext
          .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
          .emit("WxLoginResp", params);
    }
  }
}
