/*
 * Binds this class, which has no arguments and no members, as the CreditFragmentClassProvider
 * across AppScope through an Anvil contributed binding.
 */
package co.fentetia.atlas.lps.presentation.credittab

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class CreditFragmentClassProviderImpl @Inject constructor()
    : CreditFragmentClassProvider
