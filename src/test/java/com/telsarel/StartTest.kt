/*
 * Launches MainActivity with an ACTION_VIEW intent for Book.xlsx and follows the file to JS: right
 * after setup Fabric is loaded and TelsaRel is running, yet JS has had no call, and after 300 ms
 * more of the main looper a single ImportExcel event carries the URI and the name Book.
 */
package com.telsarel

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun excelFileStartsTheAppAndReachesJs() {
        ImportExcelModule.instance = null
        val uri = Uri.fromFile(File(app().cacheDir, "Book.xlsx"))

        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup()
        assertTrue(DefaultNewArchitectureEntryPoint.fabricEnabled)
        assertEquals(listOf("Running \"TelsaRel\""), ShadowLog.getLogsForTag("ReactNative").map { it.msg })
        assertEquals(emptyList<String>(), jsCalls())

        // The host made the module after onCreate; the 300 ms retry delivers the file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val event = jsCalls().single()
        assertTrue(event, event.startsWith("RCTDeviceEventEmitter.emit[ImportExcel, "))
        // [,}] makes the name end right after Book, so a name left as Book.xlsx would fail.
        assertTrue(event, "path=$uri" in event && Regex("fileName=Book[,}]") in event)
    }
}
