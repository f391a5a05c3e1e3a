package co.fentetia.common.presentation.mvp

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import co.fentetia.common.mvvm.ext.observe

/**
 * Something that can show and hide a progress indicator while work runs.
 */
interface ProgressIndicator {

    fun showProgressIndicator()

    fun dismissProgressIndicator()

    /** The tag under which the indicator's progress dialog is shown. */
    fun progressDialogTag(): String = javaClass.name + ".progress"
}

/** Shows this screen's progress indicator while [progress] is true and dismisses it when it turns false. */
fun <V> V.observeProgress(progress: LiveData<Boolean>) where V : LifecycleOwner, V : ProgressIndicator =
    observeProgress(progress, this)

fun LifecycleOwner.observeProgress(progress: LiveData<Boolean>, indicator: ProgressIndicator) =
    observe(progress) { if (it) indicator.showProgressIndicator() else indicator.dismissProgressIndicator() }

/** [observeProgress] under the name that the cash-out dialogs call. */
fun LifecycleOwner.connectView(progress: LiveData<Boolean>, indicator: ProgressIndicator) = observeProgress(progress, indicator)

/** [observeProgress] with the screen passed in, as the bank selection calls it. */
fun <V> observeProgressIndicator(view: V, progress: LiveData<Boolean>) where V : LifecycleOwner, V : ProgressIndicator =
    view.observeProgress(progress)

/** [observeProgress] under the name that the bank search calls. */
fun LifecycleOwner.bindContract(progress: LiveData<Boolean>, indicator: ProgressIndicator) = observeProgress(progress, indicator)

/** [observeProgress] under the name that the cash-out number sheet calls. */
fun LifecycleOwner.bindProgressIndicator(progress: LiveData<Boolean>, indicator: ProgressIndicator) = observeProgress(progress, indicator)

/** The same progress indicator under the name that the screens implement it by. */
typealias KycOverviewView = ProgressIndicator

/** The same progress indicator under the name that the KYC onboarding's overview implements it by. */
typealias ProgressIndicatorView = ProgressIndicator

/** Finishes the activity when its view model reports an error that closes the screen ([errors] fires). */
fun FragmentActivity.bind(errors: LiveData<Unit>) = observe(errors) { finish() }

/** [observeProgress] under the name that the wallet screens call it by. */
fun <V> V.bindProgress(progress: LiveData<Boolean>) where V : LifecycleOwner, V : ProgressIndicator = observeProgress(progress)

/** [observeProgress] under the name that the wallet payment's review calls it by, with its view model's view events. */
fun <V> V.observeMvpEvents(progress: LiveData<Boolean>) where V : LifecycleOwner, V : ProgressIndicator = observeProgress(progress)
