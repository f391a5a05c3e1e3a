/*
 * Loads a user agreement's text by id through userAgreementRepo and exposes it to the screen
 * together with loading and error state. openLineAgreements stores the id, launches the load in
 * viewModelScope, and sends a lending_agreement_viewed event tagged with the calling screen.
 * fetchLineAgreements repeats the same load with the stored id, so it depends on
 * openLineAgreements having run first.
 */
package co.fentetia.atlas.lps.presentation.agreements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.core.domain.model.LpsLineAgreementsCaller
import co.fentetia.atlas.lps.presentation.agreements.analytics.LpsLineAgreementsAnalytics
import co.fentetia.atlas.lps.presentation.agreements.analytics.LpsLineAgreementsAnalyticsImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.useragreement.UserAgreementRepo
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class LpsLineAgreementsViewModelImpl(
    private val userAgreementRepo: UserAgreementRepo,
    private val analytics: LpsLineAgreementsAnalytics
) : LpsLineAgreementsViewModel() {

    override val agreements = MutableLiveData<String>()
    override val errorEvent = SingleLiveEvent<Unit>()
    override val finishEvent = SingleLiveEvent<Unit>()

    override val loading = MutableLiveData<Boolean>()

    /**
     * Delegates.notNull throws IllegalStateException if this is read before openLineAgreements
     * assigns it.
     */
    private var lineAgreementId: Long by Delegates.notNull()

    override fun navigateBack() {
        // Only the assignment matters here, since the event's Unit type carries no payload.
        finishEvent.value = null
    }

    /**
     * Reloads using the id stored by openLineAgreements and sends no analytics.
     */
    override fun fetchLineAgreements() {
        loading.value = true
        viewModelScope.launch {
            // The repo takes the id as a String, so 42L is passed as "42".
            when (val result = userAgreementRepo.getUserAgreementById(lineAgreementId.toString())) {
                is RequestResult.Success -> {
                    loading.value = false
                    // viewModelScope runs on the main dispatcher, so value can be set inside the
                    // coroutine. agreements uses postValue, which delivers on a later main-thread
                    // pass.
                    agreements.postValue(result.data)
                }
                is RequestResult.Error -> {
                    loading.value = false
                    errorEvent.value = null

                    // Only a non-null throwable is logged, but the error event fires either way.
                    result.throwable?.let {
                        Logger.errorWithStackTrace(this, it)
                    }
                }
            }
        }
    }

    override fun openLineAgreements(lineAgreementId: Long, caller: LpsLineAgreementsCaller) {
        this.lineAgreementId = lineAgreementId
        loading.value = true
        viewModelScope.launch {
            // The qualified this reads the stored property, which holds the parameter assigned
            // just above.
            when (val result = userAgreementRepo.getUserAgreementById(this@LpsLineAgreementsViewModelImpl.lineAgreementId.toString())) {
                is RequestResult.Success -> {
                    loading.value = false

                    agreements.postValue(result.data)
                }
                is RequestResult.Error -> {
                    loading.value = false
                    errorEvent.value = null

                    result.throwable?.let {
                        Logger.errorWithStackTrace(this, it)
                    }
                }
            }
        }
        val analyticsImpl = analytics as LpsLineAgreementsAnalyticsImpl
        // Maps the screen that opened the agreements to the "flow" value of the event
        val flow = when (caller) {
            LpsLineAgreementsCaller.LINE_DETAILS -> "active account"
            LpsLineAgreementsCaller.BORROWING_HISTORY -> "borrowing history"
            LpsLineAgreementsCaller.WITHDRAWAL -> "withdrawal"
        }
        // This runs right after launch returns, without waiting for the load, so the event is sent
        // whether the load succeeds or fails.
        analyticsImpl.setEventProperty("lending_agreement_viewed", "flow", flow)
        analyticsImpl.sendEvent("lending_agreement_viewed")
    }
}
