/*
 * Binds the envelope to the onboarding payload, so Gson can resolve T from a concrete subclass.
 */
package co.fentetia.kyconboarding.data.network.model.response

class KycOnboardingResponse : BaseServerApiResponse<KycOnboardingDataResponse>()
