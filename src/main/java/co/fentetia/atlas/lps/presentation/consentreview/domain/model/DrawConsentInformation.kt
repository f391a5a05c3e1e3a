/*
 * Value type bundling an account with one draw's id and amount; data class equality compares all
 * three.
 */
package co.fentetia.atlas.lps.presentation.consentreview.domain.model

import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.domain.models.Money

public data class DrawConsentInformation(
    public val account: LpsAccount,
    public val drawId: Long,
    public val amount: Money,
)
