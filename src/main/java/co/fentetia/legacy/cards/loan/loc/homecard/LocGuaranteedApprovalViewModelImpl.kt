/*
 * Loads the loan card's data on an IO thread, turns it into a UI model picked by repayment state,
 * and publishes Idle, then Loading, then Success or Error through one LiveData. The loaded card
 * model is kept so that later limit clicks can open the limit sheet with its amount and money
 * format. A network error offers a retry that reloads, and any other error offers logout.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.errorhandling.presentation.GeneralError
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.legacy.cards.loan.loc.domain.LocGuaranteedApprovalCardRepository
import co.fentetia.legacy.cards.loan.loc.domain.model.LocGuaranteedApprovalCardModel
import co.fentetia.legacy.cards.loan.loc.homecard.LocGuaranteedApprovalStateUiModel.Error
import co.fentetia.legacy.cards.loan.loc.homecard.LocGuaranteedApprovalStateUiModel.Success
import co.fentetia.legacy.cards.loan.loc.homecard.LocGuaranteedApprovalStateUiModel.UiModel
import co.fentetia.legacy.cards.loan.loc.presentation.LocGuaranteedApprovalCountryUiModel
import co.fentetia.legacy.cards.loan.navigation.LocTalaLimitNavigator
import co.fentetia.common.core.session.presentation.LogoutPerformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LocGuaranteedApprovalViewModelImpl @Inject constructor(
    private val repository: LocGuaranteedApprovalCardRepository,
    private val logoutPerformer: LogoutPerformer,
    countryUiProvider: LocGuaranteedApprovalCountryUiProvider,
    private val talaLimitNavigator: LocTalaLimitNavigator
) : LocGuaranteedApprovalViewModel() {

    /**
     * Stays null until the first successful load, so limit clicks do nothing and the button stays
     * hidden before then.
     */
    private var cardModel: LocGuaranteedApprovalCardModel? = null
    override val homeCardUiModel = MutableLiveData<LocGuaranteedApprovalStateUiModel>(LocGuaranteedApprovalStateUiModel.Idle)
    private val countryUiModel: LocGuaranteedApprovalCountryUiModel = countryUiProvider.getUiModel()

    /**
     * Only an explicit false shows the button: a null card model gives null == false, which is
     * false.
     */
    private val isTalaLimitButtonVisible: Boolean
        get() = cardModel?.wasLastPaymentLate == false

    /**
     * Button visibility comes from the cardModel field, not from this parameter, so the field must
     * be set before this is called.
     */
    private fun mapUiModel(cardModel: LocGuaranteedApprovalCardModel): UiModel {
        return if (cardModel.isInRepaymentState) {
            UiModel(
                    countryUiModel.repaymentTitleRes,
                    countryUiModel.repaymentSubTitleRes,
                    countryUiModel.repaymentDescriptionRes,
                    isTalaLimitButtonVisible,
                    countryUiModel.talaLimitImageRes
            )
        } else {
            UiModel(
                    countryUiModel.titleRes,
                    countryUiModel.subTitleRes,
                    countryUiModel.descriptionRes,
                    isTalaLimitButtonVisible,
                    countryUiModel.talaLimitImageRes
            )
        }
    }

    private fun onCardDataReady(locRepaymentCardModel: Success) {
        homeCardUiModel.postValue(locRepaymentCardModel)
    }

    /**
     * The retry callback is used only for network errors; every other error gets a logout action
     * instead.
     */
    private fun onError(e: Throwable, onRetry: () -> Unit) {
        when (e) {
            is NetworkErrorException ->
                homeCardUiModel.postValue(Error(NoInternetConnectionError, onRetry))
            else ->
                homeCardUiModel.postValue(Error(GeneralError(e)) { logoutPerformer.performLogout() })
        }
    }

    override fun onTalaLimitClicked() {
        cardModel?.let {
            talaLimitNavigator.showTalaLimitBottomSheet(it.talaLimitAmount, countryUiModel.maxAmount, it.moneyFormat)
        }
    }

    /**
     * Each call starts a new subscription that is registered through trackDisposable, and a retry
     * after a network error calls this method again.
     */
    override fun onUpdate() {
        repository.getCardData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { homeCardUiModel.postValue(LocGuaranteedApprovalStateUiModel.Loading) }
                .map { data ->
                    cardModel = data
                    // This runs after cardModel is assigned, so mapUiModel sees the new data when
                    // it sets button visibility.
                    Success(mapUiModel(data))
                }
                .subscribe(::onCardDataReady) { onError(it, ::onUpdate) }
                .also { trackDisposable(it) }
    }
}
