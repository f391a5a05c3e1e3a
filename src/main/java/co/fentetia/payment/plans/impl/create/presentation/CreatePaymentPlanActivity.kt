/*
 * Runs the payment-plan creation flow in Compose. onCreate first builds a component from the
 * parent bindings and injects the view-model factory and calendar navigator. It then reads the
 * required start destination extra, maps it to the first step and passes both to the nav host. The
 * nav host's callbacks either finish the activity or add a calendar event and then finish.
 */
package co.fentetia.payment.plans.impl.create.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.dagger.findBindings
import co.fentetia.payment.plans.impl.create.di.CreatePaymentPlanComponent
import co.fentetia.payment.plans.impl.create.presentation.navigation.CreatePaymentPlanComposeNavHost
import co.fentetia.payment.plans.impl.create.presentation.navigation.Step
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator.StartDestination
import co.fentetia.ptp.presentation.navigation.CalendarNavigatorImpl
import bundle.getSerializableCompat
import javax.inject.Inject

class CreatePaymentPlanActivity : ComponentActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var calendarNavigator: CalendarNavigatorImpl

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection has to happen before setContent, because the composed lambdas read the lateinit
    // fields and would throw if they were still unset.
    findBindings(this, CreatePaymentPlanComponent.ParentBindings::class.java)
      .createPaymentPlanComponentFactory()
      .create(this)
      .inject(this)

    // A missing or null start destination makes requireNotNull throw an IllegalArgumentException
    // with the given message.
    withRequiredExtras("start_destination") { extras ->
      val startDestination = requireNotNull(
        extras.getSerializableCompat("start_destination", StartDestination::class.java)
      ) { "Start destination is required" } as StartDestination
      setContent {
        val navController = rememberNavController()
        // The when is an expression over the enum, so it must cover every StartDestination, and
        // each one picks exactly one Step.
        val startStep = when (startDestination) {
          StartDestination.RECOMMENDED_OFFER_INTRO -> Step.RecommendationIntro
          StartDestination.PERSONALIZED_OFFERS -> Step.PersonalizedOffers
          StartDestination.INTRO -> Step.Info
        }
        // addToCalendar turns the title resource into text and formats the message resource with
        // descriptionArg. It hands both to the navigator and then closes the flow.
        CreatePaymentPlanComposeNavHost(
          navController = navController,
          viewModelFactory = viewModelFactory,
          startStep = startStep,
          finishFlow = { finish() },
          addToCalendar = { title, messageRes, descriptionArg, startTime ->
            calendarNavigator.addCalendarEvent(title = getString(title), description = getString(messageRes, descriptionArg), startTime = startTime)
            finish()
          },
        )
      }
    }
  }

  companion object
}
