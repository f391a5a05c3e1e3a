/*
 * Groups every callback that a terms screen invokes for user events into one value, so a caller
 * supplies all handlers together. Checkbox changes pass the checkbox type and its new checked
 * state, and disclosure link clicks pass a string and a link type. A shared no-op instance covers
 * cases where no handlers are wired.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model

data class InstallmentsTermsUiActions(
    val onNavigateBackClicked: () -> Unit,
    val onCloseClicked: () -> Unit,
    val onAcceptTermsClicked: () -> Unit,
    val onViewAgreementClicked: () -> Unit,
    val onViewCoverSheetClicked: () -> Unit,
    val onViewPolicyClicked: () -> Unit,
    val onEditDueDateClicked: () -> Unit,
    val onCheckedChanged: (InstallmentsTermsUiModel.CheckboxType, Boolean) -> Unit,
    val onOpenUrl: (String) -> Unit,
    val onDisclosureLinkClicked: (String, InstallmentsTermsUiModel.ExternalLink.Type) -> Unit,
) {
    companion object {
        /**
         * Each handler ignores its arguments and does nothing, so passing this instance silently
         * drops all events.
         */
        val emptyUiActions =
            InstallmentsTermsUiActions(
                onNavigateBackClicked = {},
                onCloseClicked = {},
                onAcceptTermsClicked = {},
                onViewAgreementClicked = {},
                onViewCoverSheetClicked = {},
                onViewPolicyClicked = {},
                onEditDueDateClicked = {},
                onCheckedChanged = { _, _ -> },
                onOpenUrl = {},
                onDisclosureLinkClicked = { _, _ -> },
            )
    }
}
