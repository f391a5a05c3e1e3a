package co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.c_2

import ui.util.k

/**
 * Observes the saved state entry stored under [key], passes a non-null value to [onResult]
 * and then removes the entry so it is delivered only once.
 */
@Composable
fun c_2.GetResult(
    key: String,
    onResult: (Any?) -> Unit,
) {
    val flow = b().c(key)
    val result = flow.k(flow.d()).value

    // Null means no result yet. Removal happens after onResult, so if onResult throws, the entry
    // stays.
    result?.let {
        onResult(it)
        b().f(key)
    }
}
