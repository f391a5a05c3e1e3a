/*
 * Private composable that shows TalaDialog.Loading inside TalaTheme; being private, it is
 * unreachable outside this file.
 */
@file:JvmName("TalaDialogKt")

package co.fentetia.components.loading

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.TalaTheme

@Composable
private fun LoadingScreenPreview() {
    TalaTheme {
        TalaDialog.Loading()
    }
}
