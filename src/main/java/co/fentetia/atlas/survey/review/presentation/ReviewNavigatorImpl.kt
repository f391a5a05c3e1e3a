package co.fentetia.atlas.survey.review.presentation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this binding to the ActivityScope graph; it wraps the hosting Activity.
 */
@ContributesBinding(ActivityScope::class)
class ReviewNavigatorImpl(
    val activity: Activity
)
