package co.fentetia.atlas.lps.presentation.offerselection.navigation

import android.app.Activity
import co.fentetia.atlas.lps.presentation.offerselection.LpsOfferSelectionNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as LpsOfferSelectionNavigator in the activity-scoped graph, holding that Activity.
 */
@ContributesBinding(ActivityScope::class)
class LpsOfferSelectionNavigatorImpl(
    @JvmField val activity: Activity
) : LpsOfferSelectionNavigator
