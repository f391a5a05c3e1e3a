/*
 * Builds the navigation graph for a multi-step payment plan creation flow, starting at whichever
 * Step the caller passes. Each destination shows its route screen with the shared viewModelFactory
 * and callbacks that push the next typed Step, so plan data moves from screen to screen inside the
 * route objects. Destinations that carry a PaymentPlanOptions or PaymentPlanDetail register a
 * NavType that stores the object as JSON in the Bundle and as URI-encoded JSON in the route
 * string. finishFlow is the exit every screen receives, and addToCalendar goes only to the two
 * offer-selection screens.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import java.util.Date
import kotlin.reflect.typeOf
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * startStep must be one of the Step classes registered below, because NavHost fails when the start
 * destination is not in the graph.
 */
@Composable
public fun CreatePaymentPlanComposeNavHost(
    navController: NavHostController,
    viewModelFactory: ViewModelProvider.Factory,
    startStep: Step,
    finishFlow: () -> Unit,
    addToCalendar: (titleResId: Int, descriptionResId: Int, descriptionArg: String, startTime: Date) -> Unit,
) {
    NavHost(navController = navController, startDestination = startStep) {
        // Info takes no arguments and pushes FrequencySelection with the options its screen
        // produces.
        composable<Step.Info> {
            InfoRoute(
                viewModelFactory = viewModelFactory,
                onNavigateToFrequencySelection = { planOptions ->
                    navController.navigate(Step.FrequencySelection(planOptions))
                },
                onFinish = finishFlow,
            )
        }
        // This callback pushes OfferPlanSelection, not FrequencySelection, passing the options
        // through unchanged.
        composable<Step.RecommendationIntro> {
            RecommendationIntroRoute(
                viewModelFactory = viewModelFactory,
                onNavigateToFrequencySelection = { paymentPlanOptions ->
                    navController.navigate(Step.OfferPlanSelection(paymentPlanOptions))
                },
                onFinish = finishFlow,
            )
        }
        // Route arguments of custom types travel as URI-encoded JSON.
        composable<Step.OfferPlanSelection>(
            typeMap = mapOf(
                typeOf<PaymentPlanOptions>() to object : NavType<PaymentPlanOptions>(isNullableAllowed = false) {
                    // Returns null when the key is absent. The nullable serializer also turns a
                    // stored JSON null into null instead of throwing.
                    override fun get(bundle: Bundle, key: String): PaymentPlanOptions? =
                        bundle.getString(key)?.let {
                            Json.decodeFromString(PaymentPlanOptions.serializer().nullable, it)
                        }

                    // Reverses serializeAsValue: it URI-decodes first, then parses the JSON.
                    // Malformed or truncated input throws from the JSON decoder.
                    override fun parseValue(value: String): PaymentPlanOptions =
                        Json.decodeFromString(PaymentPlanOptions.serializer(), Uri.decode(value))

                    // Stores plain JSON with no URI encoding, because a Bundle needs no escaping.
                    // get must read the same form back.
                    override fun put(bundle: Bundle, key: String, value: PaymentPlanOptions) {
                        bundle.putString(key, Json.encodeToString(PaymentPlanOptions.serializer(), value))
                    }

                    // URI-encoding keeps JSON punctuation from breaking the route string. For
                    // example, {"a":1} becomes %7B%22a%22%3A1%7D.
                    override fun serializeAsValue(value: PaymentPlanOptions): String =
                        Uri.encode(Json.encodeToString(PaymentPlanOptions.serializer(), value))
                },
            ),
        ) { backStackEntry ->
            OfferPlanSelectionRoute(
                planOptions = backStackEntry.toRoute<Step.OfferPlanSelection>().planOptions,
                viewModelFactory = viewModelFactory,
                onNavigateBack = { navController.navigateUp() },
                onFinish = { finishFlow() },
                onAddToCalendar = addToCalendar,
            )
        }
        // Uses the same JSON NavType as OfferPlanSelection. Each destination declares its own
        // copy, so a change to the encoding has to be repeated in all five typeMaps.
        composable<Step.FrequencySelection>(
            typeMap = mapOf(
                typeOf<PaymentPlanOptions>() to object : NavType<PaymentPlanOptions>(isNullableAllowed = false) {
                    // A key that is present but holds a non-JSON string makes decodeFromString
                    // throw rather than return null.
                    override fun get(bundle: Bundle, key: String): PaymentPlanOptions? =
                        bundle.getString(key)?.let {
                            Json.decodeFromString(PaymentPlanOptions.serializer().nullable, it)
                        }

                    override fun parseValue(value: String): PaymentPlanOptions =
                        Json.decodeFromString(PaymentPlanOptions.serializer(), Uri.decode(value))

                    override fun put(bundle: Bundle, key: String, value: PaymentPlanOptions) {
                        bundle.putString(key, Json.encodeToString(PaymentPlanOptions.serializer(), value))
                    }

                    override fun serializeAsValue(value: PaymentPlanOptions): String =
                        Uri.encode(Json.encodeToString(PaymentPlanOptions.serializer(), value))
                },
            ),
        ) { backStackEntry ->
            FrequencySelectionRoute(
                planOptions = backStackEntry.toRoute<Step.FrequencySelection>().planOptions,
                viewModelFactory = viewModelFactory,
                navController = navController,
                onNavigateToEditDate = { paymentPlanOptions ->
                    navController.navigate(Step.EditDate(paymentPlanOptions))
                },
                onNavigateToConfirmPlan = { paymentPlanOptions ->
                    navController.navigate(Step.ConfirmPlan(paymentPlanOptions))
                },
                onFinish = finishFlow,
            )
        }
        // The typeMap is keyed by the property's type, not its name. It therefore covers the
        // paymentPlanOptions property here as well as planOptions in the other Step classes.
        composable<Step.ConfirmPlan>(
            typeMap = mapOf(
                typeOf<PaymentPlanOptions>() to object : NavType<PaymentPlanOptions>(isNullableAllowed = false) {
                    override fun get(bundle: Bundle, key: String): PaymentPlanOptions? =
                        bundle.getString(key)?.let {
                            Json.decodeFromString(PaymentPlanOptions.serializer().nullable, it)
                        }

                    override fun parseValue(value: String): PaymentPlanOptions =
                        Json.decodeFromString(PaymentPlanOptions.serializer(), Uri.decode(value))

                    override fun put(bundle: Bundle, key: String, value: PaymentPlanOptions) {
                        bundle.putString(key, Json.encodeToString(PaymentPlanOptions.serializer(), value))
                    }

                    override fun serializeAsValue(value: PaymentPlanOptions): String =
                        Uri.encode(Json.encodeToString(PaymentPlanOptions.serializer(), value))
                },
            ),
        ) { backStackEntry ->
            ConfirmRoute(
                paymentPlanOptions = backStackEntry.toRoute<Step.ConfirmPlan>().paymentPlanOptions,
                viewModelFactory = viewModelFactory,
                navController = navController,
                onNavigateToEditDate = { paymentPlanOptions ->
                    navController.navigate(Step.EditDate(paymentPlanOptions))
                },
                onNavigateToDone = { planDetail ->
                    navController.navigate(Step.Done(planDetail)) {
                        // Popping up to 0 inclusively clears the whole back stack, start
                        // destination included. Done is then the only entry, so going back from it
                        // leaves the flow instead of returning to the confirmation screen.
                        popUpTo(0) { inclusive = true }
                    }
                },
                onFinish = finishFlow,
            )
        }
        // The same encoding scheme is applied to PaymentPlanDetail, which is the result
        // ConfirmRoute hands over once a plan is made.
        composable<Step.Done>(
            typeMap = mapOf(
                typeOf<PaymentPlanDetail>() to object : NavType<PaymentPlanDetail>(isNullableAllowed = false) {
                    override fun get(bundle: Bundle, key: String): PaymentPlanDetail? =
                        bundle.getString(key)?.let {
                            Json.decodeFromString(PaymentPlanDetail.serializer().nullable, it)
                        }

                    override fun parseValue(value: String): PaymentPlanDetail =
                        Json.decodeFromString(PaymentPlanDetail.serializer(), Uri.decode(value))

                    override fun put(bundle: Bundle, key: String, value: PaymentPlanDetail) {
                        bundle.putString(key, Json.encodeToString(PaymentPlanDetail.serializer(), value))
                    }

                    override fun serializeAsValue(value: PaymentPlanDetail): String =
                        Uri.encode(Json.encodeToString(PaymentPlanDetail.serializer(), value))
                },
            ),
        ) { backStackEntry ->
            val planDetail = backStackEntry.toRoute<Step.Done>().planDetail
            // Done gets no navigation callbacks, only finishFlow, so the flow can only end from
            // here.
            DoneRoute(
                planDetail = planDetail,
                viewModelFactory = viewModelFactory,
                onFinish = finishFlow,
            )
        }
        // No callback in this graph navigates to PersonalizedOffers, so it is shown only when it
        // is passed as startStep.
        composable<Step.PersonalizedOffers> {
            OfferVariantSelectionRoute(
                viewModelFactory = viewModelFactory,
                onFinish = finishFlow,
                onAddToCalendar = addToCalendar,
            )
        }
        // EditDate is reached from both FrequencySelection and ConfirmPlan, each passing its
        // current options. Its screen receives navController directly, so how it returns is
        // decided there.
        composable<Step.EditDate>(
            typeMap = mapOf(
                typeOf<PaymentPlanOptions>() to object : NavType<PaymentPlanOptions>(isNullableAllowed = false) {
                    override fun get(bundle: Bundle, key: String): PaymentPlanOptions? =
                        bundle.getString(key)?.let {
                            Json.decodeFromString(PaymentPlanOptions.serializer().nullable, it)
                        }

                    override fun parseValue(value: String): PaymentPlanOptions =
                        Json.decodeFromString(PaymentPlanOptions.serializer(), Uri.decode(value))

                    override fun put(bundle: Bundle, key: String, value: PaymentPlanOptions) {
                        bundle.putString(key, Json.encodeToString(PaymentPlanOptions.serializer(), value))
                    }

                    override fun serializeAsValue(value: PaymentPlanOptions): String =
                        Uri.encode(Json.encodeToString(PaymentPlanOptions.serializer(), value))
                },
            ),
        ) { backStackEntry ->
            EditDateRoute(
                paymentPlanOptions = backStackEntry.toRoute<Step.EditDate>().paymentPlanOptions,
                viewModelFactory = viewModelFactory,
                navController = navController,
                onFinish = finishFlow,
            )
        }
    }
}
