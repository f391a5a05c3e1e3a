/*
 * Derives two narrower values from a RepaymentDataConfig: its paymentDataConfig and its
 * repaymentChannelType. The factory classes in this package call these functions with the data
 * config that RepaymentConfigModule_ProvideDataConfigFactory supplies.
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.repayment.data.config.PaymentDataConfig
import co.fentetia.atlas.loans.repayment.data.config.RepaymentChannelType
import co.fentetia.atlas.loans.repayment.data.config.RepaymentDataConfig
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@ContributesTo(AppScope::class)
@Module
object RepaymentDataConfigModule {
  fun getPaymentDataConfig(repaymentDataConfig: RepaymentDataConfig): PaymentDataConfig =
    repaymentDataConfig.paymentDataConfig

  fun getRepaymentChannelType(repaymentDataConfig: RepaymentDataConfig): RepaymentChannelType =
    repaymentDataConfig.repaymentChannelType
}
