/*
 * Checks under Robolectric that the Clipboard module reads an unused clipboard as empty and gives
 * back a non-ASCII string with a # exactly as it was set.
 */
package com.telsarel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipboardTest {
    @Test
    fun textRoundTripsThroughTheClipboard() {
        val clipboard = appModule(ClipboardModule::class.java)
        assertEquals("", TestPromise().also(clipboard::getString).value)
        clipboard.setString("订单 #42")
        assertEquals("订单 #42", TestPromise().also(clipboard::getString).value)
    }
}
