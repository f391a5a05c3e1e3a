// AndroidX Work's failed result (ListenableWorker.Result.Failure) under the renamed name that the UXCam worker imports.
package androidx.work

typealias q_2 = ListenableWorker.Result.Failure
