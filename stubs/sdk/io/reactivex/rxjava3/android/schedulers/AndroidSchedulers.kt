// Stand-in for RxAndroid 3's AndroidSchedulers (io.reactivex.rxjava3:rxandroid): mainThread() runs the work on
// the main looper, as RxAndroid's scheduler does. The registry now serves rxandroid 3.0.2: the swap is pending
// a build.
package io.reactivex.rxjava3.android.schedulers

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executor

object AndroidSchedulers {

    private val main: Scheduler by lazy {
        val handler = Handler(Looper.getMainLooper())
        Schedulers.from(Executor { handler.post(it) })
    }

    @JvmStatic
    fun mainThread(): Scheduler = main
}
