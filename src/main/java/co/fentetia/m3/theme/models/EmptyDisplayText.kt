/*
 * Display text that always resolves to an empty string.
 */
package co.fentetia.m3.theme.models

import androidx.compose.runtime.Composable

data object EmptyDisplayText : DisplayText {
    @Composable
    override fun getText(): String = ""
}
