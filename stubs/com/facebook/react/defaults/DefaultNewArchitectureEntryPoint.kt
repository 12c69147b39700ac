// Stand-in for React Native's DefaultNewArchitectureEntryPoint: there are no native libraries to
// load, but like the real one it needs SoLoader first.
package com.facebook.react.defaults

import com.facebook.soloader.SoLoader

object DefaultNewArchitectureEntryPoint {
  @JvmStatic
  var fabricEnabled: Boolean = false
    private set

  @JvmStatic
  fun load() {
    check(SoLoader.isInitialized()) { "SoLoader.init must be called before load()" }
    fabricEnabled = true
  }
}
