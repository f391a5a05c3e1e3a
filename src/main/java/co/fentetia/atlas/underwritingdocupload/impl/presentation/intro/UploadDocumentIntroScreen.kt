package co.fentetia.atlas.underwritingdocupload.impl.presentation.intro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import co.fentetia.m3.theme.elements.TalaSpacer

/**
 * Padding goes before verticalScroll, so the scaffold insets stay fixed and only the content
 * inside them scrolls.
 */
val composableLambda: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TalaSpacer.LargeSpacer()
        UploadInstructions()
        TalaSpacer.HorizontalSpacer()
        DocumentOptions()
        // The trailing spacer keeps the options clear of the bottom edge when scrolled to the end.
        TalaSpacer.HorizontalSpacer()
    }
}
