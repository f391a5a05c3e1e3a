/*
 * Turns an account into a borrow navigation event, optionally accepting the multidraw line first,
 * then reloading the account and, if its status is DrawAvailable, wrapping the withdraw navigation
 * event resolved from that status. invoke picks the path from shouldLaunchOfferDetails.
 * acceptOfferAndProceed returns early on a failed accept; otherwise it logs the acceptance to
 * Braze and analytics and then reloads. Request errors and non-DrawAvailable statuses are both
 * returned as Result.Error.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.lps.cards.approved.analytics.LpsApprovedCardAnalytics
import co.fentetia.atlas.lps.cards.approved.analytics.LpsApprovedCardAnalyticsImpl
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.BorrowNavigationEvent
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.GetBorrowNavigationEventUseCase
import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.toDrawAvailableData
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCase
import co.fentetia.atlas.lps.core.presentation.amplitude.acceptExit
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Resolves the withdraw navigation event for the reloaded account,
 * accepting the loan offer first where needed.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = GetBorrowNavigationEventUseCase::class)
class GetBorrowNavigationEventUseCaseImpl @Inject constructor(
  private val analytics: LpsApprovedCardAnalytics,
  private val brazeUserTracker: BrazeUserTracker,
  private val repo: LpsRepo,
  private val securitySettings: SecuritySettings,
  private val getAccountUseCase: LpsGetAccountUseCase,
  internal val shouldLaunchOfferDetails: Boolean,
  private val withdrawNavigationEventUseCase: GetWithdrawNavigationEventUseCase,
) : GetBorrowNavigationEventUseCase {

  /**
   * When shouldLaunchOfferDetails is set, the multidraw line is accepted first. The value returned
   * here comes from the reload step, or from the accept step when the accept fails.
   */
  override suspend fun invoke(
    accountId: Long,
    type: ProductType,
  ): GetBorrowNavigationEventUseCase.Result {
    // The flag is fixed at construction, so a given instance always takes the same path.
    if (shouldLaunchOfferDetails) {
      return acceptOfferAndProceed(
        accountId = accountId,
        type = type
      )
    }

    // On this path accountId is not used; the reload looks the account up by the stored person id
    // and the product type.
    return reloadAccountAndCheckStatus(
      type = type
    )
  }

  suspend fun acceptOfferAndProceed(
    accountId: Long,
    type: ProductType,
  ): GetBorrowNavigationEventUseCase.Result {
    // The accept must succeed before any tracking or reload happens; on Error its throwable is
    // passed straight back and nothing is logged.
    when (val result = repo.acceptMultidrawLine(accountId)) {
      is RequestResult.Error -> return GetBorrowNavigationEventUseCase.Result.Error(
        error = result.throwable
      )
      is RequestResult.Success -> { /* no-op */
      }
    }

    // Tracking runs only after a successful accept and before the reload, so the acceptance is
    // recorded even when the reload later fails.
    brazeUserTracker.logEventWithProperties(event = "View Loan Offer: Accepted")
    (analytics as LpsApprovedCardAnalyticsImpl).trackExit(acceptExit)

    return reloadAccountAndCheckStatus(type)
  }

  suspend fun reloadAccountAndCheckStatus(type: ProductType): GetBorrowNavigationEventUseCase.Result {
    // The account is fetched by person id and product type, not by the accountId given to invoke.
    val personId = securitySettings.personId
    return when (val result = getAccountUseCase(personId, type)) {
      is RequestResult.Success -> {
        // Only DrawAvailable leads to navigation; any other status becomes an
        // IllegalArgumentException wrapped in Result.Error.
        when (val accountStatus = result.data.accountStatus) {
          is AccountStatus.DrawAvailable -> {
            val navigationEvent = withdrawNavigationEventUseCase.resolveWithdrawNavigationEvent(
              drawAvailableData = accountStatus.toDrawAvailableData()
            )

            GetBorrowNavigationEventUseCase.Result.Success(
              event = BorrowNavigationEvent.PerformWithdrawNavigationEvent(
                event = navigationEvent
              )
            )
          }

          else -> GetBorrowNavigationEventUseCase.Result.Error(error = IllegalArgumentException("Account is not in DrawAvailable"))
        }

      }

      is RequestResult.Error -> GetBorrowNavigationEventUseCase.Result.Error(
        error = result.throwable
      )
    }
  }
}
