@file:JvmName("PaymentChannelFeeMapperKt")

package co.fentetia.legacy.cashin.common.data.mapper

import co.fentetia.legacy.util.MoneyConverter

/**
 * Default for missing lower bounds and fees; checks compare against it exactly.
 */
internal const val ZERO = 0.0

// Stands in for a missing upper bound of a fee rule.
internal val UNLIMITED = MoneyConverter.unlimited()
