/*
 * Handles the approved card's borrow-now action. It records the tap in analytics, then either
 * opens the offer details screen or accepts the offer through the borrow use case. It then acts on
 * the result: a Success whose status is DrawAvailable goes on to withdrawal, and an Error is
 * logged and sent to the error navigator. The handler reaches into the concrete use case and
 * navigator classes, so it depends on those implementations being the ones injected.
 */
package co.fentetia.atlas.lps.cards.approved.v2

import android.app.Activity
import android.content.Intent

import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.LpsApprovedV2BorrowUseCase
import co.fentetia.atlas.lps.cards.approved.onedraw.presentation.LpsApprovedV2BorrowActionHandler
import co.fentetia.atlas.lps.cards.domain.usecase.LpsApprovedV2BorrowUseCaseImpl
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsWithdrawUseCase
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsActivity
import co.fentetia.atlas.lps.presentation.offerdetails.navigator.LpsOfferDetailsNavigatorImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this implementation to its handler interface within the activity scope.
 */
@ContributesBinding(ActivityScope::class)
class LpsApprovedV2BorrowActionHandlerImpl @Inject constructor(
    val analytics: HomeAmplitudeAnalyticsV2,
    val borrowUseCase: LpsApprovedV2BorrowUseCase,
    val withdrawUseCase: LpsWithdrawUseCase,
    val errorNavigator: ActionableErrorNavigator,
) : LpsApprovedV2BorrowActionHandler {

    /**
     * The analytics event is sent before any branching, so it is recorded even when the borrow
     * later fails.
     */
    suspend fun onBorrowNow(
        amount: Money,
        accountId: Long,
        productType: ProductType,
        source: String,
        sourceScreen: String,
    ) {
        analytics.trackCardAction(
            LpsCardAnalyticsState.APPROVED,
            "borrow_now",
            source,
            sourceScreen,
        )
        // Precondition: the injected use case must be LpsApprovedV2BorrowUseCaseImpl, because any
        // other implementation makes this cast throw ClassCastException.
        val useCase = borrowUseCase as LpsApprovedV2BorrowUseCaseImpl
        // One-draw offers open the offer details screen instead of borrowing right away
        val borrowResult = if (useCase.shouldLaunchOfferDetails && productType == ProductType.ONE_DRAW) {
            // The navigator must be LpsOfferDetailsNavigatorImpl, since its activity is needed to
            // start the offer details screen.
            val navigator = useCase.offerDetailsNavigator as LpsOfferDetailsNavigatorImpl
            val activity: Activity = navigator.activity
            val intent = Intent(activity, LpsOfferDetailsActivity::class.java)
            intent.putExtra("amount", amount)
            intent.putExtra("accountId", accountId)
            intent.putExtra("productType", productType)
            activity.startActivity(intent)
            // Reports Success built with null, so no withdrawal follows and control returns once
            // the screen has been launched.
            LpsApprovedV2BorrowUseCase.Result.Success(null)
        } else {
            useCase.acceptOfferAndProceed(accountId, productType)
        }
        // Success with DrawAvailable triggers a withdrawal, while any other status on Success does
        // nothing. Error logs the failure and navigates to the error screen.
        when (val result = borrowResult) {
            is LpsApprovedV2BorrowUseCase.Result.Success -> {
                when (val accountStatus = result.accountStatus) {
                    is AccountStatus.DrawAvailable -> withdrawUseCase.withdraw(accountStatus)
                    else -> {}
                }
            }

            is LpsApprovedV2BorrowUseCase.Result.Error -> {
                Logger.d(
                    this,
                    "Error processing approved borrow request: ${result.throwable?.message}"
                )
                // The throwable may be null, as the safe call in the log message shows, and it is
                // passed on to the error navigator unchanged.
                errorNavigator.navigateToError(result.throwable)
            }
        }
    }
}
