package co.fentetia.core.rx.loading

import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.rx.withView
import io.reactivex.Single

/** Shows [view]'s progress indicator while the stream runs ([withView] under the name that the hub's presenter calls). */
fun <T> Single<T>.withLoading(view: ProgressIndicator): Single<T> = withView(view)
