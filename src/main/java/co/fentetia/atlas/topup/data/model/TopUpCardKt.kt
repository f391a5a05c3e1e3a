/*
 * Shared guard for card mappers: it unwraps the response's data block, runs the given mapping on
 * it and turns any thrown Exception into an InvalidResponseException.
 */
@file:JvmName("TopUpCardKt")

package co.fentetia.atlas.topup.data.model

import co.fentetia.atlas.topup.network.model.NetworkCardInfo
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

internal fun <R> NetworkCardInfo.mapDataOrDefineError(map: (NetworkCardInfo.Data) -> R): R =
    try {
        // A null data block throws inside the try, so it is reported the same way as any other
        // mapping error.
        val cardData = data ?: throw IllegalArgumentException("Data should not be null")
        map(cardData)
    } catch (exception: Exception) {
        throw InvalidResponseException("Error mapping NetworkCardInfo | ${exception.message}")
    }
