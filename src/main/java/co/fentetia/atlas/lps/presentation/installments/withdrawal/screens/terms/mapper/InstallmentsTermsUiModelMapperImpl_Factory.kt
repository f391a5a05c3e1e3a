/*
 * Builds the top-level terms mapper from three providers: the UI config module factory and the
 * factories of the two sub-mappers. Each get asks all three for fresh values, so every top-level
 * mapper receives newly built sub-mappers, and each of those pulls its own config from its own
 * provider.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper

import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideInstallmentsTermsUiConfigFactory

import dagger.internal.Factory
import dagger.internal.Provider

class InstallmentsTermsUiModelMapperImpl_Factory(
    uiConfigProvider: LpsUiConfigModule_ProvideInstallmentsTermsUiConfigFactory,
    disclosuresMapperProvider: InstallmentsTermsDisclosuresUiModelMapperImpl_Factory,
    paymentInfoMapperFactory: InstallmentsTermsPaymentInfoUiModelMapperImpl_Factory
) : Factory<InstallmentsTermsUiModelMapperImpl> {
    private val uiConfigProvider: Provider<InstallmentsTermsUiConfig> = uiConfigProvider

    /**
     * Typed as a provider of the interface, so the concrete mapper it builds reaches newInstance
     * as the interface.
     */
    private val disclosuresMapperProvider: Provider<out InstallmentsTermsDisclosuresUiModelMapper> = disclosuresMapperProvider

    private val paymentInfoMapperFactory = paymentInfoMapperFactory

    override fun get(): InstallmentsTermsUiModelMapperImpl {
        return newInstance(uiConfigProvider.get(), disclosuresMapperProvider.get(), paymentInfoMapperFactory.get())
    }

    companion object {
      @JvmStatic
      fun newInstance(uiConfig: InstallmentsTermsUiConfig, disclosuresMapper:
          InstallmentsTermsDisclosuresUiModelMapper, paymentInfoMapper:
          InstallmentsTermsPaymentInfoUiModelMapper): InstallmentsTermsUiModelMapperImpl = InstallmentsTermsUiModelMapperImpl(uiConfig,
          disclosuresMapper, paymentInfoMapper)
    }
  }
