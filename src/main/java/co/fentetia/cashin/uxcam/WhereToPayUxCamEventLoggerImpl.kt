/*
 * Sends the cash_in_categories_viewed event to UXCam through its static API; the class takes no
 * constructor dependencies.
 */
package co.fentetia.cashin.uxcam

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import com.uxcam.UXCam
import javax.inject.Inject

/**
 * Anvil binds this class to WhereToPayUxCamEventLogger in ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = WhereToPayUxCamEventLogger::class)
class WhereToPayUxCamEventLoggerImpl @Inject constructor() : WhereToPayUxCamEventLogger {

    override fun logCashInCategoriesViewed() {
        UXCam.logEvent("cash_in_categories_viewed")
    }
}
