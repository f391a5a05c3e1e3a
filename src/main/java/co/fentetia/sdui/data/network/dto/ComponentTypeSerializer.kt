/*
 * Builds the ComponentTypeDTO serializer from EnumIgnoreUnknownSerializer, passing all entries,
 * UnknownComponent as the default, and a hook that logs an unmatched value as an
 * IllegalArgumentException.
 */
package co.fentetia.sdui.data.network.dto

import co.fentetia.common.utilities.logger.Logger
import co.fentetia.sdui.data.utils.EnumIgnoreUnknownSerializer

internal object ComponentTypeSerializer :
    EnumIgnoreUnknownSerializer<ComponentTypeDTO>(
        ComponentTypeDTO.entries.toTypedArray(),
        ComponentTypeDTO.UnknownComponent,
        onUnknownValue = { value ->
            val message = "Unknown component received: $value"
            Logger.logException(ComponentTypeSerializer, IllegalArgumentException(message), message)
        }
    )
