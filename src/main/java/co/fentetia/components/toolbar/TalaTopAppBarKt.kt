/*
 * Renders a design-time preview that stacks labelled variants of the center-aligned top app bar in
 * one column, so the configurations can be compared side by side.
 */
package co.fentetia.components.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.TalaSpacing
import co.fentetia.m3.theme.elements.TalaElementStyles
import co.fentetia.m3.theme.elements.TalaText

/**
 * Private and parameterless, so only the preview tooling reaches it; showBackground draws a
 * background behind the bars.
 */
@Composable
@Preview(showBackground = true)
private fun ToolbarPreviewContent() {
  // Start alignment keeps each label flush left, and spacedBy puts TalaSpacing.spacing between
  // every label and bar.
  Column(
    verticalArrangement = Arrangement.spacedBy(TalaSpacing.spacing),
    horizontalAlignment = Alignment.Start,
  ) {
    TalaText.Text("Toolbar with just a nav icon")
    // A null title shows the bar without title text, and the empty lambda fills the navigation
    // icon slot.
    TalaTopAppBar.CenterAligned(
      title = null,
      navigationIcon = {}
    )

    TalaText.Text("Toolbar with just a title")
    // Unlike the nav-icon case, a title is set while navigationIcon is still supplied.
    TalaTopAppBar.CenterAligned(
      title = "Some title",
      navigationIcon = {}
    )

    TalaText.Text("Toolbar nav icon + title")
    TalaTopAppBar.CenterAligned(
      title = "Some title",
      navigationIcon = {}
    )

    TalaText.Text("Toolbar nav icon + title + actions")
    // Each action is an ElementBinding pairing a style from TalaElementStyles with an empty
    // lambda.
    TalaTopAppBar.CenterAligned(
      title = "Some title",
      navigationIcon = {},
      actions = listOf(
        ElementBinding(TalaElementStyles.ContentColors.Default, {}),
        ElementBinding(TalaElementStyles.ContainerColors.Default, {})
      )
    )

    TalaText.Text("Dark toolbar")
    // Same arguments as the previous case except color, so only the palette differs.
    TalaTopAppBar.CenterAligned(
      title = "Some title",
      color = ToolbarColors.Container.Dark,
      navigationIcon = {},
      actions = listOf(
        ElementBinding(TalaElementStyles.ContentColors.Default, {}),
        ElementBinding(TalaElementStyles.ContainerColors.Default, {})
      )
    )
  }
}
