/*
 * Contract the fragment codes against: one call starts loading the KYC status, and a LiveData
 * later carries the resulting documents.
 */
package co.fentetia.kyconboarding.presentation.fragments

import androidx.lifecycle.LiveData
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.common.mvvm.viewmodels.TrackableViewModel

abstract class KycOnboardingFragmentViewModel : BaseFragmentRxViewModel(),
    TrackableViewModel {
    abstract fun getKycStatusDetails()
    abstract fun getKycDocuments(): LiveData<List<KycStatusModel.KycDocument>>
}
