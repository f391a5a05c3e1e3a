/*
 * Submits a card application and returns its outcome.
 */
package co.fentetia.atlas.lps.cards.application

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.utils.coroutines.ActionResult

interface LpsApplicationListener {
    /**
     * The content views pass an action name and the tapped button's text as the two analytics
     * strings.
     */
    suspend fun submitApplication(application: AccountStatus.Application, analyticName: String, analyticText: String): ActionResult
}
