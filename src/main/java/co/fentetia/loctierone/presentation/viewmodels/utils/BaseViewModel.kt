/*
 * Shared ViewModel base for the fragment bases: subclasses add Rx subscriptions to disposables,
 * push true or false into progressSubject to show or hide progress, and call navigate to emit
 * one-shot navigation commands. The owning fragment observes both streams, and onCleared releases
 * the subscriptions when the ViewModel is discarded.
 */
package co.fentetia.loctierone.presentation.viewmodels.utils

import navigation.Event
import navigation.ReviewTermsNavigationEvent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

open class BaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    /**
     * For displaying progress bar, observe this on main thread.
     */
    val progressSubject = PublishSubject.create<Boolean>()

    /**
     * Each command is wrapped in Event because LiveData replays its latest value to a new
     * observer, for example after rotation. The wrapper's contentIfNotHandled lets that replay be
     * ignored.
     */
    private val mutableNavigationEvents = MutableLiveData<Event<ReviewTermsNavigationEvent>>()
    val navigationEvents: LiveData<Event<ReviewTermsNavigationEvent>>
        get() = mutableNavigationEvents

    /**
     * Must be injected before onRequestDataFailure runs, or the lateinit access throws.
     */
    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    fun closeScreen()  = navigate(ReviewTermsNavigationEvent.Close)
    fun navigate(navigationCommand: ReviewTermsNavigationEvent) {
        // LiveData.setValue must be called on the main thread. A second call before observers run
        // replaces the pending command.
        mutableNavigationEvents.value = Event(navigationCommand)
    }

    fun onRequestDataFailure(error: Throwable) {
        // The trailing lambda is empty, so this class adds no follow-up step after the error is
        // shown.
        errorNavigator.showError(error) { }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public override fun onCleared() {
        super.onCleared()
        // clear disposes every subscription but leaves the composite usable for later adds.
        disposables.clear()
    }
}
