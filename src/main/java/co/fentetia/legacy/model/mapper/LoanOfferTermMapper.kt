/*
 * Turns a loan term into the data for one checkable radio button, taking each displayed piece from
 * the injected LoanOfferComposer.
 */
package co.fentetia.legacy.model.mapper

import co.fentetia.legacy.loanoffer.composer.LoanOfferComposer
import co.fentetia.legacy.model.LoanType
import co.fentetia.legacy.model.Term
import co.fentetia.legacy.view.CheckableButton
import kotlin.k0.i_2
import javax.inject.Inject

class LoanOfferTermMapper @Inject constructor(
        private val loanOfferComposer: LoanOfferComposer
) {

    /**
     * Only the details depend on the loan type and selection state. Title, subtitle, label and
     * tags come from the term alone, and the composed tags pass through i_2.V first.
     */
    fun mapToTermsRadioButtonData(
            term: Term,
            loanType: LoanType,
            isSelected: Boolean
    ): CheckableButton.RadioButtonData =
            CheckableButton.RadioButtonData(
                    loanOfferComposer.composeTermTitle(term),
                    loanOfferComposer.composeTermSubtitle(term),
                    loanOfferComposer.composeTermDetails(loanType, term, isSelected),
                    loanOfferComposer.composeTermLabel(term),
                    i_2.V(loanOfferComposer.composeTermTags(term))
            )
}
