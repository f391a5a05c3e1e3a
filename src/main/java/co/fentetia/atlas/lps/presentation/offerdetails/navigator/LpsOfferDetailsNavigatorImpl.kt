/*
 * Binds the activity-scoped implementation of LpsOfferDetailsNavigator, which keeps only the
 * injected Activity and declares no members of its own.
 */
package co.fentetia.atlas.lps.presentation.offerdetails.navigator

import android.app.Activity
import co.fentetia.atlas.lps.presentation.offerdetails.LpsOfferDetailsNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class LpsOfferDetailsNavigatorImpl @Inject constructor(
    internal val activity: Activity
) : LpsOfferDetailsNavigator
