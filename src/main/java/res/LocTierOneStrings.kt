package res

import mx.com.tala.R

/** The loc tier one review terms' texts that take values: the principal, the effective rate, the daily rate with its minimum interest. */
object LocTierOneStrings {
    val principalAmountFormat: Int = R.string.loc_tier_one_principal_amount_format
    val effectiveRateFormat: Int = R.string.loc_tier_one_effective_rate_format
    val dailyRateFormat: Int = R.string.loc_tier_one_daily_rate_format
}
