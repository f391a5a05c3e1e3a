/*
 * Fetches the user agreement for a line agreement id and exposes loading, content, error and
 * back-navigation to the screen. loadLineAgreement must come first because it stores the id that
 * onRetry reuses. Each fetch sets loading to true, then clears it and either publishes the content
 * or sends an error event.
 */
package co.fentetia.atlas.lps.core.presentation.agreements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.useragreement.UserAgreementRepository
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.mvvm.NavigationEvent
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class LpsLineAgreementsViewModelImpl @Inject constructor(
    private val userAgreementRepository: UserAgreementRepository
) : PollLpsAccountUseCase() {

    override val errorEvent = NavigationEvent<Unit>()

    override val contentLiveData = MutableLiveData<String>()

    override val loadingLiveData = MutableLiveData<Boolean>()

    override val navigateBackEvent = NavigationEvent<Unit>()

    /**
     * Reading this before loadLineAgreement throws IllegalStateException, so an early onRetry
     * would fail.
     */
    private var lineAgreementId by Delegates.notNull<Long>()

    override fun loadLineAgreement(lineAgreementId: Long) {
        this.lineAgreementId = lineAgreementId
        fetchLineAgreements()
    }

    override fun onNavigateBack() {
        navigateBackEvent.send()
    }

    override fun onRetry() {
        fetchLineAgreements()
    }

    private fun fetchLineAgreements() {
        loadingLiveData.value = true
        viewModelScope.launch {
            when (val result = userAgreementRepository.fetchUserAgreement(
                lineAgreementId.toString()
            )) {
                is NetworkResult.Success -> {
                    loadingLiveData.value = false
                    // postValue delivers later, so observers see loading become false before the
                    // content arrives.
                    contentLiveData.postValue(result.value)
                }
                is NetworkResult.Failure -> {
                    loadingLiveData.value = false
                    errorEvent.send()
                    // The failure payload may be null, and it is logged only when present.
                    result.value?.let { Logger.e(this, it) }
                }
            }
        }
    }
}
