/*
 * Dagger Factory for LpsCheckConsentRequiredUseCaseImpl. It holds one provider per constructor
 * argument. On each get() it reads all three and passes them to newInstance in constructor order.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.consent.domain.ConsentRepo
import co.fentetia.atlas.consent.domain.ConsentRepoImpl_Factory
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Providers are matched to constructor parameters by position, not by name. This Boolean provider
 * therefore feeds isConsentCheckEnabled.
 */
public class LpsCheckConsentRequiredUseCaseImpl_Factory(
  public val checkConsentRequiredForUserProvider: Provider<Boolean>,
  public val securitySettingsProvider: Provider<SecuritySettings>,
  public val consentRepoProvider: Provider<out ConsentRepo>,
) : Factory<LpsCheckConsentRequiredUseCaseImpl> {
  override fun `get`(): LpsCheckConsentRequiredUseCaseImpl = newInstance(
      checkConsentRequiredForUserProvider.`get`(),
      securitySettingsProvider.`get`(),
      consentRepoProvider.`get`()
  )

  public companion object {
    // create takes the concrete ConsentRepoImpl_Factory and stores it in the Provider<out
    // ConsentRepo> slot.
    @JvmStatic
    public fun create(
      checkConsentRequiredForUser: Provider<Boolean>,
      securitySettings: Provider<SecuritySettings>,
      consentRepo: ConsentRepoImpl_Factory,
    ): LpsCheckConsentRequiredUseCaseImpl_Factory = LpsCheckConsentRequiredUseCaseImpl_Factory(
        checkConsentRequiredForUser,
        securitySettings,
        consentRepo
    )

    // This calls the constructor directly, so the use case can be built without any providers.
    @JvmStatic
    public fun newInstance(
      consentCheckEnabled: Boolean,
      securitySettings: SecuritySettings,
      consentRepo: ConsentRepo,
    ): LpsCheckConsentRequiredUseCaseImpl = LpsCheckConsentRequiredUseCaseImpl(consentCheckEnabled,
        securitySettings, consentRepo)
  }
}
