/*
 * Runs a photo through ImageWatermarkModule and then SystemShareModule as JS would: the watermark
 * keeps a 40x30 PNG's size but writes a JPEG into the cache dir, and sharing it opens a chooser
 * around an ACTION_SEND of a readable content URI from the app's provider. It also checks the
 * rejections for a missing file, a file outside the app's dirs and text that is no image.
 */
package com.telsarel

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory

@RunWith(RobolectricTestRunner::class)
class WatermarkShareTest {
    @Test
    fun watermarkedPhotoIsSharedAndOtherFilesAreRejected() {
        val photo = File(app().filesDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val watermark = appModule(ImageWatermarkModule::class.java)
        val marked = File(TestPromise().also { watermark.addWatermark("file://${photo.path}", "仅供内部使用", it) }.await().value as String)
        assertEquals(app().cacheDir, marked.parentFile)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(marked.path, bounds)
        assertEquals(listOf(40, 30), listOf(bounds.outWidth, bounds.outHeight))
        assertEquals(listOf(0xFF, 0xD8), marked.readBytes().take(2).map { it.toInt() and 0xFF }) // JPEG

        val share = appModule(SystemShareModule::class.java)
        // shareFile is read without await, so it must settle before it returns.
        assertEquals(true, TestPromise().also { share.shareFile(marked.path, "photo.jpg", "image/jpeg", it) }.value)
        val chooser = shadowOf(app()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/jpeg"), listOf(send.action, send.type))
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf("content", "com.telsarel.provider"), listOf(uri.scheme, uri.authority))
        assertNotEquals(0, send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // In this test too: FileProvider keeps its roots for the JVM, and each test has other dirs.
        val outside = File.createTempFile("outside", ".pdf")
        assertEquals("FILE_NOT_FOUND", TestPromise().also { share.shareFile("/no/such.pdf", "a.pdf", "application/pdf", it) }.code)
        // The temp file exists but lies outside the app's dirs, which must reject as SHARE_ERROR
        // rather than FILE_NOT_FOUND.
        assertEquals("SHARE_ERROR", TestPromise().also { share.shareFile(outside.path, "b.pdf", "application/pdf", it) }.code)
        assertTrue(outside.delete())
    }

    @Test
    fun undecodableFileRejectsWatermarkError() {
        // Robolectric otherwise decodes any bytes into an image, and the text file would not fail.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val text = File(app().filesDir, "notes.txt").apply { writeText("not a photo") }
        val watermark = appModule(ImageWatermarkModule::class.java)
        assertEquals("WATERMARK_ERROR", TestPromise().also { watermark.addWatermark(text.path, "x", it) }.await().code)
    }
}
