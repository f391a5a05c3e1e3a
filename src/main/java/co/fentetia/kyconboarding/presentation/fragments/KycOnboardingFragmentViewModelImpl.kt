/*
 * Fetches KYC data from the repository, maps it to its document list and publishes that list
 * through LiveData the fragment observes. A failure is logged and sends the user to the error
 * screen.
 */
package co.fentetia.kyconboarding.presentation.fragments

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.talakyc.domain.models.getKycDocuments
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.logError
import co.fentetia.atlas.kyc.core.KycRepository
import javax.inject.Inject

class KycOnboardingFragmentViewModelImpl @Inject constructor(
    private val errorNavigator: ErrorNavigator,
    private val kycRepository: KycRepository
) : KycOnboardingFragmentViewModel() {

    /**
     * Given to withLoading for the request and exposed only through getLoading, which the abstract
     * contract does not declare.
     */
    private val loading = MutableLiveData<Boolean>()

    private val kycDocuments = MutableLiveData<List<KycStatusModel.KycDocument>>()

    fun getLoading(): MutableLiveData<Boolean> = loading

    override fun getKycDocuments(): MutableLiveData<List<KycStatusModel.KycDocument>> {
        return kycDocuments
    }

    /**
     * Loads the KYC status and publishes its documents
     */
    override fun getKycStatusDetails() {
        // Each call starts a new request. trackDisposable registers the subscription with the view
        // model.
        kycRepository.getKycData()
            .subscribeOn(x90.a.c())
            .observeOn(b90.a.a())
            .withLoading(loading)
            .subscribe(
                {
                    // Every success replaces the list, which fires the fragment's navigation
                    // again.
                    kycDocuments.value = it.getKycDocuments()
                },
                {
                    // On failure the documents LiveData keeps its previous value.
                    logError(this, it)
                    errorNavigator.navigateToError()
                }
            )
            .let(::trackDisposable)
    }
}
