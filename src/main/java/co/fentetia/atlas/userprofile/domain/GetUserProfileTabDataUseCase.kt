/*
 * Declares the contract for loading the profile tab model as an RxJava Single.
 */
package co.fentetia.atlas.userprofile.domain

import co.fentetia.atlas.userprofile.domain.models.UserProfileTabModel
import io.reactivex.Single

interface GetUserProfileTabDataUseCase {
    fun loadTabData(): Single<UserProfileTabModel>
}
