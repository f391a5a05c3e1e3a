package co.fentetia.atlas.loans.repayment.directdebit.presentation.introduction

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Palette

/** The screen's loading state (in no file; written from its caller): a progress indicator centred in the space given. */
@Composable
fun ScreenLoadingPlaceholder(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Palette.Orange.Primary)
    }
}
