/*
 * Decides whether the wallet tab shows. A local UI config gate comes first, then a remote
 * eligibility check supplies the answer. A failed check is logged and counted as hidden.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.home.presentation.config.WalletTabUiConfig
import co.fentetia.atlas.home.wallettab.domain.WalletEligibilityRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class IsWalletTabEnabledUseCaseImpl(
  private val uiConfig: WalletTabUiConfig,
  private val eligibilityRepo: WalletEligibilityRepo
) : IsWalletTabEnabledUseCase {

  override suspend fun isEnabled(): Boolean {
    // Returning early here skips the eligibility request entirely when the tab is switched off
    // locally.
    if (!uiConfig.isEnabled) return false
    // The tab's visibility follows the Success value. With the config enabled, Success(false)
    // gives false, and an Error is logged and also gives false.
    return when (val eligibilityResult = eligibilityRepo.checkEligibility()) {
      is RequestResult.Success<Boolean> -> eligibilityResult.data
      is RequestResult.Error -> {
        Logger.logException(this, eligibilityResult.throwable, null)
        false
      }
    }
  }
}
