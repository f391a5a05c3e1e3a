/*
 * Draws the combined consent screen from the view model's state flow: a title, the terms shown in
 * a web view, and then one checkbox per consent plus a continue button, which appear only once the
 * page reports it has loaded. User actions go back to the view model as page-loaded, checkbox and
 * send calls, and each new state it emits recomposes the screen.
 */
package com.telrofen.welcome_sdk.ui.combined_consent.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.combined_consent.CombinedConsentViewModel
import com.telrofen.welcome_sdk.ui.combined_consent.view.components.MarkdownCheckbox
import com.telrofen.welcome_sdk.ui.combined_consent.view.components.MarkdownWebView
import com.telrofen.welcome_sdk.views.composables.ActionButton

@Composable
fun ConsentScreen(model: CombinedConsentViewModel) {
    // Each emission of model.state recomposes this function, so every read of uiState below sees
    // the latest state.
    val uiState by model.state.collectAsState()

    val scrollState = rememberScrollState()

    // Continue is enabled only when every non-optional consent is checked
    val areRequiredChecked by remember(uiState) {
        // Keyed on uiState, so a new state object rebuilds the value. If there are no required
        // consents, all() returns true and the button is enabled. Example: one required checked
        // plus one optional unchecked leaves a single checked item, giving true.
        derivedStateOf { uiState.consents.filterNot { it.isOptional }.all { it.isChecked } }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = uiState.title,
            modifier = Modifier.padding(
                start = 20.dp, end = 20.dp, top = 56.dp
            ),
            style = IncodeTheme.typography.h2
        )

        // The load result goes to updatePageLoadedState, which is what sets isPageLoaded and gates
        // the section below.
        MarkdownWebView(
            source = uiState.terms,
            onFinishedLoading = { model.updatePageLoadedState(isLoaded = it) },
        )

        Spacer(modifier = Modifier.weight(1f, fill = true))

        // Nothing can be checked or sent until the terms page reports it has loaded.
        if (uiState.isPageLoaded) {
            Column (horizontalAlignment = Alignment.Start,) {
                uiState.consents.forEach { item ->
                    MarkdownCheckbox(
                        checkboxState = item,
                        onCheckedChange = { model.updateCheckboxState(item.checkboxId, it) }
                    )

                    Spacer(modifier = Modifier.height(12.dp))
                }

                ActionButton(
                    text = stringResource(id = R.string.onboard_sdk_btn_continue),
                    onClick = { model.sendCombinedConsent() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            end = 20.dp,
                            bottom = 20.dp,
                            top = 8.dp
                        ),
                    enabled = areRequiredChecked
                )
            }
        }
    }
}
