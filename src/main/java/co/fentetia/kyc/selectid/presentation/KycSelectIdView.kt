package co.fentetia.kyc.selectid.presentation

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.kyc.domain.KycIdType

/**
 * The ID type selection screen as its presenter sees it (no file held it; written from [KycSelectIdActivity] and
 * [KycSelectIdPresenter]).
 */
interface KycSelectIdView : LifecycleOwner, WithFinish, WithProgressIndicator {
    fun showPossibleIdTypes(list: List<KycIdType>)

    fun showError(message: String?)

    fun returnConfirmedId(type: KycIdType)
}
