package co.fentetia.atlas.survey.review.presentation

import android.app.Activity
import android.content.Intent
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this binding to the ActivityScope graph; it wraps the hosting Activity.
 */
@ContributesBinding(ActivityScope::class)
class ReviewNavigatorImpl(
    val activity: Activity
) : ReviewNavigator {
    /** Opens the review of the stored survey's answers; the review screen reads none of the three flags. */
    override fun navigateToReview(allowsNavigateBack: Boolean, allowsSkipConfirmation: Boolean, isSubmitting: Boolean) =
        activity.startActivity(Intent(activity, ReviewActivity::class.java))
}
