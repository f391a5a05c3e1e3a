/*
 * Turns a server-sent screen name, possibly null, into an Action.NextScreen, or into null.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.mapper

import co.fentetia.atlas.tiab.cico.common.api.Action

interface ActionMapper {
    fun fromServerResponse(action: String?): Action.NextScreen?
}
