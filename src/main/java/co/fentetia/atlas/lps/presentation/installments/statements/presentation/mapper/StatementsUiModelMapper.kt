/*
 * Declares the contract that turns a list of account statements into the statements screen model.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation.mapper

import co.fentetia.atlas.invoice.core.domain.model.AccountStatement
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.StatementsUiModel

public interface StatementsUiModelMapper {
    fun map(statements: List<AccountStatement>): StatementsUiModel
}
