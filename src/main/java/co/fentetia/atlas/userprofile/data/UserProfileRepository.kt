package co.fentetia.atlas.userprofile.data

import co.fentetia.wallet.apply.domain.model.PreviouslyVerifiedUserInfo
import co.fentetia.wallet.apply.domain.model.UserAddressInfo
import co.fentetia.wallet.apply.domain.model.UserKycInfo
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single

/**
 * The user's profile as the wallet application reads and updates it (members written from the application's steps'
 * calls; wallet/apply/data/network/kyc's UserKycInfoDataSource answers them): what the user had verified before
 * (name, address, ID images), the application's KYC info and a new address.
 */
interface UserProfileRepository {
    fun getPreviouslyVerifiedUserInfo(): Single<Result<PreviouslyVerifiedUserInfo, FailureType>>

    fun updateUserKycInfo(userKycInfo: UserKycInfo): Single<Result<Unit, FailureType>>

    fun updateUserAddress(userAddressInfo: UserAddressInfo): Single<Result<Unit, FailureType>>
}
