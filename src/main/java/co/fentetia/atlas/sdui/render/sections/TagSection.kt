/*
 * Renders a tag node through TalaTag.Tag, passing type, style, text and icon straight through.
 * When fillMaxWidth is set, it also stretches the tag to a fraction of the available width.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.FillMaxWidth
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.components.tag.TalaTag
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.tag.TagStyle
import co.fentetia.m3.theme.elements.tag.TagType

data class TagSection(
  override val localId: Int,
  override val weight: Weight?,
  override val testTag: String,
  val type: TagType,
  val style: TagStyle,
  val text: String,
  val icon: TalaIconResource?,
  val fillMaxWidth : FillMaxWidth?
) : UiNode(UiNodeType.Tag.name, localId, testTag), HasWeight {

  @Composable
  override fun RenderInternal(
    modifier: Modifier,
    actionSink: (Action) -> Unit
  ) {

    // The caller's modifier is kept unchanged when fillMaxWidth is null.
    var fillModifier = modifier
    // if fillMaxWidth is not null, set the modifier to fillMaxWidth
    if (fillMaxWidth != null)
      // For example, a fraction of 0.5 makes the tag take half the width the parent offers.
      fillModifier = modifier.fillMaxWidth(fraction = fillMaxWidth.fraction)

    TalaTag.Tag(
      type = type,
      style = style,
      text = text,
      modifier = fillModifier,
      icon = icon
    )
  }
}
