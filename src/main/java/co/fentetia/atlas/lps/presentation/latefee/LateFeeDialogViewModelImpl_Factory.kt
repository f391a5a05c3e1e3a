/*
 * Creates a new LateFeeDialogViewModelImpl on each get() call, pulling the config, state mapper,
 * payment hooks and dismissal use case from their providers at that moment. The constructor
 * accepts only the concrete generated factories and keeps three of them as plain Provider fields.
 */
package co.fentetia.atlas.lps.presentation.latefee

import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.MarkLateFeeDismissedUseCaseImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.latefee.mapper.LateFeeUiStateMapper
import co.fentetia.atlas.lps.presentation.latefee.mapper.LateFeeUiStateMapperImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import ns.Factory
import ns.Provider

public class LateFeeDialogViewModelImpl_Factory : Factory<LateFeeDialogViewModelImpl> {
  public val lpsUiConfigProvider: Provider<LpsUiConfig>

  public val lateFeeUiStateMapperProvider: Provider<LateFeeUiStateMapper>

  public val lpsPaymentHooksProvider: Provider<LpsPaymentHooks>

  /**
   * Typed as the concrete factory rather than as a Provider; get() uses only its get().
   */
  public val markLateFeeDismissedUseCaseProvider: MarkLateFeeDismissedUseCaseImpl_Factory

  public constructor(lpsUiConfigProvider: GlobalConfigModule_ProvideLpsUiConfigFactory, lateFeeUiStateMapperProvider:
      LateFeeUiStateMapperImpl_Factory, lpsPaymentHooksProvider: LpsPaymentHooksImpl_Factory,
      markLateFeeDismissedUseCaseProvider: MarkLateFeeDismissedUseCaseImpl_Factory) {
    this.lpsUiConfigProvider = lpsUiConfigProvider
    this.lateFeeUiStateMapperProvider = lateFeeUiStateMapperProvider
    this.lpsPaymentHooksProvider = lpsPaymentHooksProvider
    this.markLateFeeDismissedUseCaseProvider = markLateFeeDismissedUseCaseProvider
  }

  /**
   * Arguments are positional, so their order must match the LateFeeDialogViewModelImpl
   * constructor: config, mapper, hooks, then the dismissal use case.
   */
  public override fun get(): LateFeeDialogViewModelImpl =
      LateFeeDialogViewModelImpl(lpsUiConfigProvider.get(), lateFeeUiStateMapperProvider.get(),
      lpsPaymentHooksProvider.get(), markLateFeeDismissedUseCaseProvider.get())

  public companion object
}
