/*
 * Fixes the base server response's type argument to UniversalOnboardingContentResponse for
 * deserialization.
 */
package co.fentetia.legacy.cards.universalonboarding.data.network.model

import co.fentetia.legacy.webapi.responses.BaseServerApiResponse

class UniversalOnboardingCardDataResponse : BaseServerApiResponse<UniversalOnboardingContentResponse>()
