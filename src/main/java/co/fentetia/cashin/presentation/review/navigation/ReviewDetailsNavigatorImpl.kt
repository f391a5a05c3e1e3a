package co.fentetia.cashin.presentation.review.navigation

import androidx.fragment.app.FragmentManager
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Receives the FragmentManager instance through its constructor.
 */
@ContributesBinding(ActivityScope::class, ReviewDetailsNavigator::class)
internal class ReviewDetailsNavigatorImpl(
  private val fragmentManager: FragmentManager
) : ReviewDetailsNavigator
