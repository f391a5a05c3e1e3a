/*
 * Enumerates component kinds; the @Serializable annotation sends encoding and decoding through
 * ComponentTypeSerializer instead of the default enum serializer.
 */
package co.fentetia.atlas.sdui.dto

import kotlinx.serialization.Serializable

@Serializable(with = ComponentTypeSerializer::class)
enum class ComponentTypeDTO {
    TopTopicsComponent,
    RecentArticlesComponent,
    LearnToolbarComponent,
    ProfileToolbarComponent,
    ProfileActionsComponent,

    UnknownComponent
}
