/*
 * Holds the UTC TimeZone that PtpStatusMapper applies when parsing promise timestamps.
 */
@file:JvmName("PtpStatusMapperKt")

package co.fentetia.ptp.data.mappers

import java.util.TimeZone

val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")
