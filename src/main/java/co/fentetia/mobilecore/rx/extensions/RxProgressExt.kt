package co.fentetia.mobilecore.rx.extensions

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.presentation.rx.withLoading
import io.reactivex.Single

/** [withLoading] under the package that the transfer options' billers use case imports it from. */
fun <T> Single<T>.withProgress(progress: MutableLiveData<Boolean>): Single<T> = withLoading(progress)
