/*
 * Holds two composable lambdas that show sample PTP cards in a padded column on the bone
 * background, with medium spacing between cards. The first calls PtpCardContent directly in three
 * states. The second goes through PtpLoanCardContentFactoryImpl, so the factory path draws the
 * same card.
 */
package co.fentetia.ptp.cards.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette

/**
 * Shows [PtpCardContent] with the default state, the no-late-fee state and a loading state.
 */
internal val loanCardPreviewLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(Palette.Bone.Default)
            .padding(Dimensions.Spacers.Medium),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.Medium),
    ) {
        // No uiState is passed here, so this card uses whatever default PtpCardContent declares,
        // and no event handler is given either.
        PtpCardContent(
            modifier = Modifier.fillMaxWidth(),
        )
        PtpCardContent(
            modifier = Modifier.fillMaxWidth(),
            uiState = noLateFeeUiState,
        )
        // copy changes only isLoading, so this card keeps the same texts and flags as the factory
        // sample and differs only in its loading look.
        PtpCardContent(
            modifier = Modifier.fillMaxWidth(),
            uiState = ptpCardUiState.copy(isLoading = true),
        )
    }
}

/**
 * Renders the PTP card through [PtpLoanCardContentFactoryImpl] with a no-op event handler.
 */
val ptpCardContentLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(Palette.Bone.Default)
            .padding(Dimensions.Spacers.Medium),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.Medium),
    ) {
        // The empty lambda drops every event, so taps on this card do nothing.
        PtpLoanCardContentFactoryImpl().renderContent(
            uiState = ptpCardUiState,
            uiActions = PtpCardUiEvents {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
