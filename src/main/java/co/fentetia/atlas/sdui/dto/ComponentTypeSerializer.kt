package co.fentetia.atlas.sdui.dto

import co.fentetia.atlas.sdui.FallbackEnumSerializer

// UnknownComponent is passed as the fallback value for the enum serializer.
object ComponentTypeSerializer : FallbackEnumSerializer<ComponentTypeDTO>(
    ComponentTypeDTO.entries.toTypedArray(),
    ComponentTypeDTO.UnknownComponent
)
