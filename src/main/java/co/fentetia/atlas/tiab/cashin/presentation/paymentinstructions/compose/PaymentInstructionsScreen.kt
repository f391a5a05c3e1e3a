package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInfo
import co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.PaymentInstructionDetailsRenderMode
import co.fentetia.cashin.analytics.CopiedDetail
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaNavigationIcon
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * The payment instructions screen: the top bar with the screen's title, and below it the loading state or the loaded
 * instructions (PaymentInstructionsScreenPaddedContent). The SDUI providers draw the details where the server's components
 * give them.
 */
@Composable
fun PaymentInstructionsScreen(
    uiState: PaymentInstructionsUiState,
    uiActions: PaymentInstructionsUiAction,
    paymentInstructionDetailsComponentProvider: () -> BaseSDUIComponent,
    genericComponentProvider: (ComponentType) -> BaseSDUIComponent,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            showTopBar(
                topBarTitle = (uiState as? PaymentInstructionsUiState.Loaded)?.paymentInstructions?.title ?: EmptyDisplayText,
                uiActions = uiActions,
            )
        },
    ) { padding ->
        PaymentInstructionsScreenPaddedContent(
            uiState, Modifier, uiActions, paymentInstructionDetailsComponentProvider, genericComponentProvider,
        ).invoke(padding)
    }
}

/** The shared top bar: back on its navigation icon; the close handler is the screen's other way out. */
@Composable
internal fun topBar(topBarTitle: DisplayText, onNavigationClick: () -> Unit, onCloseClick: () -> Unit) {
    TalaTopAppBar.TopAppBar(
        title = topBarTitle.getText(),
        navigationIcon = TalaNavigationIcon.LeftArrow,
        onNavigationClick = onNavigationClick,
    )
}

@Composable
internal fun loadingUi(padding: PaddingValues, modifier: Modifier) {
    Box(modifier = modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * The loaded instructions: the channel and what to pay with it, then how to pay (the server's components, or the
 * native steps and things to know), then the way back home and, where the channel has one, its app.
 */
@Composable
internal fun loadedState(
    uiState: PaymentInstructionsUiState.Loaded,
    uiActions: PaymentInstructionsUiAction,
    paymentInstructionDetailsComponentProvider: () -> BaseSDUIComponent,
    genericComponentProvider: (ComponentType) -> BaseSDUIComponent,
    modifier: Modifier,
) {
    val instructions = uiState.paymentInstructions
    Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        PaymentDetailsSection(uiState = uiState, uiActions = uiActions)
        val sectionModifier = Modifier.padding(Dimensions.Spacers.sectionPadding)
        TalaText.BodyText(text = instructions.expiryDateText.getText(), modifier = sectionModifier)
        when (val renderMode = instructions.instructionsDetailsRenderMode) {
            is PaymentInstructionDetailsRenderMode.SDUI -> renderMode.components.forEach { componentType ->
                val component = if (componentType == ComponentType.PaymentInstructionsDetails) {
                    paymentInstructionDetailsComponentProvider()
                } else {
                    genericComponentProvider(componentType)
                }
                component.renderComponent(sectionModifier)
            }
            is PaymentInstructionDetailsRenderMode.Native -> Column(modifier = sectionModifier) {
                TalaText.TitleText(text = renderMode.instructionsTitle.getText())
                renderMode.instructions.forEach { step ->
                    TalaText.BodyText(text = "${step.stepNo}. ${step.title}")
                    TalaText.BodyText(text = step.description)
                }
                PaySectionNativeRender(data = renderMode)
            }
        }
        TalaText.BodyText(text = instructions.feeInfoText.getText(), modifier = sectionModifier)
        instructions.thirdPartyAppName?.let { appName ->
            TalaButtons.SecondaryButton(
                text = appName,
                onClick = uiActions.onLaunchThirdPartyAppClick,
                modifier = sectionModifier.fillMaxWidth(),
            )
        }
        TalaButtons.PrimaryButton(
            text = ResourceDisplayText(R.string.payment_instruction_back_to_home),
            onClick = uiActions.onBackToHomeClick,
            modifier = sectionModifier.fillMaxWidth(),
        )
    }
}

/** The rows of what to pay with: each copies its value, the reference and the amount telling analytics so. */
@Composable
internal fun showPaymentInfo(uiState: PaymentInstructionsUiState.Loaded, uiAction: PaymentInstructionsUiAction) {
    val (rows, providerName) = when (val info = uiState.paymentInstructions.paymentInfo) {
        is PaymentInfo.WithReferenceNumber -> info.uiList to info.displayProviderName
        is PaymentInfo.WithForm -> (info.referenceInfoList + info.formList) to EmptyDisplayText
        PaymentInfo.Empty -> emptyList<Pair<DisplayText, DisplayText>>() to EmptyDisplayText
    }
    rows.forEachIndexed { index, (label, value) ->
        val shown = value.getText()
        PaymentInfoRow(
            uiState = uiState,
            name = label.getText(),
            value = shown,
            clipboardValue = shown,
            isCopied = false,
            isLast = index == rows.lastIndex,
            index = index,
            onCopy = {
                uiAction.onCopyClick(
                    when (index) {
                        0 -> CopiedDetail.VALUE_COPIED_BILLER_NAME
                        rows.lastIndex -> CopiedDetail.VALUE_COPIED_AMOUNT
                        else -> CopiedDetail.VALUE_COPIED_REFERENCE_NUMBER
                    },
                )
            },
            displayProviderName = providerName,
        )
    }
}

/** The things to know about paying through the channel, one line each. */
@Composable
internal fun showThingsToKnowContent(thingsToKnowResIds: List<Int>) {
    thingsToKnowResIds.forEach { TalaText.BodyText(text = ResourceDisplayText(it).getText()) }
}
