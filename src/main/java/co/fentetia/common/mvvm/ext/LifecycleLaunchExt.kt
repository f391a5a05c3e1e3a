package co.fentetia.common.mvvm.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/*
 * Coroutine and observer helpers under the names that the screens call. Each collection runs
 * while its owner is at least started and stops when it stops; a fragment with a view collects on
 * its view's lifecycle, so collection ends when the view is destroyed.
 */

private fun LifecycleOwner.collectingOwner(): LifecycleOwner =
    if (this is Fragment && view != null) viewLifecycleOwner else this

/** Runs [block] each time the owner starts, cancelling it when the owner stops. */
fun LifecycleOwner.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job {
    val owner = collectingOwner()
    return owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}

fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block)

fun LifecycleOwner.launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block)

fun LifecycleOwner.launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block)

fun LifecycleOwner.launchEffects(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block)

fun LifecycleOwner.launchInScope(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block)

@JvmName("launchInScopeWith")
fun launchInScope(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchOnLifecycle(block)

fun LifecycleOwner.collectWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block)

@JvmName("collectWhenStartedWith")
fun collectWhenStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchOnLifecycle(block)

fun <T> LifecycleOwner.collectWhenStarted(flow: Flow<T>, collector: suspend (T) -> Unit): Job =
    launchOnLifecycle { flow.collect { collector(it) } }

/** Runs [block] on the fragment's view lifecycle; call it once the view exists. */
fun Fragment.launchInViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.launchOnLifecycle(block)

fun Fragment.launchOnViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchInViewLifecycle(block)

fun Fragment.launchWithFragment(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block)

fun Fragment.launchInFragment(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block)

/** Runs [block] once in the scope of the fragment's view, cancelled when the view is destroyed. */
fun Fragment.launchInWindow(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch(block = block)

/**
 * Runs [block] once in the fragment's own scope as soon as the fragment is started (its child fragments' transactions
 * committed in onCreateView have then run), cancelled when the fragment is destroyed.
 */
fun Fragment.launchInFragmentScope(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { lifecycle.withStarted {}; block() }

fun <T> LifecycleOwner.observeState(liveData: LiveData<T>, function: (T) -> Unit) = observe(liveData, function)

@JvmName("observeStateWith")
fun <T> observeState(owner: LifecycleOwner, liveData: LiveData<T>, function: (T) -> Unit) =
    owner.observe(liveData, function)

fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, function: (T) -> Unit) = observe(liveData, function)

/** Observes [liveData] (if any) and hands on only the values that are not null. */
fun <T : Any> LifecycleOwner.observeNullableEvent(liveData: LiveData<out T?>?, function: (T) -> Unit) {
    liveData ?: return
    liveData.observe(collectingOwner()) { value -> value?.let(function) }
}

/** Finishes the activity when the view model sends its finish event. */
fun FragmentActivity.observeFinishEvents(withFinishEvent: WithFinishEvent) = observeFinishEvent(withFinishEvent)

@JvmName("observeFinishEventsWith")
fun observeFinishEvents(activity: FragmentActivity, withFinishEvent: WithFinishEvent) =
    activity.observeFinishEvent(withFinishEvent)

/** The form that the home's cards call: [launchInViewLifecycle]. */
fun Fragment.collectInFragment(block: suspend CoroutineScope.() -> Unit): Job = launchInViewLifecycle(block)

/** On a card's view: [launchInViewLifecycle] of the fragment that hosts it. */
fun android.view.View.collectInFragment(block: suspend CoroutineScope.() -> Unit): Job =
    androidx.fragment.app.FragmentManager.findFragment<Fragment>(this).launchInViewLifecycle(block)

/** The form that the promise-to-pay screen calls: [launchOnLifecycle]. */
fun LifecycleOwner.observeWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block)

/** The form that the promise-to-pay fragments call: [launchInViewLifecycle]. */
fun Fragment.launchWithViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchInViewLifecycle(block)


/** The form that the payment channels screen calls: [launchOnLifecycle]. */
fun LifecycleOwner.launchInLifecycleOwner(block: suspend CoroutineScope.() -> Unit): Job = launchOnLifecycle(block)
