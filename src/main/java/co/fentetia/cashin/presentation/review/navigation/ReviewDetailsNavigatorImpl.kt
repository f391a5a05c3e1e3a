package co.fentetia.cashin.presentation.review.navigation

import androidx.fragment.app.o0
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Receives the o0 instance through its constructor.
 */
@ContributesBinding(ActivityScope::class, ReviewDetailsNavigator::class)
internal class ReviewDetailsNavigatorImpl(
  private val fragmentManager: o0
) : ReviewDetailsNavigator
