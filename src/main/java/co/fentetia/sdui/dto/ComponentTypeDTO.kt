/*
 * Defines the component types a payload may name, decoded through ComponentTypeSerializer.
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.Serializable

@Serializable(with = ComponentTypeSerializer::class)
enum class ComponentTypeDTO {
    TopTopicsComponent,
    RecentArticlesComponent,
    LearnToolbarComponent,
    ProfileToolbarComponent,
    ProfileActionsComponent,
    /**
     * Passed to ComponentTypeSerializer as its default value.
     */
    UnknownComponent,
}
