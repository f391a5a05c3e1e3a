/*
 * Singleton factory whose get returns a new DrawConsentFlowTypeToApiValueMapperImpl each call.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import dagger.internal.Factory

object DrawConsentFlowTypeToApiValueMapperImpl_Factory : Factory<DrawConsentFlowTypeToApiValueMapperImpl> {
    override fun `get`(): DrawConsentFlowTypeToApiValueMapperImpl = DrawConsentFlowTypeToApiValueMapperImpl()
}
