/*
 * Contract for the one-draw consent screen: loadPolicy is called first, then onConsentPolicy or
 * onFinish, while the view observes screenState for leaving and viewState for loading and the
 * policy URL.
 */
package co.fentetia.atlas.consent.ui.request.onedraw

import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ConsentRequestOneDrawViewModel : BaseRxViewModel(), WithBackNavigation {
    abstract fun screenState(): MutableStateFlow<ConsentRequestOneDrawScreenState>
    abstract fun viewState(): StateFlow<ConsentRequestOneDrawViewState>
    abstract fun onConsentPolicy()
    abstract fun onFinish()
    abstract fun loadPolicy(referenceId: String, surveySubmitUrl: String)
}
