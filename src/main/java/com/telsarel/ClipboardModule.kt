/*
 * Gives JS the system clipboard as the module Clipboard: setString writes plain text and getString
 * resolves the text of the first clip item, with the clipboard service fetched anew on each use.
 */
package com.telsarel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class ClipboardModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName() = "Clipboard"

    private val clipboard: ClipboardManager
        get() = reactApplicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @ReactMethod
    fun setString(text: String) {
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    // An empty clipboard resolves "".
    @ReactMethod
    fun getString(promise: Promise) {
        val clip = clipboard.primaryClip
        // coerceToText also renders a URI or intent item as text; a null clip or one with zero
        // items takes the empty branch.
        val text = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(reactApplicationContext) else ""
        promise.resolve(text.toString())
    }
}
