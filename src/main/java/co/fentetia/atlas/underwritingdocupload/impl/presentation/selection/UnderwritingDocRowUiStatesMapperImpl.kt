/*
 * Binds an activity-scoped row UI state mapper whose two dependencies, a doc type UI mapper and
 * the upload UI config, arrive through its injected constructor.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import co.fentetia.atlas.underwritingdocupload.api.presentation.UnderwritingDocUploadUiConfig
import co.fentetia.atlas.underwritingdocupload.impl.presentation.utils.DocTypeUiMapper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class UnderwritingDocRowUiStatesMapperImpl @Inject constructor(
    private val docTypeUiMapper: DocTypeUiMapper,
    private val uiConfig: UnderwritingDocUploadUiConfig,
) : UnderwritingDocRowUiStatesMapper
