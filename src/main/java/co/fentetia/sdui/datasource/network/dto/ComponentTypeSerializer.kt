/*
 * Builds the ComponentTypeDTO decoder by passing the shared ignore-unknown enum serializer every
 * entry, the fallback value and a callback that receives each unrecognised value.
 */
package co.fentetia.sdui.datasource.network.dto

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.sdui.data.utils.EnumIgnoreUnknownSerializer

// Unrecognised component types decode to UnknownComponent and are logged
object ComponentTypeSerializer : EnumIgnoreUnknownSerializer<ComponentTypeDTO>(
    ComponentTypeDTO.entries.toTypedArray(),
    ComponentTypeDTO.UnknownComponent,
    {
        /**
         * The exception is created only to be logged, never thrown, and it reuses the same message
         * text.
         */
        val message = "Unknown component received: $it"
        Logger.logException(ComponentTypeSerializer, IllegalArgumentException(message), message)
    }
)
