// Stand-in for React Native's DefaultReactNativeHost.
package com.facebook.react.defaults

import android.app.Application
import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost

abstract class DefaultReactNativeHost protected constructor(application: Application) :
    ReactNativeHost(application) {

  protected open val isNewArchEnabled: Boolean
    get() = false

  protected open val isHermesEnabled: Boolean?
    get() = null

  private var reactHost: ReactHost? = null

  /**
   * Unlike React Native's, only getPackages reaches the host here.
   */
  internal fun toReactHost(context: Context): ReactHost =
      reactHost ?: DefaultReactHostImpl(context) { packages }.also { reactHost = it }
}
