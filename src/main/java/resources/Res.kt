// The theme's compose-resources accessor that PreviewableAsyncImage reads, as the resource
// generator makes it: the preview placeholder drawable.
@file:OptIn(InternalResourceApi::class)

package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

object Res {
    object drawable
}

val Res.drawable.preview_placeholder: DrawableResource by lazy {
    DrawableResource(
        "drawable:preview_placeholder",
        setOf(ResourceItem(emptySet(), "composeResources/galbelio.compose_m3_theme.generated.resources/drawable/preview_placeholder.xml", -1L, -1L)),
    )
}
