package co.fentetia.atlas.userprofile.domain

import io.reactivex.Single

/**
 * Starts the authenticated user's phone number update.
 */
interface ProfileUpdateUseCase {
    fun initiateProfileUpdate(): Single<ProfileUpdateEvent>
}
