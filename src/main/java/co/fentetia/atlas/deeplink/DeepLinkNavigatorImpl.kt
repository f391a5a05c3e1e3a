/*
 * Contributes an activity-holding DeepLinkNavigator to the activity scope through Anvil, with no
 * members beyond the activity.
 */
package co.fentetia.atlas.deeplink

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.navigation.presentation.DeepLinkNavigator
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
internal class DeepLinkNavigatorImpl(
  val activity: Activity,
) : DeepLinkNavigator {
}
