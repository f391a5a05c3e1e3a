package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.cards.universalonboarding.presentation.views.UniversalOnboardingCardContentView

/**
 * The card content shown while the server decides on the loan application (no file held it; written from the card's
 * call): it tells the user that the application is under review, with nothing to do meanwhile.
 */
@SuppressLint("ViewConstructor")
class UniversalOnboardingDecisionPendingContentView(activity: Activity) : UniversalOnboardingCardContentView(activity) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.universal_onboarding_decision_pending_content, this, true)
    }
}
