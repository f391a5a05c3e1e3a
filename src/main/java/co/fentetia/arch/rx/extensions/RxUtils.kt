package co.fentetia.arch.rx.extensions

import androidx.lifecycle.MutableLiveData
import co.fentetia.presentation.utils.rx.withProgressIndicator
import io.reactivex.Single

/** The view models' loading state around a stream, in the form that the savings goal screen calls ([withProgressIndicator]). */
object RxUtils {
    fun <T> bindLoading(single: Single<T>, loading: MutableLiveData<Boolean>): Single<T> = single.withProgressIndicator(loading)
}
