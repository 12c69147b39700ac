/*
 * Checks how ImportExcelModule hands a spreadsheet opened from outside to JS: sent at once as an
 * ImportExcel event once JS runs, or kept for one getPendingImport call before then.
 * FileManagerProvider plays a file manager whose content URIs carry a display name.
 */
package com.telsarel

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImportExcelTest {
    @Before
    fun forgetEarlierModule() {
        // instance is static and outlives a test, so each test starts with no module left from
        // before.
        ImportExcelModule.instance = null
    }

    /**
     * The regex takes the text after fileName= up to the next comma or closing brace, e.g. Plan
     * from fileName=Plan}; a logged call without fileName fails at !!.
     */
    private fun sentFileNames() = jsCalls().map { Regex("fileName=([^,}]*)").find(it)!!.groupValues[1] }

    @Test
    fun fileOpenedWhileRunningIsSentAtOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Download/Plan.xls")))
        assertEquals(listOf("Plan"), sentFileNames())
    }

    @Test
    fun importBeforeJsIsReadyWaitsForGetPendingImportOnce() {
        val context = ReactApplicationContext(app())
        val module = ImportExcelPackage().createNativeModules(context).single() as ImportExcelModule
        module.handleImportUri("content://downloads/7")
        // This context never received its modules, so JS does not count as running and nothing is
        // sent.
        assertEquals(emptyList<String>(), jsCalls())

        // The first call takes the kept URI; the second still settles, with null, because the
        // import is given out only once.
        val first = TestPromise().also(module::getPendingImport)
        val second = TestPromise().also(module::getPendingImport)
        assertEquals("content://downloads/7", first.value)
        assertTrue(second.isSettled)
        assertNull(second.value)
    }

    @Test
    fun fileNameComesFromDisplayNameOrPathWithoutExcelExtension() {
        Robolectric.setupContentProvider(FileManagerProvider::class.java, "files.test")
        val module = appModule(ImportExcelModule::class.java)
        module.handleImportUri("content://files.test/doc/42")
        // The escaped name must arrive decoded, and the extension is dropped whatever its case, as
        // Book.XLSX gives Book.
        module.handleImportUri("file:///sdcard/%E6%8A%A5%E8%A1%A8.xls")
        module.handleImportUri("file:///sdcard/Book.XLSX")
        assertEquals(listOf("Report", "报表", "Book"), sentFileNames())
    }
}

/** A file manager's provider; it names every file "Report.xlsx". */
class FileManagerProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("Report.xlsx")) }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
