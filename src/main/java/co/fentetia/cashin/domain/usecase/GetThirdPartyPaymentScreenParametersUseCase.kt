/*
 * Declares a lookup of third-party payment screen parameters by channel id.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.cashin.domain.model.ThirdPartyPaymentScreenParameters

/**
 * Declares getScreenParameters; GetThirdPartyPaymentScreenParametersUseCaseImpl implements it.
 */
interface GetThirdPartyPaymentScreenParametersUseCase {
    /**
     * The shown implementation throws for any id it does not list.
     */
    fun getScreenParameters(channelId: String): ThirdPartyPaymentScreenParameters
}
