/*
 * Connects each step of the payment-plan creation flow to its view model and screen. Each route
 * gets its model from the given factory and collects its state for drawing. It wraps the model's
 * handler in a UiActions object. In one effect per route, it may send OnStart and then turns
 * one-shot effects into the caller's navigation callbacks or direct NavController calls. Picked
 * dates travel backward: popBackWithDate stores the date in the saved state of the entry below
 * under SELECTED_DATE_KEY. ConfirmRoute reads that key when it starts, and FrequencySelectionRoute
 * passes its entry's whole saved state to its model as a map.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.ConfirmPlanScreen
import co.fentetia.payment.plans.impl.create.presentation.InfoScreen
import co.fentetia.payment.plans.impl.create.presentation.OfferPlanSelectionScreen
import co.fentetia.payment.plans.impl.create.presentation.OfferVariantSelectionScreen
import co.fentetia.payment.plans.impl.create.presentation.PaymentPlanFrequencyCalendar
import co.fentetia.payment.plans.impl.create.presentation.PaymentFrequencySelection
import co.fentetia.payment.plans.impl.create.presentation.PlanCreatedScreen
import co.fentetia.payment.plans.impl.create.presentation.RecommendationIntroScreen
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiActions
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiState
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiState
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferPlanSelectionViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.RecommendationIntroViewModel
import java.util.Date

/**
 * Confirm step. Most effects go to the caller's callbacks, but NavigateBackWithDate is handled
 * here through the NavController, so the caller never sees that date.
 */
@Composable
fun ConfirmRoute(
  paymentPlanOptions: PaymentPlanOptions,
  viewModelFactory: ViewModelProvider.Factory,
  navController: NavController,
  onNavigateToEditDate: (PaymentPlanOptions) -> Unit,
  onNavigateToDone: (PaymentPlanDetail) -> Unit,
  onFinish: () -> Unit,
  model: ConfirmPlanViewModel = viewModel(factory = viewModelFactory),
) {
  // .value is read during composition, so each new state recomposes this route; collection pauses
  // while the lifecycle is below STARTED.
  val uiState = model.uiState.collectAsStateWithLifecycle().value
  // remember(model) keeps one bound reference per model instance, so the wrapper gets the same
  // handler on every recomposition and a new one only when the model changes.
  val actions = ConfirmPlanViewModel.UiActions(remember(model) { model::handleAction })
  // The effect below starts once and is never restarted, so it would otherwise keep calling the
  // callbacks from the first composition; these holders always return the latest ones passed in.
  val currentOnNavigateToEditDate by rememberUpdatedState(onNavigateToEditDate)
  val currentOnNavigateToDone by rememberUpdatedState(onNavigateToDone)
  val currentOnFinish by rememberUpdatedState(onFinish)

  // Keyed on Unit, this effect starts when the route enters composition and is cancelled when it
  // leaves, which also ends the collection.
  LaunchedEffect(Unit) {
    // OnStart is sent before collecting because collect never returns while the effect is active, so
    // anything placed after it would never run.
    // A date picked on the edit-date screen comes back in this entry's saved state and replaces
    // the options' own.
    val selectedDate = navController.currentBackStackEntry?.savedStateHandle?.get<Date>(SELECTED_DATE_KEY)
    actions.onUiAction(
      ConfirmPlanViewModel.UiActions.UiAction.OnStart(paymentPlanOptions, selectedDate ?: paymentPlanOptions.selectedDate)
    )

    model.uiEffects.collect {
      when (it) {
        is ConfirmPlanViewModel.UiEffect.NavigateToEditDate -> currentOnNavigateToEditDate(it.paymentPlanOptions)
        is ConfirmPlanViewModel.UiEffect.NavigateToDone -> currentOnNavigateToDone(it.planDetail)
        is ConfirmPlanViewModel.UiEffect.NavigateBackWithDate -> navController.popBackWithDate(it.date)
        ConfirmPlanViewModel.UiEffect.Finish -> currentOnFinish()
      }
    }
  }

  ConfirmPlanScreen(
    uiState = uiState,
    uiActions = actions,
  )
}

/**
 * Final step. It sends the plan detail to the model once, and Finish, the only effect handled
 * here, goes straight to onFinish.
 */
@Composable
fun DoneRoute(
  planDetail: PaymentPlanDetail,
  viewModelFactory: ViewModelProvider.Factory,
  onFinish: () -> Unit,
  model: PlanConfirmedViewModel = viewModel(factory = viewModelFactory),
) {
  val uiState = model.uiState.collectAsStateWithLifecycle().value
  val actions = PlanConfirmedViewModel.UiActions(remember(model) { model::onUiAction })
  val currentOnFinish by rememberUpdatedState(onFinish)

  LaunchedEffect(Unit) {
    actions.onUiAction(PlanConfirmedViewModel.UiActions.UiAction.OnStart(planDetail))

    model.uiEffects.collect {
      when (it) {
        PlanConfirmedViewModel.UiEffect.Finish -> currentOnFinish()
      }
    }
  }

  PlanCreatedScreen(
    uiState = uiState,
    uiActions = actions,
  )
}

/**
 * Date picker step. There is no callback for handing a date to the caller; a picked date reaches
 * the entry below through popBackWithDate. ConfirmRoute reads it under SELECTED_DATE_KEY, and
 * FrequencySelectionRoute gets it inside its OnResult map.
 */
@Composable
fun EditDateRoute(
  paymentPlanOptions: PaymentPlanOptions,
  viewModelFactory: ViewModelProvider.Factory,
  navController: NavController,
  onFinish: () -> Unit,
  model: PlanEditDateViewModel = viewModel(factory = viewModelFactory),
) {
  val actions = PlanEditDateViewModel.UiActions(remember(model) { model::onUiAction })
  val currentOnFinish by rememberUpdatedState(onFinish)

  LaunchedEffect(Unit) {
    actions.onUiAction(PlanEditDateViewModel.UiActions.UiAction.OnStart(paymentPlanOptions))

    model.uiEffects.collect {
      when (it) {
        is PlanEditDateViewModel.UiEffect.NavigateBackWithDate -> navController.popBackWithDate(it.date)
        PlanEditDateViewModel.UiEffect.Finish -> currentOnFinish()
      }
    }
  }

  PaymentPlanFrequencyCalendar(
    model.uiState.collectAsStateWithLifecycle().value,
    actions,
  )
}

/**
 * Frequency step. Besides starting the model with planOptions, it forwards the entry's saved
 * state, so values written back by later screens reach the model as a map.
 */
@Composable
fun FrequencySelectionRoute(
  planOptions: PaymentPlanOptions,
  viewModelFactory: ViewModelProvider.Factory,
  navController: NavController,
  onNavigateToEditDate: (PaymentPlanOptions) -> Unit,
  onNavigateToConfirmPlan: (PaymentPlanOptions) -> Unit,
  onFinish: () -> Unit,
  model: PaymentPlanFrequencyViewModel = viewModel(factory = viewModelFactory),
) {
  val actions = PaymentPlanFrequencyUiActions(remember(model) { model::onUiAction })
  val currentOnNavigateToEditDate by rememberUpdatedState(onNavigateToEditDate)
  val currentOnNavigateToConfirmPlan by rememberUpdatedState(onNavigateToConfirmPlan)
  val currentOnFinish by rememberUpdatedState(onFinish)

  LaunchedEffect(Unit) {
    actions.onUiAction(PaymentPlanFrequencyUiActions.UiAction.OnStart(planOptions))

    model.uiEffects.collect {
      when (it) {
        is PaymentPlanFrequencyViewModel.UiEffect.NavigateToEditDate -> currentOnNavigateToEditDate(it.paymentPlanOptions)
        is PaymentPlanFrequencyViewModel.UiEffect.NavigateToConfirmPlan -> currentOnNavigateToConfirmPlan(it.paymentPlanOptions)
        // A plain pop with no data handed back, unlike the date effects.
        PaymentPlanFrequencyViewModel.UiEffect.NavigateBack -> navController.popBackStack()
        PaymentPlanFrequencyViewModel.UiEffect.Finish -> currentOnFinish()
      }
    }
  }

  // Values written back by the following screens arrive through the entry's saved state.
  val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
  // Keyed on the handle object, this runs on first composition and again only when a different
  // handle is read; if currentBackStackEntry is null, nothing is sent.
  LaunchedEffect(savedStateHandle) {
    // Example: after EditDateRoute pops with a date, the map holds "selectedDate" mapped to that
    // Date. An empty handle sends an empty map, and a stored null makes toValueMap throw
    // IllegalStateException.
    savedStateHandle?.let { actions.onUiAction(PaymentPlanFrequencyUiActions.UiAction.OnResult(it.toValueMap())) }
  }

  // The cast requires the model's state to be a PaymentPlanFrequencyUiState; any other value
  // throws ClassCastException.
  PaymentFrequencySelection(
    model.uiState.collectAsStateWithLifecycle().value as PaymentPlanFrequencyUiState,
    actions,
  )
}

/**
 * Entry into frequency selection. The options for the next step come from the effect, since this
 * route takes none as parameters.
 */
@Composable
fun InfoRoute(
  viewModelFactory: ViewModelProvider.Factory,
  onNavigateToFrequencySelection: (PaymentPlanOptions) -> Unit,
  onFinish: () -> Unit,
  model: InfoViewModel = viewModel(factory = viewModelFactory),
) {
  val uiState = model.uiState.collectAsStateWithLifecycle().value
  val actions = InfoViewModel.UiActions(remember(model) { model::handleAction })
  val currentOnNavigateToFrequencySelection by rememberUpdatedState(onNavigateToFrequencySelection)
  val currentOnFinish by rememberUpdatedState(onFinish)

  // This route sends no start action; the screen sends OnStart itself, and the route only turns
  // effects into navigation.
  LaunchedEffect(Unit) {
    model.uiEffects.collect {
      when (it) {
        is InfoViewModel.UiEffect.NavigateToFrequencySelection -> currentOnNavigateToFrequencySelection(it.planOptions)
        InfoViewModel.UiEffect.Finish -> currentOnFinish()
      }
    }
  }

  InfoScreen(
    uiState = uiState,
    uiActions = actions,
  )
}

/**
 * Offer plan step. It is started with planOptions, and its back and finish effects go to the
 * caller's callbacks.
 */
@Composable
fun OfferPlanSelectionRoute(
  planOptions: PaymentPlanOptions,
  viewModelFactory: ViewModelProvider.Factory,
  onNavigateBack: () -> Unit,
  onFinish: () -> Unit,
  onAddToCalendar: (titleResId: Int, descriptionResId: Int, descriptionArg: String, startTime: Date) -> Unit,
  model: OfferPlanSelectionViewModel = viewModel(factory = viewModelFactory),
) {
  val uiActions = OfferPlanSelectionUiActions(remember(model) { model::onUiAction })
  val currentOnNavigateBack by rememberUpdatedState(onNavigateBack)
  val currentOnFinish by rememberUpdatedState(onFinish)
  val currentOnAddToCalendar by rememberUpdatedState(onAddToCalendar)

  LaunchedEffect(Unit) {
    uiActions.onUiAction(OfferPlanSelectionUiActions.UiAction.OnStart(planOptions))

    model.effects.collect {
      // For AddToCalendarAndFinish, only onAddToCalendar is called, with the effect's title and
      // description resource ids, the description argument and the start time. onFinish is not
      // called as well, so ending the flow is left to that callback.
      when (it) {
        OfferPlanSelectionViewModel.UiEffect.NavigateBack -> currentOnNavigateBack()
        OfferPlanSelectionViewModel.UiEffect.Finish -> currentOnFinish()
        is OfferPlanSelectionViewModel.UiEffect.AddToCalendarAndFinish ->
          currentOnAddToCalendar(it.titleResId, it.descriptionResId, it.descriptionArg, it.startTime)
      }
    }
  }

  // Like the frequency route, this cast throws ClassCastException if the model's state is not an
  // OfferPlanSelectionUiState.
  OfferPlanSelectionScreen(
    uiState = model.uiState.collectAsStateWithLifecycle().value as OfferPlanSelectionUiState,
    actions = uiActions,
  )
}

/**
 * Offer variant step. It takes no plan options, and the model is reached through its dispatch
 * method.
 */
@Composable
fun OfferVariantSelectionRoute(
  viewModelFactory: ViewModelProvider.Factory,
  onFinish: () -> Unit,
  onAddToCalendar: (titleResId: Int, descriptionResId: Int, descriptionArg: String, startTime: Date) -> Unit,
  model: OfferVariantSelectionViewModel = viewModel(factory = viewModelFactory),
) {
  val uiState = model.uiState.collectAsStateWithLifecycle().value
  val uiActions = OfferVariantSelectionViewModel.UiActions(remember(model) { model::dispatch })
  val currentOnFinish by rememberUpdatedState(onFinish)
  val currentOnAddToCalendar by rememberUpdatedState(onAddToCalendar)

  LaunchedEffect(Unit) {
    // OnStart carries no options; this route takes none from its caller.
    uiActions.onUiAction(OfferVariantSelectionViewModel.UiActions.UiAction.OnStart)

    model.uiEffects.collect {
      when (it) {
        // As in OfferPlanSelectionRoute, AddToCalendarAndFinish calls only onAddToCalendar and
        // does not also call onFinish.
        OfferVariantSelectionViewModel.UiEffect.Finish -> currentOnFinish()
        is OfferVariantSelectionViewModel.UiEffect.AddToCalendarAndFinish ->
          currentOnAddToCalendar(it.titleResId, it.descriptionResId, it.descriptionArg, it.startTime)
      }
    }
  }

  OfferVariantSelectionScreen(
    uiState = uiState,
    actions = uiActions,
  )
}

/**
 * Another entry into frequency selection, shaped like InfoRoute but bound to the model's onAction
 * handler.
 */
@Composable
fun RecommendationIntroRoute(
  viewModelFactory: ViewModelProvider.Factory,
  onNavigateToFrequencySelection: (PaymentPlanOptions) -> Unit,
  onFinish: () -> Unit,
  model: RecommendationIntroViewModel = viewModel(factory = viewModelFactory),
) {
  val uiState = model.uiState.collectAsStateWithLifecycle().value
  val uiActions = RecommendationIntroViewModel.UiActions(remember(model) { model::onAction })
  val currentOnNavigateToFrequencySelection by rememberUpdatedState(onNavigateToFrequencySelection)
  val currentOnFinish by rememberUpdatedState(onFinish)

  LaunchedEffect(Unit) {
    // As in the info route, no start action is sent, and frequency selection gets the options carried by
    // the effect.
    model.uiEffects.collect {
      when (it) {
        is RecommendationIntroViewModel.UiEffect.NavigateToFrequencySelection ->
          currentOnNavigateToFrequencySelection(it.paymentPlanOptions)
        RecommendationIntroViewModel.UiEffect.Finish -> currentOnFinish()
      }
    }
  }

  RecommendationIntroScreen(
    uiState = uiState,
    uiActions = uiActions,
  )
}

/** Hands [date] back to the entry below under [SELECTED_DATE_KEY], then pops this one. */
private fun NavController.popBackWithDate(date: Date) {
  // The date is stored before popping, so it is already in the entry below when that entry shows
  // again. With no entry below, the date is dropped, but the pop still happens.
  previousBackStackEntry?.savedStateHandle?.set(SELECTED_DATE_KEY, date)
  popBackStack()
}

/** The key under which a screen hands a picked date back to the one below it. */
private const val SELECTED_DATE_KEY = "selectedDate"

/** Copies every entry of the handle into a map; a key without a value is an error. */
fun SavedStateHandle.toValueMap(): Map<String, Any> =
  keys().associateWith { key ->
    checkNotNull(get<Any>(key)) { "Value for key $key is null" }
  }
