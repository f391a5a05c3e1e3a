/*
 * Shows the status tag for an installments loan from its tag type: a primary-style flag with the
 * past-due text, an error-style flag with the over-due text, or nothing for NONE.
 */
package co.fentetia.atlas.lps.presentation.installments.shared.presentation.content

import androidx.compose.runtime.Composable
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.InstallmentsLoanStatusTagType
import co.fentetia.components.tag.TalaTag
import co.fentetia.m3.theme.elements.tag.TagStyle
import androidx.compose.ui.res.stringResource
import mx.com.tala.R

@Composable
fun InstallmentsLoanStatusTag(type: InstallmentsLoanStatusTagType) {
    when (type) {
        InstallmentsLoanStatusTagType.PAST_DUE ->
            TalaTag.Primary(TagStyle.Flag, stringResource(R.string.installments_loan_status_tag_past_due))
        InstallmentsLoanStatusTagType.OVER_DUE ->
            TalaTag.Error(TagStyle.Flag, stringResource(R.string.installments_loan_status_tag_over_due))
        // NONE emits no composable at all, so no tag appears.
        InstallmentsLoanStatusTagType.NONE -> Unit
    }
}
