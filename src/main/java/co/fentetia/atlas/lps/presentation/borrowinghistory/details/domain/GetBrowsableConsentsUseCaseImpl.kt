package co.fentetia.atlas.lps.presentation.borrowinghistory.details.domain

import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig.ConsentType.ConsentBased
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.domain.models.UserConsentRecordType
import co.fentetia.useragreement.domain.models.UserConsents
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCase
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetBrowsableConsentsUseCase::class)
class GetBrowsableConsentsUseCaseImpl @Inject constructor(
    private val domainConfig: LpsDomainConfig,
    private val userConsentsUseCase: GetUserConsentsUseCase,
) : GetBrowsableConsentsUseCase {

    /**
     * Returns the operable subset of [UserConsents] for consent-based configurations,
     * i.e. consents that are not [UserConsentRecordType.SELFIE] or, to avoid entries without files,
     * those that have a [UserConsents.Consent.contractSignedPdfUrl].
     * Returns null when not consent-based, [accountId] is null, or on error.
     */
    override suspend fun execute(
        accountId: Long?,
        token: String
    ): List<UserConsents.Consent>? {
        // Checked before any request, so no consent fetch happens without consent-based config and
        // a known account.
        if (domainConfig.consentType !is ConsentBased || accountId == null) return null

        // All the consents are requested, not only those still to sign.
        return when (val it = userConsentsUseCase.execute(accountId, token, onlySignRequired = false)) {
            is RequestResult.Success -> it.data.consents.filter { consent ->
                val isUnsupportedType = (consent.recordType == UserConsentRecordType.SELFIE)
                // An empty URL counts as missing, the same as null.
                val isMissingPdf = consent.contractSignedPdfUrl.isNullOrEmpty()
                // A consent is dropped only when both conditions hold, so a SELFIE record with a
                // PDF, or any other type without one, is kept.
                !(isUnsupportedType && isMissingPdf)
            }

            is RequestResult.Error -> run {
                // The failure is logged and then collapsed into null, so callers cannot tell a
                // fetch error from the not-consent-based case.
                Logger.reportMessage(
                    "Failed to fetch user consents from UAS for account $accountId.",
                    it.throwable?.message,
                    this@GetBrowsableConsentsUseCaseImpl,
                )
                null
            }
        }
    }
}
