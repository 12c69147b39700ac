// Stand-in for SoLoader: no native library loads on this host, so init only records that it ran.
package com.facebook.soloader

import android.content.Context

interface ExternalSoMapping

object SoLoader {
  private var initialized = false

  @JvmStatic
  fun init(context: Context, externalSoMapping: ExternalSoMapping?) {
    initialized = true
  }

  @JvmStatic
  fun isInitialized(): Boolean = initialized
}
