/*
 * Shared UTC time zone, used when parsing payment expiry dates.
 */
@file:JvmName("PaymentChannelDetailsMapperPhKt")

package co.fentetia.legacy.cashin.common.data.mapper

import java.util.TimeZone

internal val UTC_TIMEZONE: TimeZone = TimeZone.getTimeZone("UTC")
