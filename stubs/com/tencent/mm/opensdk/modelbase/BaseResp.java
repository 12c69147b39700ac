// Stand-in for the WeChat Open SDK: WeChat's answer, which travels in an Intent's extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
  public int errCode;
  public String errStr;

  /** Tells the kinds of answer apart in the bundle. */
  public abstract int getType();

  public void toBundle(Bundle bundle) {
    bundle.putInt("wx_resp_type", getType());
    bundle.putInt("wx_err_code", errCode);
    bundle.putString("wx_err_str", errStr);
  }

  public void fromBundle(Bundle bundle) {
    errCode = bundle.getInt("wx_err_code");
    errStr = bundle.getString("wx_err_str");
  }
}
