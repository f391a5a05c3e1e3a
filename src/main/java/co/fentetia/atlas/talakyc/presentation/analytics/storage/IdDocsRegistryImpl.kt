/*
 * Contributes IdDocsRegistryImpl as the IdDocsOrderRegistry binding in the AppScope graph. It
 * exposes its secure preferences publicly, and the document type mapper reads them directly.
 */
package co.fentetia.atlas.talakyc.presentation.analytics.storage

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = IdDocsOrderRegistry::class)
public class IdDocsRegistryImpl @Inject constructor(
  public val preferences: SecurePreferences,
) : IdDocsOrderRegistry
