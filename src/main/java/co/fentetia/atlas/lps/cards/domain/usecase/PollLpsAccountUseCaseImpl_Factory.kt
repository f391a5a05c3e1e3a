/*
 * Builds a PollLpsAccountUseCaseImpl on demand from two provider fields. Its get asks each
 * provider for an instance, casts the results to SecuritySettings and LpsGetAccountUseCase, and
 * passes them to the constructor in that order.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCaseImpl_Factory
import co.fentetia.preferences.SecuritySettings
import ns.d_2

public class PollLpsAccountUseCaseImpl_Factory(
  public val securitySettingsProvider: SecuritySettingsImpl_Factory,
  public val lpsGetAccountUseCaseProvider: LpsGetAccountUseCaseImpl_Factory,
) : d_2<PollLpsAccountUseCaseImpl> {
  /**
   * Each call to get constructs a new use case and asks both providers again.
   */
  public override fun `get`(): PollLpsAccountUseCaseImpl = PollLpsAccountUseCaseImpl(
      securitySettingsProvider.get() as SecuritySettings,
      lpsGetAccountUseCaseProvider.get() as LpsGetAccountUseCase)

  public companion object
}
