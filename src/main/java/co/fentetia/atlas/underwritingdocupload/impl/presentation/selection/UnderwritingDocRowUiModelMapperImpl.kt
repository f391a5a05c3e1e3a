/*
 * Anvil binds this mapper as UnderwritingDocRowUiModelMapper in ActivityScope. It is injected with
 * a doc-type mapper and the UI config, and it adds no methods beyond those two fields.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import co.fentetia.atlas.underwritingdocupload.api.presentation.UnderwritingDocUploadUiConfig
import co.fentetia.atlas.underwritingdocupload.impl.presentation.utils.DocTypeUiModelMapper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class UnderwritingDocRowUiModelMapperImpl @Inject constructor(
    internal val docTypeUiModelMapper: DocTypeUiModelMapper,
    internal val uiConfig: UnderwritingDocUploadUiConfig
) : UnderwritingDocRowUiModelMapper {

}
