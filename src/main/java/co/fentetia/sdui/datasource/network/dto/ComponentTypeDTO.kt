/*
 * Lists the component kinds a component-list payload can name, with UnknownComponent as the
 * decoding fallback.
 */
package co.fentetia.sdui.datasource.network.dto

import kotlinx.serialization.Serializable

/**
 * Decoded through ComponentTypeSerializer rather than default enum name matching.
 */
@Serializable(with = ComponentTypeSerializer::class)
enum class ComponentTypeDTO {
    TopTopicsComponent,
    RecentArticlesComponent,
    LearnToolbarComponent,
    ProfileToolbarComponent,
    ProfileActionsComponent,
    UnknownComponent,
}
