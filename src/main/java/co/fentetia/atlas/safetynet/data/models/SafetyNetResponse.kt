/*
 * Declares no members of its own; it only fixes the base response's type parameter to
 * NoResponseDataAtlas.
 */
package co.fentetia.atlas.safetynet.data.models

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas

class SafetyNetResponse : BaseResponseAtlas<NoResponseDataAtlas>()
