/*
 * A Retrofit interface with two suspending calls: one fetches a profile by person id, and one
 * starts a change to an account attribute named in a map body.
 */
package co.fentetia.atlas.userprofile.data

import co.fentetia.atlas.userprofile.domain.models.PhoneUpdateInitiateResponseAuth
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserProfileApi {
    @GET("users/customer/profiles/{personId}")
    suspend fun getUserProfile(
        @Path("personId") personId: Long
    ): UserProfileResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root, unlike the relative
     * profile path above.
     */
    @POST("/users/customer/profile/update/initiate")
    suspend fun initiatePhoneUpdate(
        @Body username: Map<String, String>
    ): PhoneUpdateInitiateResponseAuth
}
