// Stand-in for React Native's ReactHost: it owns the React context and its native modules.
package com.facebook.react

import android.app.Activity
import com.facebook.react.bridge.ReactContext

interface ReactHost {
  val currentReactContext: ReactContext?

  fun start()

  fun onHostResume(activity: Activity?)

  fun onHostDestroy(activity: Activity?)
}
