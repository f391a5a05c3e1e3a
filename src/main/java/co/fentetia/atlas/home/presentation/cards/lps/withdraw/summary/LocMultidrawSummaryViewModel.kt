/*
 * Declares the contract the multidraw summary screen binds to. It exposes LiveData streams for UI
 * state, error signals and navigation, along with the commands the view calls for start, consent,
 * continue, close, back and opening links.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.summary

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData

import co.fentetia.common.mvvm.viewmodels.BaseViewModel
import co.fentetia.common.mvvm.viewmodels.ViewModelCallbacks

abstract class LocMultidrawSummaryViewModel : BaseViewModel(), LifecycleObserver, ViewModelCallbacks {

    /**
     * Navigation targets emitted through navigationEvents; each is a singleton object, so an event
     * carries no data.
     */
    sealed class ViewModelEvent {
        object Continue : ViewModelEvent()
        object Retry : ViewModelEvent()
        object Close : ViewModelEvent()
        object Back : ViewModelEvent()
    }

    abstract val uiState: LiveData<LocMultidrawSummaryUiData>
    abstract fun consentDraw()
    abstract fun onContinue()
    abstract fun onClose()
    abstract fun start(consent: Boolean)
    abstract fun onBack()
    abstract val errorEvents: LiveData<Unit>
    abstract val navigationEvents: LiveData<ViewModelEvent>
    abstract fun openUrl(url: String)
}
