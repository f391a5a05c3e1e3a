/*
 * Routes clicks from many views through one listener class. Each instance holds an integer kind
 * and a target object, and onClick picks a branch by kind, casts target to the type that branch
 * expects, and calls one action on it or on its view model, presenter or navigator. Most actions
 * are back, close, continue, done or retry calls on a screen, dialog or fragment; kinds 27 and up
 * act on text fields instead. The code that creates an instance must pair each kind with a target
 * of the matching type, because nothing checks the pair until the click happens.
 */
package app.click

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsActivity
import co.fentetia.atlas.cashout.confirmdetails.presentation.mvp.ConfirmDetailsViewModelImpl
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment
import co.fentetia.atlas.informationalscreen.presentation.mvvm.BaseInformationalActivity
import co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp.LoanInformationActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressActivity
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsActivity
import co.fentetia.atlas.loans.repayment.viewloanagreement.presentation.ViewLoanAgreementActivity
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsActivity
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsViewModelImpl
import co.fentetia.atlas.lps.presentation.declined.DeclinedDialog
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.presentation.SurveyViewModel
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.atlas.topup.ui.newphone.TopUpNewPhoneFragment
import co.fentetia.atlas.topup.ui.transactions.TopUpTransactionsFragment
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListFragment
import co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsFragment
import co.fentetia.cashin.presentation.paymentinstructions.inapppayments.InAppPaymentInstructionsViewModel
import co.fentetia.cashin.presentation.wheretopay.view.WhereToPayFragment
import co.fentetia.cashout.banks.CurrentlyUnavailableDialog
import co.fentetia.cashout.banks.CurrentlyUnavailableViewModel
import co.fentetia.cashout.loansending.presentation.LoanSendingFragment
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedActivity
import co.fentetia.loan.ui.acceptance.coverpage.CoverPageActivity
import co.fentetia.loan.ui.acceptance.coverpage.CoverPageViewModelImpl
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateActivity
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateViewModelImpl
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewActivity
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewViewModelImpl
import co.fentetia.referrals.presentation.mvp.ReferralStatsActivity
import co.fentetia.referrals.presentation.rewards.ReferralRewardDialog
import co.fentetia.referrals.presentation.rewards.ReferralRewardViewModel
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.i_2
import com.google.android.material.textfield.t_2
import com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity

/** Dispatches a click to the handler selected by [kind], acting on [target]. */
class ClickRouter(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    /**
     * The clicked View is passed on only in kind 0; every other branch ignores which view was
     * clicked and acts on target alone.
     */
    override fun onClick(v: View) {
        // Each branch casts target with as, so a null target or one of another type throws here at
        // click time rather than when the listener is built. Any kind outside 0 to 28, including
        // negative values, falls to the else branch.
        when (kind) {
            0 -> AcceptVideoSelfieActivity.x(target as AcceptVideoSelfieActivity, v)
            // The view model is cast to ConfirmDetailsViewModelImpl because onBackPressed is
            // called on that concrete class; any other implementation makes the cast throw. Kinds
            // 8, 21, 22, 23 and 25 rely on the same kind of downcast.
            1 -> ((target as ConfirmDetailsActivity).getViewModel() as ConfirmDetailsViewModelImpl).onBackPressed()
            2 -> (target as HomeTabFragment).viewModel.value.onActionClicked()
            3 -> (target as BaseInformationalActivity).getScreenViewModel().onBackClick()
            4 -> (target as LoanInformationActivity).getScreenViewModel().onClose()
            5 -> (target as PaymentInstructionMpesaXpressActivity).getScreenViewModel().onPaidClick()
            // Kinds 6 and 24 close the activity directly with finish, without telling any view
            // model about it.
            6 -> (target as PaymentChannelsActivity).finish()
            7 -> (target as ViewLoanAgreementActivity).onBackPressedDispatcher.c()
            8 -> ((target as LpsLineAgreementsActivity).getViewModel() as LpsLineAgreementsViewModelImpl).onBackPressed()
            9 -> (target as DeclinedDialog).dismiss()
            10 -> {
                val surveyActivity = target as SurveyActivity;
                // The questions are read through questionsUiBuilder with ?., so when no builder is
                // set the back event carries null questions instead of throwing.
                surveyActivity.viewModel.onEvent(
                    SurveyViewModel.Event.OnBackPressed(surveyActivity.questionsUiBuilder?.questions)
                )
            }

            // Here the target is a widget rather than a screen: the click opens the autocomplete
            // field's suggestion list.
            11 -> (target as AppCompatAutoCompleteTextView).showDropDown()
            12 -> (target as TopUpMainBottomSheetDialog).navigator.close()
            13 -> (target as TopUpNewPhoneFragment).getViewModel().onContinueClicked()
            14 -> (target as TopUpTransactionsFragment).onBackClicked()
            15 -> (target as PaymentOptionListFragment).viewModel().onCloseClicked()
            // Kinds 16 and 18 send a ready-made event object to the view model's onEvent instead
            // of calling a method named after the action.
            16 -> (target as InAppPaymentInstructionsFragment).viewModel().onEvent(InAppPaymentInstructionsViewModel.Event.OnDismiss)
            17 -> (target as WhereToPayFragment).viewModel().onDoneClicked()
            18 -> (target as CurrentlyUnavailableDialog).viewModel.value.onEvent(CurrentlyUnavailableViewModel.CurrentlyUnavailableEvent.OnCloseClicked)
            19 -> (target as LoanSendingFragment).presenter.onRetryClicked()
            20 -> (target as CashoutProcessedActivity).homeNavigator.navigateHome()
            21 -> ((target as CoverPageActivity).viewModel.value as CoverPageViewModelImpl).onBackPressed()
            22 -> ((target as LoanTermsSelectDateActivity).viewModel as LoanTermsSelectDateViewModelImpl).onBackPressed()
            23 -> ((target as LoanTermsReviewActivity).viewModel as LoanTermsReviewViewModelImpl).onBackPressed()
            24 -> (target as ReferralStatsActivity).finish()
            25 -> {
                val referralRewardDialog = target as ReferralRewardDialog;
                (referralRewardDialog.viewModel.value as ReferralRewardViewModel).onInviteClicked()
            }

            26 -> {
                val materialDatePicker = target as MaterialDatePicker<*>;
                materialDatePicker.F()
                throw NullPointerException()
            }

            27 -> {
                // Kind 27 reads field i of the target as an editable text view and does nothing
                // when it is null.
                val textField = target as c_2
                val editText = textField.i
                if (editText != null) {
                    // text may itself be null, in which case nothing is cleared but p is still
                    // called on the next line.
                    editText.text?.clear()
                    textField.p()
                }
            }

            28 -> (target as i_2).t()

            else -> {
                val passwordToggle = target as t_2
                val editText = passwordToggle.f
                if (editText != null) {
                    // The caret position is saved before the transformation method changes and is
                    // restored below, so the cursor stays where the user left it after masking is
                    // toggled.
                    val selectionEnd = editText.selectionEnd
                    val current = passwordToggle.f
                    // Switch between hidden and visible password text.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        // This runs only when the field is masked now, and removing the method
                        // shows the text in plain form.
                        passwordToggle.f.transformationMethod = null
                    } else {
                        // Any other state, whether no transformation method or a different one,
                        // ends up masked.
                        passwordToggle.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is negative when the field has no selection, and then restoring
                    // is skipped. For example, with the caret after the eighth character,
                    // selectionEnd is 8 and setSelection(8) puts it back there.
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd)
                    }
                    // p is called after the switch whichever direction it went, but only when f
                    // was non-null.
                    passwordToggle.p()
                }
            }
        }
    }
}
