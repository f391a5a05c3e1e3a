/*
 * Builds MaxLoanLimitProviderImpl for Dagger. The get method pulls a context, a UI config and a
 * currency from its three providers, then passes them to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.loans.card.presentation.config

import android.content.Context

import co.fentetia.common.core.domain.models.Currency

import dagger.`internal`.Factory
import dagger.`internal`.Provider

class MaxLoanLimitProviderImpl_Factory(
  public val contextProvider: Provider<Context>,
  public val configProvider: Provider<LoanCardsUiConfig>,
  public val currencyProvider: Provider<Currency>,
) : Factory<MaxLoanLimitProviderImpl> {
  /**
   * Each call reads all three providers and constructs a fresh instance.
   */
  override fun `get`(): MaxLoanLimitProviderImpl = newInstance(
      contextProvider.get(),
      configProvider.get(),
      currencyProvider.get(),
  )

  public companion object {
    // @JvmStatic lets Java callers use newInstance without going through the companion object.
    @JvmStatic
    public fun newInstance(
      context: Context,
      config: LoanCardsUiConfig,
      currency: Currency,
    ): MaxLoanLimitProviderImpl = MaxLoanLimitProviderImpl(context, config, currency)
  }
}
