package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

/**
 * Stand-in for the performance-monitoring SDK's trace (com.google.firebase:firebase-perf), which no
 * registry serves: it measures the time from start() to stop() and writes it, with the attributes,
 * to logcat (tag "FirebasePerformance"). Nothing is sent anywhere.
 */
class Trace(val name: String) {

    private val attributes = LinkedHashMap<String, String>()
    private var startedAt = -1L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun getAttribute(attribute: String): String? = attributes[attribute]

    fun stop() {
        if (startedAt < 0) return
        Log.i("FirebasePerformance", "trace $name took ${SystemClock.elapsedRealtime() - startedAt} ms $attributes")
        startedAt = -1L
    }
}
