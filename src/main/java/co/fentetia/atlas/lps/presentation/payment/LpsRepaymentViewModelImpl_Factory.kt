/*
 * Assembles an LpsRepaymentViewModelImpl by taking analytics, the UI model mapper, the payment use
 * case and the string resolver from their factories, and creating the amount validator itself.
 * Each get() call constructs a new view model, and the values are gathered in the same order the
 * constructor takes them.
 */
package co.fentetia.atlas.lps.presentation.payment

import co.fentetia.atlas.home.domain.usecase.LpsPaymentUseCaseImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentUseCase
import co.fentetia.atlas.lps.domain.usecase.LpsValidatePaymentAmountUseCaseImpl
import co.fentetia.atlas.lps.presentation.payment.analytics.EnterAmountAnalytics
import co.fentetia.atlas.lps.presentation.payment.analytics.EnterAmountAnalyticsImpl_Factory
import co.fentetia.atlas.lps.presentation.payment.mapper.LpsRepaymentUiModelMapper
import co.fentetia.atlas.lps.presentation.payment.mapper.LpsRepaymentUiModelMapperImpl_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.d_2

class LpsRepaymentViewModelImpl_Factory(private val analyticsProvider: EnterAmountAnalyticsImpl_Factory, private val mapperProvider: LpsRepaymentUiModelMapperImpl_Factory, private val useCaseProvider: LpsPaymentUseCaseImpl_Factory, private val resolverProvider: StringResourceResolver_Factory) : d_2<LpsRepaymentViewModelImpl> {
  public override fun `get`(): LpsRepaymentViewModelImpl {
    val analytics: EnterAmountAnalytics = analyticsProvider.get()

    val mapper: LpsRepaymentUiModelMapper = mapperProvider.get()

    // The validator has no provider and takes no constructor arguments, so it is created directly
    // for each view model.
    val impl: LpsValidatePaymentAmountUseCaseImpl = LpsValidatePaymentAmountUseCaseImpl()

    val lpuc: LpsPaymentUseCase = useCaseProvider.get()

    val resolver: StringResourceResolver = resolverProvider.get()

    // Arguments are positional in the order analytics, mapper, validator, payment use case,
    // resolver, so adding a dependency means changing both this call and the constructor.
    return LpsRepaymentViewModelImpl(analytics, mapper, impl, lpuc, resolver)
  }
}
