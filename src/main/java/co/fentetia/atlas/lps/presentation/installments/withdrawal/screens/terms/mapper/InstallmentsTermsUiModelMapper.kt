/*
 * Declares the single entry point that turns the gathered installments terms data into the
 * complete UI model of the terms screen.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.mapper

import co.fentetia.atlas.lps.presentation.installments.withdrawal.model.InstallmentsTermsData
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.terms.model.InstallmentsTermsUiModel

/**
 * Anvil binds this to its Impl in ActivityScope.
 */
interface InstallmentsTermsUiModelMapper {
    fun map(data: InstallmentsTermsData): InstallmentsTermsUiModel
}
