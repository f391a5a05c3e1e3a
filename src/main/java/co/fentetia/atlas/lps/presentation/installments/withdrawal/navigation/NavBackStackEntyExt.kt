package co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry

/**
 * Observes the saved state entry stored under [key], passes a non-null value to [onResult]
 * and then removes the entry so it is delivered only once.
 */
@Composable
fun <T> NavBackStackEntry.getResult(
    key: String,
    onResult: (T) -> Unit,
) {
    val flow = savedStateHandle.getStateFlow<T?>(key, null)
    val result = flow.collectAsState(flow.value).value

    // Null means no result yet. Removal happens after onResult, so if onResult throws, the entry
    // stays.
    result?.let {
        onResult(it)
        savedStateHandle.remove<T>(key)
    }
}
