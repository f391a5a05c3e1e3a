package co.fentetia.wallet.apply.data.network.kyc

import co.fentetia.atlas.userprofile.data.UserProfileRepository
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.preferences.PersonIdStorage
import co.fentetia.wallet.apply.domain.model.PreviouslyVerifiedUserInfo
import co.fentetia.wallet.apply.domain.model.UserAddressInfo
import co.fentetia.wallet.apply.domain.model.UserKycInfo
import co.fentetia.wallet.common.Result
import co.fentetia.wallet.common.data.network.BaseDataSource
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import co.fentetia.wallet.common.data.network.FailureType
import io.reactivex.Single

/**
 * The user profile's calls that the wallet application makes (written from its steps' calls), over the signed-in
 * person's profile; failures reach the steps as [FailureType]s, as the wallet account's do.
 */
class UserKycInfoDataSource(
    private val api: UserKycInfoApi,
    private val personIdStorage: PersonIdStorage,
    connectionChecker: ConnectionChecker,
) : BaseDataSource(connectionChecker), UserProfileRepository {

    override fun getPreviouslyVerifiedUserInfo(): Single<Result<PreviouslyVerifiedUserInfo, FailureType>> =
        Single.defer { api.getPreviouslyVerifiedUserInfo(personIdStorage.personId) }.mapToResult(PreviouslyVerifiedUserInfoData.Mapper)

    override fun updateUserKycInfo(userKycInfo: UserKycInfo): Single<Result<Unit, FailureType>> =
        Single.defer {
            api.updateUserKycInfo(
                personIdStorage.personId,
                UserKycInfoRequest(userKycInfo.supplementalUserInfo, userKycInfo.postalCode, userKycInfo.employmentInfo),
            )
        }.mapToResult(Stored())

    override fun updateUserAddress(userAddressInfo: UserAddressInfo): Single<Result<Unit, FailureType>> =
        Single.defer { api.updateUserAddress(personIdStorage.personId, userAddressInfo) }.mapToResult(Stored())

    /** An update's answer (what the service stored): only that it was stored counts. */
    private class Stored<T> : DataToDomainMapper<T, Unit> {
        override fun mapDataToDomain(input: T) = Unit
    }
}
