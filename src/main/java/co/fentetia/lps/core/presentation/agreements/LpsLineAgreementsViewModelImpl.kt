/*
 * Fetches a line agreement's content by id from the repository inside viewModelScope. It exposes
 * the content, a loading flag, and one-shot error and back events for the activity. The id is kept
 * from the first load so retry can repeat the same request. The loading flag is set true before
 * each request and false on either outcome.
 */
package co.fentetia.lps.core.presentation.agreements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.useragreement.UserAgreementRepository
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.mvvm.event.NavigationEvent
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class LpsLineAgreementsViewModelImpl @Inject constructor(
    private val userAgreementRepository: UserAgreementRepository
) : InstructionsPresenter() {
    override val agreementContent: MutableLiveData<String> = MutableLiveData()
    override val errorEvent: NavigationEvent<Unit> = NavigationEvent()
    override val navigateBackEvent: NavigationEvent<Unit> = NavigationEvent()
    override val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Delegates.notNull throws IllegalStateException if this is read before loadLineAgreement
     * assigns it, so a retry before any load fails.
     */
    private var lineAgreementId: Long by Delegates.notNull()

    override fun loadLineAgreement(id: Long) {
        lineAgreementId = id
        fetchLineAgreements()
    }

    private fun fetchLineAgreements() {
        loadingState.value = true
        viewModelScope.launch {
            // The repository takes the id as a string, so for example 42 is sent as "42".
            when (val result = userAgreementRepository.getLineAgreement(lineAgreementId.toString())) {
                is NetworkResult.Success -> {
                    loadingState.value = false
                    // The content is posted rather than set, so it can arrive after the loading
                    // flag has already been cleared.
                    agreementContent.postValue(result.data)
                }
                is NetworkResult.Failure -> {
                    loadingState.value = false
                    errorEvent.call()
                    // The error is logged only when the failure carries one.
                    result.error?.let { Logger.e(this, it) }
                }
            }
        }
    }

    override fun onNavigateBack() {
        navigateBackEvent.call()
    }

    override fun onRetry() {
        fetchLineAgreements()
    }
}
