// Stand-in for the WeChat Open SDK. WeChat counts as installed when the package com.tencent.mm is;
// a request is handed to it in an Intent, and its answer comes back in one.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Hands out an IWXAPI holding the application context. sendReq adds the app id to the request's
 * Bundle before starting WeChat. handleIntent reads the answer type from the extras; when there
 * are no extras, or the type is neither login nor payment, it returns false without calling the
 * handler.
 */
public class WXAPIFactory {
  private static final String WECHAT_PACKAGE = "com.tencent.mm";

  public static IWXAPI createWXAPI(Context context, String appId) {
    return new WXApi(context.getApplicationContext(), appId);
  }

  private static class WXApi implements IWXAPI {
    private final Context context;
    private String appId;

    WXApi(Context context, String appId) {
      this.context = context;
      this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
      this.appId = appId;
      return isWXAppInstalled();
    }

    @Override
    public boolean isWXAppInstalled() {
      try {
        context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
        return true;
      } catch (PackageManager.NameNotFoundException e) {
        return false;
      }
    }

    @Override
    public boolean sendReq(BaseReq req) {
      if (!isWXAppInstalled()) return false;
      Bundle bundle = new Bundle();
      req.toBundle(bundle);
      bundle.putString("wx_app_id", appId);
      context.startActivity(new Intent().setPackage(WECHAT_PACKAGE).putExtras(bundle)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
      Bundle bundle = intent.getExtras();
      int type = bundle == null ? 0 : bundle.getInt("wx_resp_type");
      BaseResp resp = type == SendAuth.Resp.TYPE ? new SendAuth.Resp()
          : type == PayResp.TYPE ? new PayResp() : null;
      if (resp == null) return false;
      resp.fromBundle(bundle);
      handler.onResp(resp);
      return true;
    }
  }
}
