/*
 * Declares the analytics events for the payment plan frequency and schedule selection screen and
 * hands them to AmplitudeAnalytics as a builder block. The class adds no methods, and callers
 * reach it through the FrequencySelectionAnalytics binding in ActivityScope. The injected
 * UxCamSessionController is kept as a private field.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = FrequencySelectionAnalytics::class)
class FrequencySelectionAnalyticsImpl @Inject constructor(
    private val uxCamSessionController: UxCamSessionController
) :
    AmplitudeAnalytics({
        /**
         * The null block means the screen-view event declares no property keys.
         */
        addEvent("payment_plan_selection_screen_viewed", null)

        addEvent(name = "payment_plan_selection_frequency_interacted") {
            addProperty(key = "frequency")
            addProperty(key = "outstanding_balance")
        }

        /**
         * The interacted and selected schedule events declare the same five keys, including
         * lowest_option_selected, so a change to one list leaves them different unless the other
         * is changed too.
         */
        addEvent(name = "payment_plan_selection_schedule_interacted") {
            addProperty(key = "frequency")
            addProperty(key = "number_of_payments")
            addProperty(key = "installment_amount")
            addProperty(key = "outstanding_balance")
            addProperty(key = "lowest_option_selected")
        }

        addEvent(name = "payment_plan_selection_schedule_selected") {
            addProperty(key = "frequency")
            addProperty(key = "number_of_payments")
            addProperty(key = "installment_amount")
            addProperty(key = "outstanding_balance")
            addProperty(key = "lowest_option_selected")
        }

        /**
         * This event declares only outstanding_balance and none of the schedule keys.
         */
        addEvent(name = "payment_plan_selection_edit_date_clicked") {
            addProperty(key = "outstanding_balance")
        }
    }), FrequencySelectionAnalytics
