/*
 * Binds ComponentTypeDTO to the shared enum serializer, with UnknownComponent as the default
 * value.
 */
package co.fentetia.sdui.dto

import co.fentetia.sdui.data.utils.EnumIgnoreUnknownSerializer

object ComponentTypeSerializer :
    EnumIgnoreUnknownSerializer<ComponentTypeDTO>(
        ComponentTypeDTO.entries.toTypedArray(),
        ComponentTypeDTO.UnknownComponent,
        {},
    )
