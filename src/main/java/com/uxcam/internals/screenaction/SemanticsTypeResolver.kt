/*
 * Chooses a ComposeWidgetType from semantics by testing conditions in a fixed order, where the
 * first match wins.
 */
package com.uxcam.internals.screenaction

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import i5.o_2

internal object SemanticsTypeResolver {
  @JvmStatic
  fun resolveComposeType(config: SemanticsConfiguration): ComposeWidgetType {
    // With no Role set this is null, so none of the role comparisons match.
    val roleStr = config.getOrNull(SemanticsProperties.Role)?.let { o_2.a(it.a) }

    return when {
      // This is tested first, so an editable field that also has OnClick resolves to EDIT_TEXT.
      config.getOrNull(SemanticsProperties.EditableText) != null ||
        config.contains(SemanticsActions.SetText) -> ComposeWidgetType.EDIT_TEXT
      roleStr == "Switch" -> ComposeWidgetType.SWITCH
      roleStr == "RadioButton" -> ComposeWidgetType.RADIO_BUTTON
      // Any OnClick action counts, so a clickable node with role Image or with text resolves to
      // BUTTON.
      roleStr == "Button" || config.contains(SemanticsActions.OnClick) -> ComposeWidgetType.BUTTON
      config.contains(SemanticsActions.SetProgress) -> ComposeWidgetType.SEEK_BAR
      // A present but empty text list falls through to the Image check.
      !config.getOrNull(SemanticsProperties.Text)?.toList().isNullOrEmpty() -> ComposeWidgetType.TEXT
      roleStr == "Image" -> ComposeWidgetType.IMAGE
      else -> ComposeWidgetType.UNKNOWN
    }
  }
}
