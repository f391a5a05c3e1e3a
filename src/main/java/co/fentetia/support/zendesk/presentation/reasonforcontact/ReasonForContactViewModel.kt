/*
 * Defines the contract for the reason-for-contact view model. The view passes in a request
 * configuration and reports selected reasons and up navigation. It observes one-shot events and
 * state streams that signal opening a request, finishing, showing the drop-down and error content.
 */
package co.fentetia.support.zendesk.presentation.reasonforcontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.presentation.reasonforcontact.models.ReasonForContactUiModel

abstract class ReasonForContactViewModel : ViewModel(),
    WithFinishEvent, WithBackNavigation {

    abstract val openRequestEvent: SingleLiveEvent<*>
    abstract val openRequestState: LiveData<*>

    abstract override val finishEvent: SingleLiveEvent<Unit>
    /**
     * Errors arrive as a list of row models rather than as a message.
     */
    abstract val errorState: LiveData<List<ReasonForContactUiModel>>
    abstract val showDropDownEvent: SingleLiveEvent<*>

    abstract fun setRequestConfiguration(requestConfiguration: SupportRequestConfiguration)
    abstract fun onReasonSelected(reasonForContactUiModel: ReasonForContactUiModel)

    abstract fun navigateUp()
}
