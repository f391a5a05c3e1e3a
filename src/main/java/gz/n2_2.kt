package gz

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleMap

/**
 * RxJava's mapped Single under the renamed name that some repositories build: the value of [source]
 * passed through [mapper] (RxJava's SingleMap). [kind] is the number under which the code names the
 * mapping; every caller gives 1.
 */
class n2_2<T, R>(val kind: Int, source: SingleSource<out T>, mapper: Function<in T, out R>) : Single<R>() {

    private val mapped = SingleMap<T, R>(source, mapper)

    override fun subscribeActual(observer: SingleObserver<in R>) {
        mapped.subscribe(observer)
    }
}
