package pz

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava's schedulers under the renamed name that some presenters use: [c] is the I/O scheduler. */
object f_2 {
    @JvmField
    val c: Scheduler = Schedulers.io()
}
