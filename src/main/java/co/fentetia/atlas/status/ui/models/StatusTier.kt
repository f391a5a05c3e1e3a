package co.fentetia.atlas.status.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R

private const val BRONZE_LOWER_BOUND = 0.0
private const val BRONZE_UPPER_BOUND = 799.0
/**
 * Adjacent tiers share their boundary value, so 799.0 is both the bronze top and the silver floor.
 */
private const val SILVER_LOWER_BOUND = BRONZE_UPPER_BOUND
private const val SILVER_UPPER_BOUND = 1999.0
private const val GOLD_LOWER_BOUND = SILVER_UPPER_BOUND
private const val GOLD_UPPER_BOUND = 4199.0
/**
 * Not const because it reads a property. Dividing Long.MAX_VALUE by the multiplier keeps amount ×
 * multiplier within Long.
 */
private val DIAMOND_UPPER_BOUND = (Long.MAX_VALUE / CURRENCY_MX.multiplier).toDouble()
private const val PLATINUM_UPPER_BOUND = 5199.0
private const val DIAMOND_LOWER_BOUND = PLATINUM_UPPER_BOUND
private const val PLATINUM_LOWER_BOUND = GOLD_UPPER_BOUND

/**
 * The status levels that a loan limit reaches, lowest first; the status screen lists them in this
 * order. Each covers the loan limits from its lower to its upper bound, in major units.
 */
enum class StatusTier(
    val tier: Int,
    private val lowerBound: Double,
    private val upperBound: Double,
    @StringRes val displayNameRes: Int,
    @StringRes val unlockMessageRes: Int,
    @StringRes val lockMessageRes: Int,
    @StringRes val headerRes: Int,
    @DrawableRes val badgeDrawable: Int,
    @DrawableRes val badgeSmallDrawable: Int,
) {
    BRONZE(
        0, BRONZE_LOWER_BOUND, BRONZE_UPPER_BOUND, R.string.profile_status_bronze,
        R.string.status_tier_bronze_unlock_message, R.string.status_tier_bronze_lock_message,
        R.string.status_tier_bronze_header,
        R.drawable.ic_badge_bronze, R.drawable.ic_badge_bronze_small,
    ),
    SILVER(
        1, SILVER_LOWER_BOUND, SILVER_UPPER_BOUND, R.string.profile_status_silver,
        R.string.status_tier_silver_unlock_message, R.string.status_tier_silver_lock_message,
        R.string.status_tier_silver_header,
        R.drawable.ic_badge_silver, R.drawable.ic_badge_silver_small,
    ),
    GOLD(
        2, GOLD_LOWER_BOUND, GOLD_UPPER_BOUND, R.string.profile_status_gold,
        R.string.status_tier_gold_unlock_message, R.string.status_tier_gold_lock_message,
        R.string.status_tier_gold_header,
        R.drawable.ic_badge_gold, R.drawable.ic_badge_gold_small,
    ),
    PLATINUM(
        3, PLATINUM_LOWER_BOUND, PLATINUM_UPPER_BOUND, R.string.profile_status_platinum,
        R.string.status_tier_platinum_unlock_message, R.string.status_tier_platinum_lock_message,
        R.string.status_tier_platinum_header,
        R.drawable.ic_badge_platinum, R.drawable.ic_badge_platinum_small,
    ),
    DIAMOND(
        4, DIAMOND_LOWER_BOUND, DIAMOND_UPPER_BOUND, R.string.profile_status_diamond,
        R.string.status_tier_diamond_unlock_message, R.string.status_tier_diamond_lock_message,
        R.string.status_tier_diamond_header,
        R.drawable.ic_badge_diamond, R.drawable.ic_badge_diamond_small,
    );

    val isFirst: Boolean
        get() = ordinal == 0

    val isLast: Boolean
        get() = ordinal == entries.lastIndex

    /** The tier above this one; null for the highest. */
    fun next(): StatusTier? = entries.getOrNull(ordinal + 1)

    companion object {
        /**
         * The first tier, lowest first, whose bounds hold the limit; a shared bound belongs to the
         * lower tier. Null for a limit that no tier covers.
         */
        fun findByLoanLimit(loanLimit: Money): StatusTier? =
            entries.firstOrNull { loanLimit.majorUnitAmount in it.lowerBound..it.upperBound }
    }
}
