/*
 * Keeps one ProgressListener per integer view tag in a process-wide concurrent map, and
 * registering a tag that is already present replaces its listener.
 */
package com.mivabex.events.interceptor

import java.util.concurrent.ConcurrentHashMap

object ProgressListeners {
    private val listeners = ConcurrentHashMap<Int, ProgressListener>()

    fun register(viewTag: Int, listener: ProgressListener) {
        listeners[viewTag] = listener
    }

    fun unregister(viewTag: Int) {
        listeners.remove(viewTag)
    }

    fun get(viewTag: Int): ProgressListener? = listeners[viewTag]
}
