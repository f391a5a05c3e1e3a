package co.fentetia.atlas.cashout.options.navigation

import androidx.fragment.app.o0_2

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Contributed to the ActivityScope graph; the navigator uses whatever fragmentManager that graph
 * supplies.
 */
@ContributesBinding(ActivityScope::class)
class CashoutOptionsNavigatorImpl(val fragmentManager: o0_2)
