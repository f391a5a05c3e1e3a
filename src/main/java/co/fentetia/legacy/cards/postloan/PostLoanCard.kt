/*
 * Defines a card that inherits all behaviour from LoanCard and only overrides the type string it
 * reports, returning POST_LOAN_CARD.
 */
package co.fentetia.legacy.cards.postloan

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.legacy.cards.LoanCard
import co.fentetia.legacy.cards.ussd.UssdCardContract

/**
 * Lint is silenced because this view's constructor takes an activity and collaborators instead of
 * the standard View constructor arguments.
 */
@SuppressLint("ViewConstructor")
class PostLoanCard(
    activity: AppCompatActivity,
    errorDisplayer: ErrorDisplayer,
    ussdCardPresenter: UssdCardContract.Presenter
) : LoanCard(activity, errorDisplayer, ussdCardPresenter) {

    override fun getCardType(): String = POST_LOAN_CARD
}

const val POST_LOAN_CARD = "PostLoanCard"
