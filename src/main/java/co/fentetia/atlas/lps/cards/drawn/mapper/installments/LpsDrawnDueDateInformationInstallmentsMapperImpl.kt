/*
 * Builds the due date line for an installment account from its target due date, formatted with the
 * configured pattern. The past-tense wording is chosen once the account is overdue.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper.installments

import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import mx.com.tala.R

@ContributesBinding(scope = ActivityScope::class, boundType = LpsDrawnDueDateInformationInstallmentsMapper::class)
class LpsDrawnDueDateInformationInstallmentsMapperImpl @Inject constructor(
    private val config: LpsDrawnUiConfig
) : LpsDrawnDueDateInformationInstallmentsMapper {

    override fun mapDueDateInformation(accountStatus: AccountStatus.Drawn): ResourceDisplayText {
        // Only a positive count picks the past wording: 1 day past due selects the was-due-on
        // string, while 0 or any negative count selects the due-on string.
        val textRes = if (accountStatus.daysPastDue > 0) {
            R.string.lps_installments_was_due_on
        } else {
            R.string.lps_installments_due_on
        }

        // In both cases the formatted target date is passed as the string's argument.
        return ResourceDisplayText(
            textRes,
            StringDisplayText(
                accountStatus.targetDueDate.formatWith(config.dateFormatPattern)
            )
        )
    }
}
