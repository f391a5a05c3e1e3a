/*
 * Starts a disbursement when the user confirms details, then routes to the processed screen or to
 * an error. confirmDetails calls the remote data source on the io scheduler, shows a shared
 * progress dialog while the call runs, and handles the result on the main thread. A successful
 * result starts CashoutProcessedActivity. An unsuccessful result or a stream error goes to the
 * error navigator.
 */
package co.fentetia.atlas.cashoutoptions.navigation

import androidx.fragment.app.FragmentManager

import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.datasource.CashoutRemoteDataSource
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedActivity
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.cashoutoptions.cashout.ewallets.OnConfirmDetailsData
import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails
import co.fentetia.cashoutoptions.cashout.options.presentation.navigation.CashOutProcessedNavigator
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers.io

import javax.inject.Inject

/**
 * Manages the navigation for the ConfirmDetails screen.
 */
@ContributesBinding(ActivityScope::class, ConfirmDetailsNavigator::class)
class ConfirmDetailsNavigatorImpl @Inject constructor(
        private val errorNavigator: ActionableErrorNavigator,
        private val fragmentManager: FragmentManager,
        private val cashoutRemoteDataSource: CashoutRemoteDataSource,
        private val cashOutProcessedNavigator: CashOutProcessedNavigator,
        mapper: CashoutChannelIdMapper
) : ConfirmDetailsNavigator {

    /**
     * Holds each disbursement subscription made by confirmDetails.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created on first use and reused for every call, which is why the show below checks isAdded.
     */
    private val dialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    override fun confirmDetails(
        confirmData: ConfirmDetailsData,
        onConfirmData: OnConfirmDetailsData,
        channelId: CashoutChannelId?,
        categoryDetails: CategoryDetails,
        key: String?,
        providerId: ChannelOptionId
    ) {
        // A non-null key is used as it is; otherwise the key comes from channelId. requireNotNull
        // runs while the arguments are built, before any subscription. So a null key with a null
        // channelId throws IllegalArgumentException out of confirmDetails instead of reaching the
        // error navigator.
        disposables.add(
            cashoutRemoteDataSource.initiateDisbursement(categoryDetails, onConfirmData, key ?: CashoutChannelIdMapper.getChannelKey(requireNotNull(channelId)), providerId)
                .subscribeOn(io())
                .observeOn(mainThread())
                .doOnSubscribe {
                    // Skips showing when this dialog instance is already added. doFinally
                    // dismisses it on success, error or disposal.
                    if (!dialog.isAdded) dialog.show(fragmentManager, ConfirmDetailsNavigatorImpl::class.java.simpleName)
                }
                .doFinally { dialog.dismiss() }
                .subscribe(
            { disbursement ->
                if (disbursement.isSuccess) {
                    // The Activity for the launch is read from the injected processed navigator,
                    // which must be a CashOutProcessedNavigatorImpl.
                    val activity = (cashOutProcessedNavigator as CashOutProcessedNavigatorImpl).activity
                    activity.startActivity(
                        CashoutProcessedActivity.newIntent(
                            activity,
                            onConfirmData.name,
                            onConfirmData.processingTime,
                            providerId,
                            channelId
                        )
                    )
                } else
                    errorNavigator.handleExceptionOrShowOops(IllegalStateException("Disbursement failed"))
            },
            { errorNavigator.handleExceptionOrShowOops(it) }
        ))
    }
}
