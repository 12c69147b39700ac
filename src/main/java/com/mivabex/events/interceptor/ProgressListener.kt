package com.mivabex.events.interceptor

/**
 * What ProgressListeners keeps for a view tag.
 */
interface ProgressListener
