package co.fentetia.atlas.consent.ui.confirmation

import android.os.Looper
import co.fentetia.atlas.consent.data.ConsentDataSource
import co.fentetia.atlas.consent.data.ConsentNetworkApi
import co.fentetia.atlas.consent.data.mappers.ConsentStartProcessHttpExceptionMapper
import co.fentetia.atlas.consent.data.mappers.ConsentStoreConsentHttpExceptionMapper
import co.fentetia.atlas.consent.data.network.mappers.ConsentStatusDomainMapper
import co.fentetia.atlas.consent.data.network.mappers.LatestPolicyToDomainMapper
import co.fentetia.atlas.consent.data.network.models.LatestPolicyResponse
import co.fentetia.atlas.consent.data.network.models.PolicyMetadataRequest
import co.fentetia.atlas.consent.data.network.models.StartConsentResponse
import co.fentetia.atlas.consent.data.network.models.StoreConsentRequest
import co.fentetia.atlas.consent.data.network.models.StoreConsentResponse
import co.fentetia.atlas.consent.domain.ConsentRepoImpl
import co.fentetia.atlas.consent.domain.GetLatestConsentPolicyUseCaseImpl
import co.fentetia.atlas.consent.domain.StoreUserConsentUseCaseImpl
import co.fentetia.atlas.consent.ui.analytics.ConsentConfirmationAnalyticsImpl_Factory
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationViewModel.NavigationEvent
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The consent confirmation: the user, sent a code, reads the policy, types their name and the
 * code, and the signed consent is stored by the consent service.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentConfirmationTest {

    private class ConsentService : ConsentNetworkApi {
        val stored = mutableListOf<Pair<String, StoreConsentRequest>>()
        override suspend fun initiateConsent(policyName: String) = StartConsentResponse()
        override suspend fun storeConsent(policyName: String, request: StoreConsentRequest): StoreConsentResponse {
            stored += policyName to request
            return StoreConsentResponse()
        }
        override suspend fun getLatestPolicy(policyName: String) = LatestPolicyResponse(
            LatestPolicyResponse.LatestPolicyResponseData(
                id = 3, activeFrom = null, name = policyName, verificationType = "OTP", consentValidity = null,
                mandatory = true,
                policyVersionContents = listOf(
                    LatestPolicyResponse.PolicyVersionContent(1, "http://localhost/$policyName/request"),
                    LatestPolicyResponse.PolicyVersionContent(2, "http://localhost/$policyName/confirmation"),
                ),
            )
        )
        override suspend fun getUserConsent(policyName: String, userId: Long) = Unit
    }

    private class NoErrors : ActionableErrorNavigator {
        override fun handleExceptionOrShowOops(t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit) =
            throw AssertionError(t)
        override fun handleExceptionOrDelegate(
            t: Throwable?, reloadAction: () -> Unit, closeAction: () -> Unit, delegateAction: (Throwable) -> Unit,
        ) = throw AssertionError(t)
    }

    private val service = ConsentService()

    private val viewModel = ConsentRepoImpl(
        ConsentDataSource(service), LatestPolicyToDomainMapper(), ConsentStatusDomainMapper(),
        ConsentStartProcessHttpExceptionMapper(), ConsentStoreConsentHttpExceptionMapper(), Dispatchers.Unconfined,
    ).let { repo ->
        ConsentConfirmationViewModelImpl(
            GetLatestConsentPolicyUseCaseImpl(repo), StoreUserConsentUseCaseImpl(repo), NoErrors(),
            ConsentConfirmationAnalyticsImpl_Factory.get(),
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `the confirmed code and the typed name are stored as the user's consent to the loan`() {
        viewModel.submitConfirmation(referenceId = "loan-42", otpCode = "123456")
        idle()
        viewModel.onNameChanged("Ana Lopez")
        viewModel.onCodeChanged("123456")

        assertEquals("http://localhost/CDC/confirmation", viewModel.webUrl.value)
        assertTrue(viewModel.nextButtonEnabled.value!!)

        viewModel.onNextClicked()
        idle()

        assertEquals(
            listOf("CDC" to StoreConsentRequest(true, PolicyMetadataRequest("Ana Lopez"), "123456", "loan-42", "LOAN_APPLICATION")),
            service.stored,
        )
        assertEquals(NavigationEvent.FinishWithSuccess, viewModel.navigationEvents.value)
    }

    @Test
    fun `a code other than the one sent ends the confirmation without storing`() {
        viewModel.submitConfirmation(referenceId = "loan-42", otpCode = "123456")
        idle()
        viewModel.onNameChanged("Ana Lopez")
        viewModel.onCodeChanged("654321")

        viewModel.onNextClicked()
        idle()

        assertTrue(service.stored.isEmpty())
        assertEquals(NavigationEvent.FinishWithFailure(997), viewModel.navigationEvents.value)
    }

    @Test
    fun `next stays off until the name has four letters and the code six digits`() {
        viewModel.submitConfirmation(referenceId = "loan-42", otpCode = "123456")
        idle()
        assertEquals(false, viewModel.nextButtonEnabled.value)

        viewModel.onNameChanged("Ana")
        viewModel.onCodeChanged("123456")
        assertEquals(false, viewModel.nextButtonEnabled.value)

        viewModel.onNameChanged("Anai")
        viewModel.onCodeChanged("12345")
        assertEquals(false, viewModel.nextButtonEnabled.value)
    }
}
