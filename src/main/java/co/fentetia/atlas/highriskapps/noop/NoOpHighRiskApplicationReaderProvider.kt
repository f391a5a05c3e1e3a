/*
 * Supplies an empty HighRiskApplicationReaderProvider with no members of its own, bound to that
 * interface in the app scope for injection.
 */
package co.fentetia.atlas.highriskapps.noop

import co.fentetia.atlas.android.core.synchronization.readers.HighRiskApplicationReaderProvider
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class NoOpHighRiskApplicationReaderProvider @Inject constructor() : HighRiskApplicationReaderProvider
