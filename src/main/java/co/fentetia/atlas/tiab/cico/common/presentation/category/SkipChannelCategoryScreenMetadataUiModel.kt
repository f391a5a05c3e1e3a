/*
 * Skip-screen details; only action has a default, so leaving it out requires named arguments.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.category

import co.fentetia.atlas.tiab.cico.common.api.Action

data class SkipChannelCategoryScreenMetadataUiModel(
    val action: Action.NextScreen? = null,
    val defaultChannelCategoryType: String?,
    val defaultChannelCategoryName: String?
)
