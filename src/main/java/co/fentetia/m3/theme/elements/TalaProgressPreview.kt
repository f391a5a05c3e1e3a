/*
 * Holds a TalaProgress preview with empty themed content, compiled into the JVM class
 * TalaProgressKt.
 */
@file:JvmName("TalaProgressKt")

package co.fentetia.m3.theme.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import co.fentetia.m3.theme.TalaComposeTheme

@Preview(group = "TalaProgress")
@Composable
fun circularSpinnerPreview() {
    TalaComposeTheme {
    }
}
