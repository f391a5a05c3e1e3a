/*
 * Maps a supported channel id to two parsed URIs: an app link that opens the payment in a wallet
 * app, and a Play Store link for that app. Two ids are supported, each with fixed strings, and any
 * other id throws IllegalStateException. The class holds no state, so calls are independent.
 */
package co.fentetia.cashin.domain.usecase

import android.net.Uri

import co.fentetia.cashin.domain.model.ThirdPartyPaymentScreenParameters
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    boundType = GetThirdPartyPaymentScreenParametersUseCase::class,
    scope = ActivityScope::class
)
class GetThirdPartyPaymentScreenParametersUseCaseImpl @Inject constructor(
) : GetThirdPartyPaymentScreenParametersUseCase {

    override fun getScreenParameters(channelId: String): ThirdPartyPaymentScreenParameters {
        // Both vals are declared without a value, so the compiler requires every branch that
        // reaches the return to assign each of them exactly once.
        val paymentUri: Uri
        val paymentUrl: Uri
        // The else branch calls error, which throws IllegalStateException with the id in its
        // message, so an unknown or empty id never reaches the return.
        when(channelId) {
            "ph_7eleven_gcash" -> {
                // Uri.parse does no validation, so a malformed link here fails only when something
                // tries to open it.
                paymentUri = "gcash://com.mynt.gcash/app/006300100100?isGCredit=false&channels=biller&entryPoint=hulk&id=667&categoryName=Loans&fullname=Lendora&description=Lendora&isGGives=false&categoryId=6&isSaveable=true&fee=10&shortName=Lendora&paymentSource=https://acqs3prd01.s3.ap-southeast-1.amazonaws.com/bills-pay/logo/LENDORAv2.jpg&biller_id=667&biller_name=Lendora"
                    .let(Uri::parse)

                paymentUrl = "https://play.google.com/store/apps/details?id=com.globe.gcash.android"
                    .let(Uri::parse)
            }
            "ph_7eleven_paymaya" -> {
                paymentUri = "paymaya://paybills/3xMF/4bj7wh0p"
                    .let(Uri::parse)
                paymentUrl = "https://play.google.com/store/apps/details?id=com.paymaya"
                    .let(Uri::parse)
            }
            else -> error("Unsupported channelId: $channelId")
        }

        return ThirdPartyPaymentScreenParameters(
            appUri = paymentUri,
            playStoreUri = paymentUrl
        )
    }

    companion object
}
