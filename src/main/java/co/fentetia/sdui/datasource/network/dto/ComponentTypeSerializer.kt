package co.fentetia.sdui.datasource.network.dto

import co.fentetia.common.utilities.logger.Logger
import serialization.FallbackEnumSerializer

// Unrecognised component types decode to UnknownComponent and are logged
object ComponentTypeSerializer : FallbackEnumSerializer<ComponentTypeDTO>(
    ComponentTypeDTO.entries.toTypedArray(),
    ComponentTypeDTO.UnknownComponent,
    {
        val message = "Unknown component received: $it"
        /**
         * The exception is only handed to the logger, never thrown, so decoding carries on with
         * the fallback.
         */
        Logger.logError(ComponentTypeSerializer, IllegalArgumentException(message), message)
    }
)
