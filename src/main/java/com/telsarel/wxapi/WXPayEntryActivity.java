package com.telsarel.wxapi;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.telsarel.WxPayModule;

/**
 * WeChat starts this activity with its answer to a payment; the answer settles the promise that
 * WxPayModule.pay left pending.
 */
public class WXPayEntryActivity extends WXEntryActivity {
  @Override
  public void onResp(BaseResp resp) {
    Promise promise = WxPayModule.promise;
    if (promise == null) {
      return;
    }
    WxPayModule.promise = null;
    if (resp.errCode == 0) {
      WritableMap params = Arguments.createMap();
      params.putInt("errCode", resp.errCode);
      promise.resolve(params);
    } else {
      promise.reject(String.valueOf(resp.errCode), resp.errStr != null ? resp.errStr : "支付未完成");
    }
  }
}
