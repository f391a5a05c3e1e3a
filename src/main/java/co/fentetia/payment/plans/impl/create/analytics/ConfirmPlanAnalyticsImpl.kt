/*
 * Declares the analytics events for the payment plan review screen and passes them as a builder
 * block to the AmplitudeAnalytics constructor, so the event set is fixed when an instance is
 * built. The class adds no methods of its own and is reached only through the ConfirmPlanAnalytics
 * binding.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ConfirmPlanAnalytics::class)
class ConfirmPlanAnalyticsImpl @Inject constructor() :
    AmplitudeAnalytics(
        {
            /**
             * The view, confirm and edit events declare the same three property keys, so each
             * event here has the same shape.
             */
            addEvent(name = "payment_plan_details_review_screen_viewed") {
                addProperty(key = "number_of_payments")
                addProperty(key = "installment_amount")
                addProperty(key = "outstanding_balance")
            }

            addEvent(name = "payment_plan_details_confirm_clicked") {
                addProperty(key = "number_of_payments")
                addProperty(key = "installment_amount")
                addProperty(key = "outstanding_balance")
            }

            addEvent(name = "payment_plan_details_edit_clicked") {
                addProperty(key = "number_of_payments")
                addProperty(key = "installment_amount")
                addProperty(key = "outstanding_balance")
            }

            /**
             * The null block means this event declares no property keys.
             */
            addEvent("payment_plan_edit_date_set_date_clicked", null)
        }
    ),
    ConfirmPlanAnalytics
