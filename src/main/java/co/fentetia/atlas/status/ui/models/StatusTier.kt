package co.fentetia.atlas.status.ui.models

import co.fentetia.common.core.domain.models.CURRENCY_MX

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
private const val DIAMOND_LOWER_BOUND = 5200.0
private const val PLATINUM_UPPER_BOUND = 5199.0
private const val PLATINUM_LOWER_BOUND = GOLD_UPPER_BOUND
