// Stand-in for the WeChat Open SDK (WeChat cannot run here): a request to WeChat, which travels
// in an Intent's extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
  public void toBundle(Bundle bundle) {}
}
