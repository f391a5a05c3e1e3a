/*
 * Builds the credit details screen as a surface holding a column: a scrollable list of sections on
 * top and a fixed button bar underneath. Each section gets its own slice of the UI model. Sections
 * with clickable parts get the matching callback from the actions object, so this composable keeps
 * no state of its own. The private preview renders the screen with a preview model and the empty
 * action set.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUIModel
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.model.CreditDetailsUiActions
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.util.previewModel
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaSurface

/**
 * Shows the whole screen with previewModel and CreditDetailsUiActions.emptyUiActions, so it needs
 * no real data or handlers.
 */
@Composable
private fun CreditDetailsMainContentPreview() {
    CreditDetailsMainContent(
        previewModel,
        uiActions = CreditDetailsUiActions.emptyUiActions
    )
}

@Composable
fun CreditDetailsMainContent(
    uiModel: CreditDetailsUIModel,
    uiActions: CreditDetailsUiActions,
    modifier: Modifier = Modifier,
) {
    // One shared modifier gives every section full width and Spacers.m side padding. Spacers and
    // the bottom image use a fresh Modifier, so they stay unpadded.
    val paddedModifier =
        Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacers.m,
            )

    TalaSurface.screenSurface {
        // The caller's modifier is applied to this column, not to the surface around it.
        Column(modifier) {
            // weight(1f) gives the list only the height left over after the button section, so the
            // buttons stay pinned below the list instead of scrolling with it.
            LazyColumn(modifier = Modifier.weight(1f)) {
                item {
                    PaymentDueDateSection(uiModel.paymentDueDateSectionUiModel, paddedModifier)
                }
                item { Spacer(Modifier.height(Spacers.m)) }
                item { PaymentPlanSection(uiModel.paymentPlanSectionUiModel, paddedModifier) }
                item { Spacer(Modifier.height(Spacers.m)) }
                item {
                    EarlyPaymentSection(
                        uiModel.earlyPaymentSectionUiModel,
                        paddedModifier,
                        uiActions.onEarlyPaymentLearnMoreClicked,
                    )
                }
                // The image sits directly between the early payment and activity sections, with no
                // spacer on either side and without side padding.
                item { CreditDetailsBottomImage() }
                item { ActivitySection(uiModel.activitySectionUiModel, paddedModifier) }
                item { Spacer(Modifier.height(Spacers.m)) }
                item {
                    CreditDetailsSection(
                        uiModel.creditDetailsSectionUiModel,
                        uiActions.onViewAgreementClicked,
                        uiActions.onViewCoverSheetClicked,
                        paddedModifier,
                    )
                }
                // The spacer and the section are gated together, so hiding the history leaves no
                // gap at the end of the list.
                if (uiModel.borrowingHistorySectionUiModel.isVisible) {
                    item { Spacer(Modifier.height(Spacers.m)) }
                    item {
                        BorrowingHistorySection(
                            uiModel.borrowingHistorySectionUiModel,
                            paddedModifier,
                            uiActions.onViewFullHistoryClicked,
                        )
                    }
                }
            }
            // The buttons get a plain rectangular Bone background, set apart from the list above.
            BottomButtonsSection(
                uiModel.bottomButtonsSectionUiModel,
                uiActions.onMakePaymentClicked,
                uiActions.onHelpClicked,
                Modifier
                    .background(Palette.Bone.base, shape = RectangleShape),
            )
        }
    }
}
