/*
 * Supplies the Activity that the interface's default openPopularBanks casts to and launches from.
 */
package co.fentetia.cashout.options.presentation.navigation

import android.app.Activity
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class PopularBanksCashoutNavigatorImpl(val activity: Activity): PopularBanksCashoutNavigator {}
