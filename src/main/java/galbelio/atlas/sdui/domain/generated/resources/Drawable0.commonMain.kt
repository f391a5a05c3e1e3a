// The compose-resources accessors of the SDUI module, as its resource generator makes them: the
// factories that DrawableResources and StringResources build their lazy values with (under the
// names that they call), and Res with the accessors that the sections read.
@file:JvmName("Drawable0_commonMainKt")
@file:OptIn(InternalResourceApi::class)

package galbelio.atlas.sdui.domain.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val DIR = "composeResources/galbelio.atlas.sdui.domain.generated.resources"

/** A drawable of this module: drawable/[name].xml. */
open class DrawableFactory(private val name: String) : () -> DrawableResource {
    override fun invoke() = DrawableResource("drawable:$name", setOf(ResourceItem(emptySet(), "$DIR/drawable/$name.xml", -1L, -1L)))
}

/** A string of this module: its record at [offset] (of [size] bytes) in values/strings.commonMain.cvr. */
open class StringFactory(private val key: String, private val offset: Long, private val size: Long) : () -> StringResource {
    override fun invoke() = StringResource("string:$key", key, setOf(ResourceItem(emptySet(), "$DIR/values/strings.commonMain.cvr", offset, size)))
}

object `Drawable0_commonMainKt$arrow_right_thin$2` : DrawableFactory("arrow_right_thin")
object `Drawable0_commonMainKt$gears$2` : DrawableFactory("gears")
object `Drawable0_commonMainKt$grow_wallet$2` : DrawableFactory("grow_wallet")
object `Drawable0_commonMainKt$grow_wealth$2` : DrawableFactory("grow_wealth")
object `Drawable0_commonMainKt$grow_wealth_hands$2` : DrawableFactory("grow_wealth_hands")
object `Drawable0_commonMainKt$illustration_error_reload$2` : DrawableFactory("illustration_error_reload")
object `Drawable0_commonMainKt$in_failed_semi_circle$2` : DrawableFactory("in_failed_semi_circle")
object `Drawable0_commonMainKt$in_progress$2` : DrawableFactory("in_progress")
object `Drawable0_commonMainKt$in_progress_semi_circle$2` : DrawableFactory("in_progress_semi_circle")
object `Drawable0_commonMainKt$in_review_semi_circle$2` : DrawableFactory("in_review_semi_circle")
object `Drawable0_commonMainKt$tala_wallet$2` : DrawableFactory("tala_wallet")
object `Drawable0_commonMainKt$under_construction$2` : DrawableFactory("under_construction")

object `String0_commonMainKt$component_load_error_ui_node_button_label$2` :
    StringFactory("component_load_error_ui_node_button_label", 0, 61)
object `String0_commonMainKt$component_load_error_ui_node_description$2` :
    StringFactory("component_load_error_ui_node_description", 62, 116)
object `String0_commonMainKt$component_load_error_ui_node_title$2` :
    StringFactory("component_load_error_ui_node_title", 179, 70)
object `String0_commonMainKt$sdui_error_text$2` : StringFactory("sdui_error_text", 250, 79)

object Res {
    object drawable
    object string
}

val Res.drawable.componentLoadErrorImage: DrawableResource
    get() = DrawableResources.illustrationErrorReload.value as DrawableResource
val Res.drawable.ic_arrow: DrawableResource get() = DrawableResources.arrowRightThin.value as DrawableResource
val Res.string.componentLoadErrorTitle: StringResource
    get() = StringResources.componentLoadErrorTitle.value as StringResource
val Res.string.componentLoadErrorDescription: StringResource
    get() = StringResources.componentLoadErrorDescription.value as StringResource
val Res.string.componentLoadErrorButtonLabel: StringResource
    get() = StringResources.componentLoadErrorButtonLabel.value as StringResource
