package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.m3.theme.TalaComposeTheme

/**
 * Ungrouped preview, so the IDE labels it with the function name.
 */
@Preview
@Composable
fun textPreview() {
    TalaComposeTheme {
    }
}
