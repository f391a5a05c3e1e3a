package co.fentetia.kyc.selectid.presentation

import co.fentetia.kyc.domain.KycIdType
import co.fentetia.kyc.selectid.presentation.models.KycSelectIdActivityData

/**
 * What the ID type selection screen asks of its presenter (no file held it; written from [KycSelectIdActivity]'s
 * calls and [KycSelectIdPresenter]'s overrides).
 */
interface KycSelectIdPresenterContract {
    fun initialize(view: KycSelectIdView, data: KycSelectIdActivityData)

    fun onIdTypeSelected(idType: KycIdType)

    fun changeKycId(item: KycIdType)

    fun onIdConfirmed(confirmedId: KycIdType)

    fun onNavigateBack()
}
