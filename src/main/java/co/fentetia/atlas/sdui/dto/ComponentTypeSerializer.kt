package co.fentetia.atlas.sdui.dto

import co.fentetia.sdui.data.utils.EnumIgnoreUnknownSerializer

// UnknownComponent is passed as the fallback value for the enum serializer.
object ComponentTypeSerializer : EnumIgnoreUnknownSerializer<ComponentTypeDTO>(
    ComponentTypeDTO.entries.toTypedArray(),
    ComponentTypeDTO.UnknownComponent,
    {},
)
