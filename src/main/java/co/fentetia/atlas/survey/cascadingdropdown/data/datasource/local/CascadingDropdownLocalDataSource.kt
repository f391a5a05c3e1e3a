/*
 * Suspend contract for writing dropdown options and reading them back either by key or by
 * selection state.
 */
package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local

import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownKeyEntity
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.entities.CascadingDropdownOptionEntity

/**
 * The dropdown options stored on the device.
 */
interface CascadingDropdownLocalDataSource {
    suspend fun insertOptions(options: List<CascadingDropdownOptionEntity>)

    /**
     * The implementation shown returns an empty list when no stored option has this key.
     */
    suspend fun getOptionsByCascadingDropdownKey(key: CascadingDropdownKeyEntity): List<CascadingDropdownOptionEntity>

    suspend fun getAllSelectedOptions(): List<CascadingDropdownOptionEntity>
}
