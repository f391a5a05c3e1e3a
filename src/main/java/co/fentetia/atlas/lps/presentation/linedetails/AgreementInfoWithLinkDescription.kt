/*
 * Pairs an agreement's identifying info with the text shown for its link.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import co.fentetia.m3.theme.models.DisplayText

data class AgreementInfoWithLinkDescription(
    val description: DisplayText,
    val agreementInfo: AgreementInfo
)
