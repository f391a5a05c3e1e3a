/*
 * Builds a CheckIsCreditLimitIncreasedUseCaseImpl from the repo and security settings that its two
 * provider factories supply.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.lps.core.data.LpsRepoImpl_Factory
import ns.d_2

class CheckIsCreditLimitIncreasedUseCaseImpl_Factory(
  private val repoProvider: LpsRepoImpl_Factory,
  private val securitySettingsProvider: SecuritySettingsImpl_Factory
) : d_2<CheckIsCreditLimitIncreasedUseCaseImpl> {
  /**
   * Nothing is cached here, so each call builds a new instance from whatever both providers return
   * at that moment.
   */
  public override fun `get`(): CheckIsCreditLimitIncreasedUseCaseImpl =
      CheckIsCreditLimitIncreasedUseCaseImpl(repoProvider.get(), securitySettingsProvider.get())

  public companion object
}
