package co.fentetia.common.mvvm.ext

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent

/**
 * Calls [function] with each value of [liveData] while this owner is at least started. A fragment
 * that has its view observes with the view's lifecycle, so observation ends with the view.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, function: (T) -> Unit) {
    val owner = if (this is Fragment && view != null) viewLifecycleOwner else this
    liveData.observe(owner, Observer { function(it) })
}

/** [observe] under the name that some screens call. */
fun <T> LifecycleOwner.observeValue(liveData: LiveData<T>, function: (T) -> Unit) = observe(liveData, function)

/** [observe] under the name that the bank transfer instructions call. */
fun <T> LifecycleOwner.observeData(liveData: LiveData<T>, function: (T) -> Unit) = observe(liveData, function)

/**
 * The same as [observe], for the event LiveData (SingleLiveEvent) of a view model.
 */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<T>, function: (T) -> Unit) {
    observe(liveData, function)
}

/** [observeEvent] under the name that the cash-out dialogs call. */
fun <T> LifecycleOwner.observeLiveDataEvent(liveData: LiveData<T>, function: (T) -> Unit) = observe(liveData, function)

/** [observeEvent] with the owner passed in, as some screens call it. */
@JvmName("observeEventWith")
fun <T> observeEvent(owner: LifecycleOwner, liveData: LiveData<T>, function: (T) -> Unit) = owner.observe(liveData, function)

/**
 * Finishes the activity when the view model sends its finish event.
 */
fun FragmentActivity.observeFinishEvent(withFinishEvent: WithFinishEvent) {
    observe(withFinishEvent.finishEvent) { finish() }
}

/** Finishes the fragment's activity when the view model sends its finish event. */
fun Fragment.observeFinishEvent(withFinishEvent: WithFinishEvent) {
    observe(withFinishEvent.finishEvent) { requireActivity().finish() }
}

/** Dismisses the dialog when the view model sends its finish event. */
fun DialogFragment.observeFinishEvent(viewModel: WithFinishEvent) {
    observe(viewModel.finishEvent) { dismiss() }
}

/** [observeFinishEvent] under the name that the pay-your-bills tutorial dialog calls it by. */
fun DialogFragment.observeWithFinishEvent(viewModel: WithFinishEvent) = observeFinishEvent(viewModel)

/**
 * [observeFinishEvent] under the name that the activities call it by.
 */
fun FragmentActivity.withFinishEvent(withFinishEvent: WithFinishEvent) = observeFinishEvent(withFinishEvent)

/** [observeFinishEvent] in the form that names the activity's type, as the fund card's instructions call it. */
@JvmName("withFinishEventOf")
fun <A : FragmentActivity> A.withFinishEvent(withFinishEvent: WithFinishEvent) = observeFinishEvent(withFinishEvent)

/** Finishes the activity when the view model asks to go back. */
fun FragmentActivity.withFinishEvent(viewModel: ViewModelCallbacks) = observe(viewModel.navigateBackEvent) { finish() }

/** [withFinishEvent] under the name that the M-Pesa transfer screens call. */
fun FragmentActivity.withFinishEvents(viewModel: ViewModelCallbacks) = withFinishEvent(viewModel)

/** [observeFinishEvent] with the activity passed in, as bill pay's number entry calls it. */
@JvmName("observeFinishEventOf")
fun observeFinishEvent(activity: FragmentActivity, withFinishEvent: WithFinishEvent) = activity.observeFinishEvent(withFinishEvent)

/** [observeFinishEvent] under the name that the add funds instructions call. */
fun FragmentActivity.finishOnEvent(withFinishEvent: WithFinishEvent) = observeFinishEvent(withFinishEvent)

/** [withFinishEvent] under the name that the bank transfer's amount screen calls. */
fun FragmentActivity.observeFinish(viewModel: ViewModelCallbacks) = withFinishEvent(viewModel)

/** Calls [function] with each value of [liveData] that is not null. */
fun <T : Any> LifecycleOwner.observeNonNull(liveData: LiveData<out T?>, function: (T) -> Unit) =
    observe(liveData) { value -> value?.let(function) }

@JvmName("observeNonNullWith")
fun <T : Any> observeNonNull(owner: LifecycleOwner, liveData: LiveData<out T?>, function: (T) -> Unit) =
    owner.observeNonNull(liveData, function)

/** [observeNonNull] under the name that some screens call. */
fun <T : Any> LifecycleOwner.observeNotNull(liveData: LiveData<out T?>, function: (T) -> Unit) = observeNonNull(liveData, function)

/** A view model that asks its screen to go back through [navigationEvent]. */
interface NavigationEventSource {
    fun navigationEvent(): SingleLiveEvent<Unit>
}

/** Finishes the activity when the view model sends its [NavigationEventSource.navigationEvent]. */
fun FragmentActivity.observeNavigationEventAcknowledgement(source: NavigationEventSource) =
    observe(source.navigationEvent()) { finish() }

/** Calls [function] with each value of [liveData], null included. */
fun <T> LifecycleOwner.observeNullable(liveData: LiveData<T>, function: (T?) -> Unit) = observe(liveData, function)

/**
 * Carries out a view model's requests to leave the screen: the activity finishes when the view model
 * navigates back, or when it has shown an error that closes the screen.
 */
fun <VM> FragmentActivity.renderStates(viewModel: VM) where VM : ViewModelCallbacks, VM : ErrorSource {
    observe(viewModel.navigateBackEvent) { finish() }
    observe(viewModel.errorNavigationEvent()) { finish() }
}

/** [renderStates] under the name that the line-of-credit approval screen calls. */
fun <VM> FragmentActivity.handleFinishEvents(viewModel: VM) where VM : ViewModelCallbacks, VM : ErrorSource = renderStates(viewModel)

/** [observe] with the owner as an argument, as the loan approved screen calls it. */
@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, function: (T) -> Unit) = owner.observe(data, function)

/** [renderStates] under the name that the wallet's card activation screen calls. */
fun <VM> FragmentActivity.bindFinishEvent(viewModel: VM) where VM : ViewModelCallbacks, VM : ErrorSource = renderStates(viewModel)
