/*
 * Bundles a screen's title with its ordered list of components, both required.
 */
package co.fentetia.atlas.sdui.domain.models

import co.fentetia.atlas.sdui.domain.component.ComponentType

data class ScreenData(
    val components: List<ComponentType>,
    val title: String,
)
