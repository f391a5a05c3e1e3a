/*
 * Binds a member-less implementation of DrawConsentFlowTypeToApiValueMapper into the app scope
 * through Anvil.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class DrawConsentFlowTypeToApiValueMapperImpl : DrawConsentFlowTypeToApiValueMapper
