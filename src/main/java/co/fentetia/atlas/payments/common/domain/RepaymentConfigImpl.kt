/*
 * Decimal repayment amounts are allowed only when the build's configured country is Country.MX, so
 * the answer is fixed for each build.
 */
package co.fentetia.atlas.payments.common.domain

import co.fentetia.app.BuildConfig
import co.fentetia.atlas.config.Country
import co.fentetia.atlas.loans.repayment.common.presentation.domain.RepaymentConfig
import javax.inject.Inject

internal class RepaymentConfigImpl @Inject constructor() : RepaymentConfig() {
    override fun isDecimalRepaymentAllowed() = BuildConfig.country == Country.MX
}
