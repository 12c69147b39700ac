/*
 * Checks that ProgressListeners holds at most one listener per view tag: a second register for tag
 * 7 replaces the first, and unregistering 7 leaves tag 8 in place.
 */
package com.mivabex.events.interceptor

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ProgressListenersTest {
    @Test
    fun oneListenerPerViewTag() {
        val first = object : ProgressListener {}
        val second = object : ProgressListener {}
        val other = object : ProgressListener {}
        ProgressListeners.register(7, first)
        ProgressListeners.register(8, other)
        ProgressListeners.register(7, second)
        assertSame(second, ProgressListeners.get(7))

        ProgressListeners.unregister(7)
        assertNull(ProgressListeners.get(7))
        assertSame(other, ProgressListeners.get(8))
        // Clearing tag 8 too leaves no entry behind for later tests.
        ProgressListeners.unregister(8)
    }
}
