// Stand-in for the WeChat Open SDK: the answer to a payment request.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
  public static final int TYPE = 2;

  @Override
  public int getType() {
    return TYPE;
  }
}
