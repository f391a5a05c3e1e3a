/*
 * Fetches a user's diamond status, benefits table and welcome text from the API and turns each
 * response into a UI model. Each method first runs its API Single through
 * mapDataOrDefineException, so HTTP failures and empty bodies arrive as domain exceptions before
 * the mapping lambda runs. The status and benefits lambdas fill missing fields with defaults. The
 * welcome lambda instead fails when required text is absent.
 */
package co.fentetia.engagement.engine.data

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.engagement.engine.common.BaseDataSource
import co.fentetia.engagement.engine.data.mappers.StatusBenefitsMapper
import co.fentetia.engagement.engine.data.mappers.UserDiamondStatusMapper
import co.fentetia.engagement.engine.data.mappers.UserDiamondWelcomeStatusMapper
import co.fentetia.engagement.engine.data.network.DiamondStatusApi
import co.fentetia.engagement.engine.data.network.model.response.UserDiamondStatus
import co.fentetia.engagement.engine.domain.DiamondStatusRepository
import co.fentetia.engagement.engine.domain.models.StatusBenefitsTableData
import co.fentetia.engagement.engine.domain.models.StatusBenefitsUiModel
import co.fentetia.engagement.engine.domain.models.StatusWelcomeUIModel
import co.fentetia.engagement.engine.domain.models.UserDiamondStatusUIModel
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, DiamondStatusRepository::class)
class DiamondStatusDataSource @Inject constructor(
    private val api: DiamondStatusApi,
    private val userDiamondStatusMapper: UserDiamondStatusMapper,
    private val statusBenefitsMapper: StatusBenefitsMapper,
    private val welcomeStatusMapper: UserDiamondWelcomeStatusMapper
) : BaseDataSource(), DiamondStatusRepository {

    /**
     * A missing data object or field falls back to first time true, inactive, the benefit name
     * "Diamond" and UNKNOWN status. The enrolled flag is true only when status equals
     * ENROLLED_TO_STATUS, so a null status gives false.
     */
    fun getUserStatus(): Single<UserDiamondStatusUIModel> =
        api.fetchStatus().mapDataOrDefineException()
            .map { userStatus ->
                UserDiamondStatusUIModel(
                    userStatus.data?.isFirstTime
                        ?: true,
                    userStatus.data?.isActive
                        ?: false,
                    userStatus.data?.status == UserDiamondStatus.ENROLLED_TO_STATUS,
                    userStatus.data?.benefit
                        ?: "Diamond",
                    userStatus.data?.status
                        ?: UserDiamondStatus.UNKNOWN
                )
            }

    /**
     * The refresh flag goes straight to the API call. Missing header columns and the benefit name
     * become empty strings.
     */
    fun getUserBenefits(refresh: Boolean): Single<StatusBenefitsUiModel> =
        api.fetchBenefits(refresh)
            .mapDataOrDefineException()
            .map { userStatus ->
                val header = StatusBenefitsTableData.Header(
                    firstColumn = userStatus.data?.benefits?.header?.firstColumn
                        .orEmpty(),
                    secondColumn = userStatus.data?.benefits?.header?.secondColumn
                        .orEmpty()
                )
                // Each missing row field becomes an empty string. A null rows list yields an empty
                // list, so the table can have a header and no rows.
                val rows = userStatus.data?.benefits?.rows?.map {
                    StatusBenefitsTableData.Row(
                        type = it.type.orEmpty(),
                        firstColumn = it.firstColumn.orEmpty(),
                        secondColumn = it.secondColumn.orEmpty()
                    )
                }.orEmpty()
                StatusBenefitsUiModel(
                    StatusBenefitsTableData(
                        header,
                        rows
                    ), userStatus.data?.benefit.orEmpty()
                )
            }

    /**
     * The first and last subtext entries fill the two body fields. A one-element list gives both
     * fields the same text, and an empty or null list fails. These IllegalArgumentExceptions are
     * thrown after mapDataOrDefineException, so they reach subscribers unconverted.
     */
    fun getUserWelcomeStatus(): Single<StatusWelcomeUIModel> =
         api.fetchWelcome().mapDataOrDefineException()
            .map { welcomeStatus ->
                StatusWelcomeUIModel(
                    welcomeStatus.data?.header
                        ?: throw IllegalArgumentException("Header status can not be null"),
                    welcomeStatus.data?.subtext?.firstOrNull()
                        ?: throw IllegalArgumentException("Body status can not be null"),
                    welcomeStatus.data?.subtext?.lastOrNull()
                        ?: throw IllegalArgumentException("Body status can not be null"),
                    welcomeStatus.data?.isFirstTime
                        ?: true,
                    welcomeStatus.data?.benefit
                        ?: String()
                )
            }
}
