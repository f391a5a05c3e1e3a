/*
 * Holds a reusable composable lambda that draws the filled close icon in the theme's primary
 * color. The null content description leaves the icon unannounced by accessibility services.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import co.fentetia.theme.ThemeColors

object DirectDebitCloseButtonKt {
    val closeButtonLambda: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = ThemeColors.primary
        )
    }
}
