/*
 * Provides shared helpers for the recoveries mappers: a UTC time zone for timestamp parsing and a
 * conversion from a nullable response Amount to Money.
 */
package co.fentetia.recoveries.data.mappers

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.ptp.data.models.RecoveriesStatusResponse
import java.util.TimeZone

internal val timeZoneUtc: TimeZone = TimeZone.getTimeZone("UTC")

internal fun RecoveriesStatusResponse.Amount?.toMoney(): Money {
    // Throws IllegalArgumentException if the Amount, its amount or its isoCode is null. The amount
    // is read in the currency's minor units.
    return Money.fromMinorUnit(requireNotNull(this?.amount), Currency.fromIsoCode(requireNotNull(this?.isoCode)))
}
