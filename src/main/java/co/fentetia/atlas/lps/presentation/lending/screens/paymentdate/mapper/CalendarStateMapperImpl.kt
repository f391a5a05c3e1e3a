/*
 * Binds CalendarStateMapperImpl as the CalendarStateMapper for the activity scope. Injection
 * builds it from the lending payment date UI config.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.mapper

import co.fentetia.atlas.lps.presentation.lending.config.LendingPaymentDateUiConfig
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil adds this binding to the ActivityScope graph, so a request there for CalendarStateMapper
 * yields this class.
 */
@ContributesBinding(ActivityScope::class, boundType = CalendarStateMapper::class)
class CalendarStateMapperImpl @Inject constructor(
    private val config: LendingPaymentDateUiConfig
) : CalendarStateMapper
