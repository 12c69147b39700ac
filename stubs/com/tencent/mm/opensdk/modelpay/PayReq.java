// Stand-in for the WeChat Open SDK: a payment request.
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Payment request that only writes its seven fields into a Bundle under fixed keys.
 */
public class PayReq extends BaseReq {
  public String appId;
  public String partnerId;
  public String prepayId;
  public String packageValue;
  public String nonceStr;
  public String timeStamp;
  public String sign;

  @Override
  public void toBundle(Bundle bundle) {
    bundle.putString("wx_pay_app_id", appId);
    bundle.putString("wx_pay_partner_id", partnerId);
    bundle.putString("wx_pay_prepay_id", prepayId);
    bundle.putString("wx_pay_package", packageValue);
    bundle.putString("wx_pay_nonce_str", nonceStr);
    bundle.putString("wx_pay_time_stamp", timeStamp);
    bundle.putString("wx_pay_sign", sign);
  }
}
