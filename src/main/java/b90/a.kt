package b90

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** RxAndroid's schedulers under the renamed name that the view models and presenters use: [a] is the main thread. */
object a {
    @JvmStatic
    fun a(): Scheduler = AndroidSchedulers.mainThread()
}
