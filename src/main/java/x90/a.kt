package x90

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** RxJava's schedulers under the renamed name that the view models and presenters use: [c] is the I/O scheduler. */
object a {
    @JvmStatic
    fun c(): Scheduler = Schedulers.io()
}
