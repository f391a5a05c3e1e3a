/*
 * Declares one preview that shows TalaComposeTheme with no content inside it.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.m3.theme.TalaComposeTheme

@Preview
@Composable
fun iconSizePreview() {
    TalaComposeTheme {
    }
}
