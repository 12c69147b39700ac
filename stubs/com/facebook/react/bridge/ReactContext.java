// Stand-in for React Native's ReactContext. No JS engine runs here: the JS side is a proxy that
// logs each call it receives under the tag ReactNativeJS.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

public class ReactContext extends ContextWrapper {
  private List<NativeModule> mNativeModules;
  private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);

  public ReactContext(Context base) {
    super(base);
  }

  /** The host hands over the modules once they exist; from then on JS counts as running. */
  public void initializeWithModules(List<NativeModule> nativeModules) {
    mNativeModules = nativeModules;
  }

  public boolean hasActiveCatalystInstance() {
    return mNativeModules != null;
  }

  public <T extends NativeModule> T getNativeModule(Class<T> nativeModuleInterface) {
    if (mNativeModules != null) {
      for (NativeModule module : mNativeModules) {
        if (nativeModuleInterface.isInstance(module)) return nativeModuleInterface.cast(module);
      }
    }
    return null;
  }

  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    return jsInterface.cast(Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[] {jsInterface},
        (proxy, method, args) -> {
          Log.i("ReactNativeJS", jsInterface.getSimpleName() + "." + method.getName() + Arrays.toString(args));
          return null;
        }));
  }

  public void onHostResume(Activity activity) {
    mCurrentActivity = new WeakReference<>(activity);
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity.get();
  }
}
