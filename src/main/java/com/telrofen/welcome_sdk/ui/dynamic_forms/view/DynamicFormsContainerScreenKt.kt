/*
 * Shows a dynamic form screen inside a ModuleSection with a header and an animated background. The
 * upper part is a lazy list of form content built from the view model's state, and the lower part
 * is a bottom-aligned footer holding a divider and one action button. The footer reports its
 * measured height into footerHeight, which pads the bottom of the content column so the list is
 * not hidden behind the footer. Button taps go to model.onButtonClicked, and each new state
 * emission recomposes the screen.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import com.telrofen.welcome_sdk.views.ModuleSection
import com.telrofen.welcome_sdk.views.composables.ActionButton

@Composable
fun DynamicFormsContainerScreen(
    model: DynamicFormsViewModel,
    onBack: (() -> Unit)?,
) {
    val state = model.state.collectAsState().value
    val density = LocalDensity.current
    // Starts at 0.dp, so the first frame has no bottom padding; remember keeps the measured value
    // across recompositions.
    var footerHeight by remember {
        mutableStateOf(0.dp)
    }

    ModuleSection(
        onBack = onBack,
        animatedBackground = true,
        showHeader = true,
    ) {
        // Leaves room at the bottom for the measured button footer
        val modifier = Modifier
            .fillMaxSize()
            .padding(bottom = footerHeight)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                FormsContainerContentBuilder(
                    state = state,
                    model = model
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }

        Column(
            modifier = Modifier.align(Alignment.BottomCenter).onSizeChanged {
                // Converts the pixel height using the current density, so 300 px at density 2.5
                // gives 120.dp. Writing this state recomposes the content padding.
                footerHeight = with(density) { it.height.toDp() }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BottomButtonContainer(
                this,
                isLast = state.isLast,
                isLoading = state.isLoading,
                isEnabled = state.isFormValid || state.isOptional,
                onClick = { model.onButtonClicked() }
            )
        }
    }
}

/**
 * Stacks a divider, a 24.dp gap, a centered button and a 40.dp gap. The ColumnScope argument is
 * needed because align(CenterHorizontally) only exists in that scope.
 */
@Composable
fun BottomButtonContainer(
    boxScope: androidx.compose.foundation.layout.ColumnScope,
    isLast: Boolean,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    HorizontalDivider(
        thickness = 1.dp,
        color = IncodeTheme.colorScheme.borderNeutral400,
    )
    Spacer(modifier = Modifier.height(24.dp))
    ActionButton(
        modifier = boxScope.run {
            Modifier
                .align(Alignment.CenterHorizontally)
        },
        onClick = onClick,
        text = stringResource(if (isLast) R.string.onboard_sdk_btn_finish else R.string.onboard_sdk_btn_continue),
        enabled = isEnabled,
        progress = isLoading,
    )

    Spacer(modifier = Modifier.height(40.dp))
}
