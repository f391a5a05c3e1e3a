/*
 * Abstract contract for the provider screen's view model. The activity reads providerItems, calls
 * loadProviders once in onCreate and calls selectProvider when a biller is tapped.
 */
package co.fentetia.mobiletopup.presentation.selectprovider.view

import androidx.lifecycle.LiveData
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.billpay.presentation.model.CombinedBillerCategoryItem
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ConfirmDetailsState
import co.fentetia.common.mvvm.viewmodels.TrackableViewModel
import co.fentetia.common.presentation.mvp.ViewModelContract

abstract class MobileTopUpSelectProviderViewModel :
    BaseActivityRxViewModel(),
    ViewModelContract,
    ConfirmDetailsState,
    TrackableViewModel {

    abstract val providerItems: LiveData<List<CombinedBillerCategoryItem>>

    abstract fun loadProviders()

    /**
     * accountId and balance come from the launching intent's extras.
     */
    abstract fun selectProvider(biller: Biller, accountId: String, balance: Money)
}
