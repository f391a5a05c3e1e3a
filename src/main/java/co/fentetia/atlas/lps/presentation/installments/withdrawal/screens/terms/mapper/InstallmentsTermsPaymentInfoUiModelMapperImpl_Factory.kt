/*
 * Supplies the payment info mapper to the dependency graph. get fetches the terms UI config from
 * the held module factory and hands it to newInstance, which calls the constructor, so each get
 * yields a new mapper.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper

import co.fentetia.atlas.lps.presentation.config.InstallmentsTermsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideInstallmentsTermsUiConfigFactory

import dagger.internal.Factory
import dagger.internal.Provider

class InstallmentsTermsPaymentInfoUiModelMapperImpl_Factory(
    uiConfigProvider: LpsUiConfigModule_ProvideInstallmentsTermsUiConfigFactory
) : Factory<InstallmentsTermsPaymentInfoUiModelMapperImpl> {
    /**
     * Stored as a Provider so that get only needs its get method.
     */
    private val uiConfigProvider: Provider<InstallmentsTermsUiConfig> = uiConfigProvider
    override fun get(): InstallmentsTermsPaymentInfoUiModelMapperImpl {
        return newInstance(uiConfigProvider.get())
    }

    companion object {
      @JvmStatic
      fun newInstance(uiConfig: InstallmentsTermsUiConfig): InstallmentsTermsPaymentInfoUiModelMapperImpl =
          InstallmentsTermsPaymentInfoUiModelMapperImpl(uiConfig)
    }
  }
