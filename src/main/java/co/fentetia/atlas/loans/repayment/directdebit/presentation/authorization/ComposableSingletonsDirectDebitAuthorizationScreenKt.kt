/*
 * Holds one composable lambda, scoped to AnimatedVisibilityScope, that renders a centered,
 * full-width error message in the error text color below a small top spacer.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.authorization

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import mx.com.tala.R

/**
 * As an object, the lambda is created once and shared. Because its receiver is
 * AnimatedVisibilityScope, it can only be used as AnimatedVisibility content, and that caller
 * decides when the error shows.
 */
object ComposableSingletonsDirectDebitAuthorizationScreenKt {

    // Error text shown under the authorization checkbox.
    val checkboxError: @Composable AnimatedVisibilityScope.() -> Unit = {
        TalaText.Text(
            text = stringResource(R.string.dd_authorization_checkbox_error),
            textAlign = TextAlign.Center,
            color = TalaTextColor.Error,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.Spacers.small)
        )
    }
}
