/*
 * Declares a suspending lookup that yields an account's browsable consents, or null.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details.domain

import co.fentetia.useragreement.domain.models.UserConsents

interface GetBrowsableConsentsUseCase {
    suspend fun execute(accountId: Long?, token: String): List<UserConsents.Consent>?
}
