package androidx.work

/** AndroidX Work's ListenableWorker under the renamed name that the child worker factories create. */
typealias u_2 = ListenableWorker
