/*
 * Models a response that has only the base Atlas fields and no specific payload.
 */
package co.fentetia.atlas.auth.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class FirebaseAppInstanceResponse: BaseResponseAtlas<ResponseDataAtlas>()
