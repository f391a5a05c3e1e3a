/*
 * Groups an account with its credit limit and borrowing history items as plain data, with
 * structural equality from the data class.
 */
package co.fentetia.atlas.lps.presentation.linedetails.model

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.common.core.domain.models.Money

data class LpsLineDetailsEmpty(
    val account: LpsAccount,
    val creditLimit: Money,
    val borrowingHistory: List<LpsBorrowingHistory>,
)
