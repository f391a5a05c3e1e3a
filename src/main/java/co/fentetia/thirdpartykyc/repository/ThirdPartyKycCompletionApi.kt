/*
 * One suspending call that takes a full URL and returns nothing.
 */
package co.fentetia.thirdpartykyc.repository

import app.annotations.o_2
import app.annotations.y_2

interface ThirdPartyKycCompletionApi {
    @o_2
    suspend fun submitCompletion(@y_2 completionUrl: String)
}
