package co.fentetia.atlas.loans.repayment.config

import co.fentetia.atlas.loans.repayment.data.config.RepaymentDataConfig
import co.fentetia.atlas.loans.repayment.domain.config.RepaymentDomainConfig
import co.fentetia.atlas.loans.repayment.ui.config.RepaymentUiConfig

/**
 * Groups the data, domain and UI settings that together describe one repayment setup. As a data
 * class, two configs are equal only when all three parts are equal.
 */
data class RepaymentConfig(
  val dataConfig: RepaymentDataConfig,
  val domainConfig: RepaymentDomainConfig,
  val uiConfig: RepaymentUiConfig
) {
  /**
   * Each preset is built once, when the companion object is first used, and every caller then
   * shares that same instance.
   */
  companion object {
    val PrimaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedPrimary,
      domainConfig = RepaymentDomainConfig.StandardDomainConfigB,
      uiConfig = RepaymentUiConfig.WeeklyDefault,
    )

    val SecondaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedSecondary,
      domainConfig = RepaymentDomainConfig.StandardDomainConfigC,
      uiConfig = RepaymentUiConfig.WeeklyMock2,
    )

    val TertiaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedTertiary,
      domainConfig = RepaymentDomainConfig.StandardDomainConfigD,
      uiConfig = RepaymentUiConfig.WeeklyMock3,
    )

    /**
     * This preset and the next are the only ones whose data config is not one of the
     * notImplemented entries.
     */
    val QuaternaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.keMpesa,
      domainConfig = RepaymentDomainConfig.StandardDomainConfigE,
      uiConfig = RepaymentUiConfig.WeeklyMockKeSafaricom,
    )

    val QuinaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.mxPayment,
      domainConfig = RepaymentDomainConfig.StandardDomainConfigF,
      uiConfig = RepaymentUiConfig.WeeklyMockMxOxxo,
    )

    val SenaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedNone,
      domainConfig = RepaymentDomainConfig.StandardDomainConfigG,
      uiConfig = RepaymentUiConfig.WeeklyMock5,
    )

    val SeptenaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedOther,
      domainConfig = RepaymentDomainConfig.StandardDomainConfigH,
      uiConfig = RepaymentUiConfig.WeeklyMock6,
    )

    val OctonaryRepaymentConfig = RepaymentConfig(
      dataConfig = RepaymentDataConfig.notImplementedFallback,
      domainConfig = RepaymentDomainConfig.StandardDomainConfigI,
      uiConfig = RepaymentUiConfig.WeeklyMock7,
    )
  }
}
