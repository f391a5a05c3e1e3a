package co.fentetia.atlas.lps.presentation.lending.screens.installments.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import mx.com.tala.R

/**
 * Displays LPS payment plan title to the user.
 */
val paymentPlanTitleLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.Spacers.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Payment plan title.
        TalaText.Title(
            stringResource(id = R.string.lending_payment_plan_title)
        )
    }
}
