package co.fentetia.payment.plans.impl.create.presentation

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ptp.presentation.navigation.CalendarNavigator
import co.fentetia.ptp.presentation.utils.StringProvider

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as RecommendationIntroCalendarHandler in the ActivityScope graph. Its
 * dependencies come from constructor injection.
 */
@ContributesBinding(ActivityScope::class)
class RecommendationIntroCalendarHandlerImpl @Inject constructor(
    private val navigator: CalendarNavigator,
    private val stringProvider: StringProvider
) : RecommendationIntroCalendarHandler
