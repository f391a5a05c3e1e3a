/*
 * Declares a KFS signing reply as a BaseResponseAtlas typed to NoResponseDataAtlas rather than a
 * data class of its own.
 */
package co.fentetia.atlas.loans.core.rails.data.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.NoResponseDataAtlas

class SignKFSResponse : BaseResponseAtlas<NoResponseDataAtlas>()
