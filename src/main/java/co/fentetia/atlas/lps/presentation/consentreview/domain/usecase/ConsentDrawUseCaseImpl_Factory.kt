/*
 * Builds ConsentDrawUseCaseImpl from three providers, asking each provider for its dependency on
 * every get call. The providers are held in a different order from the constructor's parameters,
 * so get reorders them into repository, account use case, then settings before calling
 * newInstance.
 */
package co.fentetia.atlas.lps.presentation.consentreview.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.preferences.SecuritySettings

import ss.d_2
import ss.i_2

internal class ConsentDrawUseCaseImpl_Factory(
  private val securitySettingsProvider: i_2<SecuritySettings>,
  private val repoProvider: i_2<LpsRepo>,
  private val getAccountUseCaseProvider: i_2<LpsGetAccountUseCase>,
) : d_2<ConsentDrawUseCaseImpl> {
  override fun `get`(): ConsentDrawUseCaseImpl = newInstance(repoProvider.`get`(),
      getAccountUseCaseProvider.`get`(), securitySettingsProvider.`get`())

  public companion object {
    public fun newInstance(
      repository: LpsRepo,
      getAccountUseCase: LpsGetAccountUseCase,
      securitySettings: SecuritySettings,
    ): ConsentDrawUseCaseImpl = ConsentDrawUseCaseImpl(repository, getAccountUseCase,
        securitySettings)
  }
}
