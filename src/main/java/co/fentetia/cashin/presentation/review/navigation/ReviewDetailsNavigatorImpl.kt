package co.fentetia.cashin.presentation.review.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import co.fentetia.cashin.presentation.review.view.ReviewDetailsDialog
import co.fentetia.cashin.presentation.review.view.ReviewDetailsParams
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Receives the FragmentManager instance through its constructor.
 */
@ContributesBinding(ActivityScope::class, ReviewDetailsNavigator::class)
internal class ReviewDetailsNavigatorImpl(
  private val fragmentManager: FragmentManager
) : ReviewDetailsNavigator {

  /** Opens the review of the payment's details over the screen. */
  fun navigate(params: ReviewDetailsParams) {
    ReviewDetailsDialog().apply { arguments = bundleOf("extra_review_details_params" to params) }
      .show(fragmentManager, "ReviewDetailsDialog")
  }
}
