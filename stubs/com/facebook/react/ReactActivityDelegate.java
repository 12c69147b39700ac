// Stand-in for React Native's ReactActivityDelegate: starts the application's React host and runs
// the main component, which without a JS engine is a log line.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class ReactActivityDelegate {
  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected ReactHost getReactHost() {
    return ((ReactApplication) mActivity.getApplication()).getReactHost();
  }

  public void onCreate(Bundle savedInstanceState) {
    getReactHost().start();
    if (mMainComponentName != null) loadApp(mMainComponentName);
  }

  protected void loadApp(String appKey) {
    new Handler(Looper.getMainLooper()).post(() -> Log.i("ReactNative", "Running \"" + appKey + "\""));
  }

  public void onResume() {
    getReactHost().onHostResume(mActivity);
  }

  public void onDestroy() {
    getReactHost().onHostDestroy(mActivity);
  }
}
