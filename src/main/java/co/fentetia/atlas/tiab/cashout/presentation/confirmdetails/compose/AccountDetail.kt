/*
 * Label and value pair shown as one row of entered account details.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import co.fentetia.m3.theme.models.StringDisplayText

internal data class AccountDetail(
    val label: StringDisplayText,
    val value: StringDisplayText
)
