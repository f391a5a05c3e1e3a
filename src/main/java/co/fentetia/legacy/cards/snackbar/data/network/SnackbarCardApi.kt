/*
 * Declares the single card-data call at path v1/android/card. It sends the user language as
 * Accept-Language, the session id and a SnackbarCardDataRequest, and gets a Retrofit Response
 * wrapped in y.
 */
package co.fentetia.legacy.cards.snackbar.data.network

import co.fentetia.legacy.cards.snackbar.data.network.model.SnackbarCardDataRequest
import co.fentetia.legacy.cards.snackbar.data.network.model.SnackbarCardDataResponse

import m.b.y

import retrofit2.Response
import r.z.a
import r.z.i_2
import r.z.o_2
import r.z.t

interface SnackbarCardApi {

    @o_2("v1/android/card")
    fun getCardData(
        @i_2("Accept-Language") userLanguage: String,
        @t("session_id") sessionId: String,
        @a request: SnackbarCardDataRequest
    ): y<Response<SnackbarCardDataResponse>>
}
