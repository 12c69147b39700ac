/*
 * Opens the system share chooser for a local file on request from JavaScript. The path is turned
 * into a content URI through the FileProvider registered under the package name plus ".provider",
 * and read permission on that URI is granted to the receiving app.
 */
package com.telsarel

import android.content.Intent
import androidx.core.content.FileProvider
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.File

class SystemShareModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "SystemShareModule"

    @ReactMethod
    fun shareFile(path: String, fileName: String, mimeType: String, promise: Promise) {
        try {
            val cleanPath = if (path.startsWith("file://")) path.removePrefix("file://") else path
            val file = File(cleanPath)
            
            if (!file.exists()) {
                promise.reject("FILE_NOT_FOUND", "File does not exist: $cleanPath")
                return
            }

            // FileProvider throws if the file lies outside its configured paths, and the catch
            // below turns that into SHARE_ERROR.
            val uri = FileProvider.getUriForFile(
                reactContext,
                "${reactContext.packageName}.provider",
                file
            )

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = mimeType
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TITLE, fileName)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                
                // 启动方式
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            val chooser = Intent.createChooser(shareIntent, "分享")
            
            // With no foreground activity, the chooser is started from the application context,
            // which requires FLAG_ACTIVITY_NEW_TASK.
            val activity = currentActivity
            if (activity != null) {
                activity.startActivity(chooser)
            } else {
                reactContext.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            
            // Resolves true as soon as the chooser is launched, not when the user finishes
            // sharing.
            promise.resolve(true)
        } catch (e: Exception) {
            promise.reject("SHARE_ERROR", e.message, e)
        }
    }
}
