/*
 * Backs the KYC retry card. A retry click loads previously verified user info on the io scheduler
 * and exposes progress through loadingState. On success it starts the KYC photos flow through
 * kycPhotosStartNavigator with the returned photo info. On failure it fires retryEvents, which the
 * card observes to show its error dialog.
 */
package co.fentetia.wallet.account.presentation.mvp.retry

import androidx.lifecycle.MutableLiveData

import co.fentetia.shared.events.NavigationEvent
import co.fentetia.shared.rx.extensions.showProgressDialog
import co.fentetia.atlas.userprofile.data.UserProfileRepository
import co.fentetia.walletmodule.core.presentation.navigation.KycPhotosStartNavigator
import co.fentetia.wallet.common.CommonFailureRxObserver

import javax.inject.Inject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WalletKycRetryCardContentViewModelImpl @Inject constructor(
        private val userProfileRepository: UserProfileRepository,
        private val commonFailureRxObserver: CommonFailureRxObserver,
        private val kycPhotosStartNavigator: KycPhotosStartNavigator
) : KycRetryViewModel() {

    override val loadingState = MutableLiveData<Boolean>()

    override val retryEvents = NavigationEvent<Unit>()

    /**
     * Left as a no-op, so refreshing the card does not touch loadingState or retryEvents.
     */
    override fun refreshContent() = Unit

    override fun onRetryKycImagesClicked() = userProfileRepository
            .getPreviouslyVerifiedUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .showProgressDialog(loadingState)
            .subscribeWith(commonFailureRxObserver.invoke({ result ->
                kycPhotosStartNavigator.start(result.value.userKycIdPhotosInfo, 0)
            }, {
                retryEvents.call()
            })).trackDisposable()
}
