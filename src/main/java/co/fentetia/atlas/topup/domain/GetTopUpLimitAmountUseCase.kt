package co.fentetia.atlas.topup.domain

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money

/**
 * The user's top-up limit. GetTopUpLimitAmountUseCaseImpl is bound to it in ActivityScope.
 */
public interface GetTopUpLimitAmountUseCase {
    suspend operator fun invoke(): RequestResult<Money>
}
