package com.telsarel

import android.os.Looper
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Plays the JS caller of a native method. */
class TestPromise : Promise {
    private val settled = CountDownLatch(1)
    var value: Any? = null
    var code: String? = null
    val isSettled get() = settled.count == 0L

    fun await() = apply { check(settled.await(10, TimeUnit.SECONDS)) { "promise not settled" } }

    override fun resolve(value: Any?) {
        this.value = value
        settled.countDown()
    }

    override fun reject(code: String?, message: String?) {
        this.code = code
        settled.countDown()
    }

    override fun reject(code: String?, message: String?, throwable: Throwable?) = reject(code, message)

    override fun reject(throwable: Throwable?) = reject("", throwable?.message)
}

fun app() = RuntimeEnvironment.getApplication() as MainApplication

/** Starts the app's React host, as its activity does, and returns the module that it created. */
fun <T : NativeModule> appModule(type: Class<T>): T {
    app().reactHost.start()
    shadowOf(Looper.getMainLooper()).idle()
    return app().reactHost.currentReactContext!!.getNativeModule(type)!!
}

/** The calls that JS received, e.g. "RCTDeviceEventEmitter.emit[ImportExcel, {...}]". */
fun jsCalls(): List<String> = ShadowLog.getLogsForTag("ReactNativeJS").map { it.msg }
