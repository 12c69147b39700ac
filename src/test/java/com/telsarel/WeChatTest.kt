/*
 * Drives the WeChat login and payment modules under Robolectric: without a com.tencent.mm package
 * both report unsupported and reject, a pay with a missing field rejects as PARAM_ERROR, a login
 * request goes out to WeChat and its answer reaches JS as an event, and a pay answer settles the
 * promise left pending.
 */
package com.telsarel

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import com.facebook.react.bridge.ReadableMap
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.telsarel.wxapi.WXEntryActivity
import com.telsarel.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeChatTest {
    /**
     * A full set of pay fields; the PARAM_ERROR test sends appid alone.
     */
    private val payJson = """{"appid":"wx1","partnerid":"p","prepayid":"pp","package":"Sign=WXPay",
        "noncestr":"n","timestamp":"1","sign":"s"}"""

    /**
     * Adding a package named com.tencent.mm is what turns isSupported true in these tests.
     */
    private fun installWeChat() =
        shadowOf(app().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })

    /**
     * isSupported resolves a map whose isSupported boolean is read at once, so the call must
     * settle before it returns.
     */
    private fun isSupported(call: (TestPromise) -> Unit) =
        (TestPromise().also(call).value as ReadableMap).getBoolean("isSupported")

    /** WeChat answers by starting the app's entry activity with the answer in the Intent. */
    private fun answer(activity: Class<out WXEntryActivity>, resp: BaseResp) {
        // toBundle packs the response in the SDK's own extras layout, which handleIntent in
        // WXEntryActivity reads back.
        val extras = Bundle().also(resp::toBundle)
        Robolectric.buildActivity(activity, Intent(app(), activity).putExtras(extras)).setup()
    }

    @Test
    fun withoutWeChatNothingIsSent() {
        val login = appModule(WxLoginModule::class.java)
        val pay = appModule(WxPayModule::class.java)
        assertFalse(isSupported(login::isSupported))
        assertFalse(isSupported(pay::isSupported))
        // The two modules use different codes for the same missing app: ERROR for login, SEND_FAIL
        // for pay.
        assertEquals("ERROR", TestPromise().also { login.sendAuthRequest("snsapi_userinfo", "s", it) }.code)
        assertEquals("SEND_FAIL", TestPromise().also { pay.pay(payJson, it) }.code)
    }

    @Test
    fun payWithMissingFieldRejectsParamError() {
        val pay = appModule(WxPayModule::class.java)
        assertEquals("PARAM_ERROR", TestPromise().also { pay.pay("""{"appid":"wx1"}""", it) }.code)
        // A rejected pay must leave no promise in the static field, or a later pay answer would
        // settle it.
        assertNull(WxPayModule.promise)
    }

    @Test
    fun loginRequestGoesToWeChatAndItsAnswerReachesJs() {
        installWeChat()
        val login = appModule(WxLoginModule::class.java)
        assertTrue(isSupported(login::isSupported))
        assertNull(TestPromise().also { login.sendAuthRequest("snsapi_userinfo", "state-1", it) }.await().code)
        val request = shadowOf(app()).nextStartedActivity
        assertEquals("com.tencent.mm", request.getPackage())
        // fromBundle reads the started intent's extras back into a SendAuth.Req to check scope and
        // state.
        val req = SendAuth.Req().apply { fromBundle(request.extras!!) }
        assertEquals(listOf("snsapi_userinfo", "state-1"), listOf(req.scope, req.state))

        answer(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "CODE-9"; state = "state-1" })
        val event = jsCalls().single()
        assertTrue(event, event.startsWith("RCTDeviceEventEmitter.emit[WxLoginResp, "))
        assertTrue(event, listOf("errCode=0", "code=CODE-9", "state=state-1").all { it in event })
    }

    @Test
    fun payAnswerSettlesThePendingPromise() {
        installWeChat()
        val pay = appModule(WxPayModule::class.java)
        assertTrue(isSupported(pay::isSupported))
        val paid = TestPromise().also { pay.pay(payJson, it) }
        assertFalse(paid.isSettled)
        answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        assertEquals(0, (paid.value as ReadableMap).getInt("errCode"))

        val cancelled = TestPromise().also { pay.pay(payJson, it) }
        // errCode -2 is not 0, so the promise rejects with the code as a string, and the static
        // field is cleared.
        answer(WXPayEntryActivity::class.java, PayResp().apply { errCode = -2 })
        assertEquals("-2", cancelled.code)
        assertNull(WxPayModule.promise)
    }
}
