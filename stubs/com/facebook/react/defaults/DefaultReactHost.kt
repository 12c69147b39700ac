// Stand-in for React Native's DefaultReactHost and the host it makes. Like the real one, the host
// starts asynchronously: it creates the context and every package's modules on the main looper.
package com.facebook.react.defaults

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext

object DefaultReactHost {
  @JvmStatic
  fun getDefaultReactHost(context: Context, reactNativeHost: ReactNativeHost): ReactHost =
      (reactNativeHost as DefaultReactNativeHost).toReactHost(context)
}

internal class DefaultReactHostImpl(
    private val context: Context,
    private val packages: () -> List<ReactPackage>,
) : ReactHost {
  override var currentReactContext: ReactContext? = null
    private set
  private var activity: Activity? = null

  override fun start() {
    Handler(Looper.getMainLooper()).post {
      if (currentReactContext == null) {
        val reactContext = ReactApplicationContext(context)
        reactContext.initializeWithModules(packages().flatMap { it.createNativeModules(reactContext) })
        activity?.let(reactContext::onHostResume)
        currentReactContext = reactContext
      }
    }
  }

  override fun onHostResume(activity: Activity?) {
    this.activity = activity
    currentReactContext?.onHostResume(activity)
  }

  override fun onHostDestroy(activity: Activity?) {
    if (this.activity === activity) onHostResume(null)
  }
}
