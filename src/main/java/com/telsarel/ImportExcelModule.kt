/*
 * Delivers an opened spreadsheet URI to JavaScript, either at once as an ImportExcel event or,
 * when no JS instance is active, by holding it until JS asks for it. The most recently constructed
 * module is published through the companion instance so MainActivity can call handleImportUri.
 * getPendingImport hands over the held URI once and then clears it.
 */
package com.telsarel

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

class ImportExcelModule(reactContext: ReactApplicationContext)
    : ReactContextBaseJavaModule(reactContext) {

    init {
        // Each construction overwrites the shared reference, so outside callers always reach the
        // newest module.
        instance = this
    }

    override fun getName() = "ImportExcelModule"

    // 缓存待处理的 URI
    private var pendingUri: String? = null

    companion object {
        var instance: ImportExcelModule? = null
    }

    // JS 主动获取 pending（核心）
    @ReactMethod
    fun getPendingImport(promise: Promise) {
        val uri = pendingUri
        // The field is cleared before resolving so the same import is never returned twice. When
        // nothing is held, the promise resolves with null.
        pendingUri = null

        Log.d("ImportExcel", "getPendingImport returning: $uri")

        promise.resolve(uri)
    }

    fun handleImportUri(uri: String) {
        val ctx = reactApplicationContext

        Log.d("ImportExcel", "handleImportUri called, hasActiveCatalyst=${ctx.hasActiveCatalystInstance()}")

        if (ctx.hasActiveCatalystInstance()) {
            Log.d("ImportExcel", "emitting ImportExcel event")

            val emitter =
                ctx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)

            val map = Arguments.createMap().apply {
                putString("path", uri)
                putString("fileName", getFileName(uri))
                // Gives each event a millisecond-based id, so two imports of the same file still
                // carry different ids.
                putString("importId", System.currentTimeMillis().toString())
            }

            emitter.emit("ImportExcel", map)
            return
        }

        // catalyst 未就绪 → 缓存
        Log.d("ImportExcel", "catalyst not active, storing as pendingUri")
        pendingUri = uri
    }

    // ================= 文件名解析 =================
    private fun getFileName(uriString: String): String {
        return try {
            val uri = Uri.parse(uriString)

            val cursor = reactApplicationContext.contentResolver.query(
                uri,
                null,
                null,
                null,
                null
            )

            // Prefers the provider's display name. Failing that, it uses a non-empty last path
            // segment, and after that the raw text after the last slash with any query removed.
            val name = cursor?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index != -1) it.getString(index) else null
                } else null
            }

            val fileName = name
                ?: uri.lastPathSegment?.takeIf { it.isNotEmpty() }
                ?: uriString.substringAfterLast("/").substringBefore("?")

            // This strips a trailing ".xls" or ".xlsx" in any case, so "a.XLSX" becomes "a".
            fileName.replace(Regex("\\.xlsx?$", RegexOption.IGNORE_CASE), "")

        } catch (e: Exception) {
            Log.d("ImportExcel", "getFileName error: ${e.message}")

            // If anything in the lookup throws, such as a query the provider refuses, the name is
            // taken from the raw string alone.
            uriString.substringAfterLast("/")
                .substringBefore("?")
                .replace(Regex("\\.xlsx?$", RegexOption.IGNORE_CASE), "")
        }
    }
}
