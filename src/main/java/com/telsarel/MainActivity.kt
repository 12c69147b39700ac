/*
 * Receives VIEW intents that open files and forwards their URIs to ImportExcelModule. While the
 * module does not exist yet, URIs wait in pendingUris, and flushWhenReady retries on the main
 * looper every 300 ms for up to 30 retries, removing each URI once it is handed over. A non-null
 * flushRunnable marks a running retry loop, so scheduleFlush never starts a second one.
 */
package com.telsarel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

class MainActivity : ReactActivity() {

    private var flushRunnable: Runnable? = null
    private val pendingUris = mutableListOf<Uri>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Counts retries in the current loop. It is reset when the queue drains or when the limit is
     * reached.
     */
    private var retryCount = 0
    private val maxRetries = 30


    override fun getMainComponentName(): String = "TelsaRel"

    override fun createReactActivityDelegate(): ReactActivityDelegate =
        DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Processes the launch intent, for example when the app is cold-started by opening a file.
        handleIntent(intent)
        Log.d("ImportExcel", "onCreate")


    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("ImportExcel", "onNewIntent")
        // setIntent keeps getIntent in step with the newest intent delivered to the running
        // activity.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        Log.d("ImportExcel", "handleIntent action=${intent?.action} data=${intent?.data}")

        if (intent?.action == Intent.ACTION_VIEW) {
            val uri = intent.data ?: return

            Log.d("ImportExcel", "handleIntent== $uri")

            val sent = trySendImportEvent(uri)

            if (!sent) {
                // A URI already waiting is not queued a second time.
                if (!pendingUris.contains(uri)) {
                    pendingUris.add(uri)
                }
                scheduleFlush()
            }

            // Clearing the action means a later pass over this same intent object no longer
            // matches ACTION_VIEW, so the file is not imported twice.
            intent.action = null
        }
    }

    private fun trySendImportEvent(uri: Uri): Boolean {
        // Here "sent" only means the module exists. The module itself may still hold the URI until
        // JS asks for it.
        val module = ImportExcelModule.instance

        return if (module != null) {
            Log.d("ImportExcel", "module found, calling handleImportUri")
            module.handleImportUri(uri.toString())
            true
        } else {
            Log.d("ImportExcel", "module not ready yet")
            false
        }
    }

    private fun scheduleFlush() {
        if (flushRunnable != null) return
        Log.d("ImportExcel", "scheduleFlush start")
        flushWhenReady()
    }

    // 递归 flush
    private fun flushWhenReady() {
        if (pendingUris.isEmpty()) {
            flushRunnable = null
            return
        }

        // 超过最大重试
        if (retryCount >= maxRetries) {
            // With 30 retries at 300 ms, this gives up after roughly nine seconds. Remaining URIs
            // stay queued, and counting restarts at the next scheduleFlush.
            Log.e("ImportExcel", "flush failed after $maxRetries retries, giving up. pending=${pendingUris.size}")
            flushRunnable = null
            retryCount = 0
            return
        }

        // Uses an explicit iterator so that delivered URIs can be removed while walking the list.
        val iterator = pendingUris.iterator()

        while (iterator.hasNext()) {
            val uri = iterator.next()

            if (trySendImportEvent(uri)) {
                Log.d("ImportExcel", "flush succeeded for $uri")
                iterator.remove()
            }
        }

        if (pendingUris.isNotEmpty()) {
            Log.d("ImportExcel", "flush incomplete, retry ${++retryCount}/$maxRetries, remaining=${pendingUris.size}")

            flushRunnable = Runnable {
                flushWhenReady()
            }

            handler.postDelayed(flushRunnable!!, 300)
        } else {
            flushRunnable = null
            retryCount = 0
            Log.d("ImportExcel", "all flushed!")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a waiting retry so it does not run after the activity is destroyed.
        flushRunnable?.let { handler.removeCallbacks(it) }
    }
}
