package co.fentetia.atlas.consent.ui

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  boundType = ConsentConfirmationNavigator::class,
  scope = ActivityScope::class,
)
/**
 * Takes a plain Activity, not a FragmentActivity, so any Activity can host it.
 */
class ConsentConfirmationNavigatorImpl(
  private val activity: Activity,
) : ConsentConfirmationNavigator
