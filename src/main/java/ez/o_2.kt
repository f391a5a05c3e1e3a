package ez

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.internal.operators.single.SingleFromCallable
import java.util.concurrent.Callable

/**
 * RxJava's Single of a Callable's value (SingleFromCallable) under the renamed name that some
 * repositories and workers build. [kind] is the number under which the code names it; every caller
 * gives 2.
 */
class o_2<T>(val kind: Int, callable: Callable<out T>) : Single<T>() {

    private val single = SingleFromCallable<T>(callable)

    override fun subscribeActual(observer: SingleObserver<in T>) {
        single.subscribe(observer)
    }
}
