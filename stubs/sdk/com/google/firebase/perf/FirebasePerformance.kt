package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

/**
 * Stand-in for the performance-monitoring SDK's entry point (com.google.firebase:firebase-perf), which
 * no registry serves: it hands out traces that time themselves and write their result to logcat.
 */
class FirebasePerformance private constructor() {

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
