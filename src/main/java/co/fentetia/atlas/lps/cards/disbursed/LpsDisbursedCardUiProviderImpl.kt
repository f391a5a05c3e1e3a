/*
 * Anvil binds this class to the provider interface in the activity scope, and it exposes the
 * Context that the view model uses for string lookups.
 */
package co.fentetia.atlas.lps.cards.disbursed

import android.content.Context
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = LpsDisbursedCardUiProvider::class, scope = ActivityScope::class)
class LpsDisbursedCardUiProviderImpl(
    val context: Context,
) : LpsDisbursedCardUiProvider
