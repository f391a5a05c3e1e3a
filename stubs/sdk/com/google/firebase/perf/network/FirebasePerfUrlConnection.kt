package com.google.firebase.perf.network

/**
 * Stand-in for the performance-monitoring SDK's URL connection wrapper (com.google.firebase:firebase-perf),
 * which no registry serves: no network traces are recorded, so the connection is handed back as it is.
 */
object FirebasePerfUrlConnection {

    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
