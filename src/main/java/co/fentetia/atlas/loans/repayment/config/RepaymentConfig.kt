/*
 * Bundles one data, one domain and one UI configuration for loan repayment into a single value,
 * and offers eight ready-made bundles as companion constants. Each constant pairs one preset from
 * each of RepaymentDataConfig, RepaymentDomainConfig and RepaymentUiConfig. The factories in the
 * di package take a RepaymentConfig and hand out its three parts separately, so the presets chosen
 * together here reach their consumers together.
 */
package co.fentetia.atlas.loans.repayment.config

import co.fentetia.atlas.loans.repayment.data.config.RepaymentDataConfig
import co.fentetia.atlas.loans.repayment.domain.config.RepaymentDomainConfig
import co.fentetia.atlas.loans.repayment.ui.config.RepaymentUiConfig

/**
 * Because this is a data class, two bundles with equal parts compare equal, and copy() can replace
 * one part while keeping the other two.
 */
data class RepaymentConfig(
  val dataConfig: RepaymentDataConfig,
  val domainConfig: RepaymentDomainConfig,
  val uiConfig: RepaymentUiConfig
) {
  /**
   * Six of the eight bundles use data presets whose names start with notImplemented. Only
   * QuaternaryRepaymentConfig and QuinaryRepaymentConfig use presets named otherwise.
   */
  companion object {
    val PrimaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedPrimary,
      domainConfig = RepaymentDomainConfig.standardConfigB,
      uiConfig = RepaymentUiConfig.defaultRepayment,
    )

    val SecondaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedSecondary,
      domainConfig = RepaymentDomainConfig.standardConfigC,
      uiConfig = RepaymentUiConfig.secondRepayment,
    )

    val TertiaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedTertiary,
      domainConfig = RepaymentDomainConfig.standardConfigD,
      uiConfig = RepaymentUiConfig.thirdRepayment,
    )

    val QuaternaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.keMpesa,
      domainConfig = RepaymentDomainConfig.standardConfigE,
      uiConfig = RepaymentUiConfig.keSafaricomRepayment,
    )

    /**
     * This is the only bundle whose domain preset is decimalRepaymentConfig. The other seven use
     * the lettered standardConfig presets.
     */
    val QuinaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.mxPayment,
      domainConfig = RepaymentDomainConfig.decimalRepaymentConfig,
      uiConfig = RepaymentUiConfig.onTimeRepayment,
    )

    val SenaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedFallbackSecondary,
      domainConfig = RepaymentDomainConfig.standardConfigG,
      uiConfig = RepaymentUiConfig.fifthRepayment,
    )

    val SeptenaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedFallbackTertiary,
      domainConfig = RepaymentDomainConfig.standardConfigH,
      uiConfig = RepaymentUiConfig.sixthRepayment,
    )

    val OctonaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedFallback,
      domainConfig = RepaymentDomainConfig.standardConfigI,
      uiConfig = RepaymentUiConfig.seventhRepayment,
    )
  }
}
