package com.telsarel

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app as Android would: MainActivity, with the file given by -Dopen=PATH as an
 * ACTION_VIEW intent. The app's log lines go to stdout.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        ShadowLog.stream = System.out
        val intent = Intent(app(), MainActivity::class.java)
        System.getProperty("open")?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(File(it))) }
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    }
}
