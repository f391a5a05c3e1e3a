package co.fentetia.sdui.dto

import co.fentetia.sdui.EnumSerializer

/**
 * Uses entries, so constants added to ComponentTypeDTO later are included without editing this
 * list.
 */
object ComponentTypeSerializer :
    EnumSerializer<ComponentTypeDTO>(
        ComponentTypeDTO.entries.toTypedArray(),
        ComponentTypeDTO.UnknownComponent,
    )
