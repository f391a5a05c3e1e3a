package co.fentetia.atlas.survey.uibuilder.validation

import android.view.View
import co.fentetia.atlas.survey.uibuilder.BankAccountNumberView
import co.fentetia.common.utilities.TextViewUtils
import java.util.regex.Pattern

class BankAccountNumberValidator : QuestionValidator<BankAccountNumberView> {
    override fun validate(view: View, answer: String?): QuestionValidationResult {
        val bankAccountNumberView = view as BankAccountNumberView
        val confirmErrorView =
            bankAccountNumberView.confirmErrorView
        val accountErrorView =
            bankAccountNumberView.accountErrorView
        val accountNumberAnswer =
            bankAccountNumberView.accountNumberAnswer
        val confirmAccountNumberAnswer =
            bankAccountNumberView.confirmAccountNumberAnswer
        // The pattern is compiled on every call. An invalid regex throws PatternSyntaxException
        // here.
        val validationRegex = Pattern.compile(
            bankAccountNumberView.question.validation.regex
        )
        // matches() requires the whole account number to fit the regex, not just a substring.
        val accountNumberMatcher = validationRegex.matcher(accountNumberAnswer)

        // If the account number matches the format
        return if (accountNumberMatcher.matches()) {

            // If the confirmed number is equal to the inputted one
            if (accountNumberAnswer.equals(confirmAccountNumberAnswer)) {

                // Only a full pass hides both error views.
                if (confirmErrorView != null) {
                    confirmErrorView.visibility = View.GONE
                }
                if (accountErrorView != null) {
                    accountErrorView.visibility = View.GONE
                }
                QuestionValidationResult.VALID
            } else {
                // A confirmation mismatch shows the confirm view and hides the account view, since
                // the format is valid.
                if (confirmErrorView != null) {
                    confirmErrorView.visibility = View.VISIBLE
                }
                if (accountErrorView != null) {
                    accountErrorView.visibility = View.GONE
                }
                if (confirmErrorView != null) {
                    confirmErrorView.text = TextViewUtils.fromHtmlCompat(bankAccountNumberView.confirmErrorMessage)
                }
                QuestionValidationResult.INVALID
            }
        } else {
            // Otherwise the account number does not match the regex
            if (accountErrorView != null) {
                // A format failure shows the account view and hides the confirm view, since the
                // confirmation is not checked.
                accountErrorView.visibility = View.VISIBLE
            }
            if (confirmErrorView != null) {
                confirmErrorView.visibility = View.GONE
            }
            if (accountErrorView != null) {
                accountErrorView.text = TextViewUtils.fromHtmlCompat(bankAccountNumberView.accountErrorMessage)
            }
            QuestionValidationResult.INVALID
        }
    }
}
