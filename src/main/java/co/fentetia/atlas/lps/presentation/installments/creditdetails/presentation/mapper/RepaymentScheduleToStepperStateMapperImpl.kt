/*
 * Takes a step status mapper, an icon mapper, the credit-details UI config and a money formatter.
 * Anvil binds the class to RepaymentScheduleToStepperStateMapper in ActivityScope.
 */
package co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.config.CreditDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * RepaymentScheduleToStepperStateMapperImpl_Factory builds this class and supplies all four
 * arguments.
 */
@ContributesBinding(boundType = RepaymentScheduleToStepperStateMapper::class, scope = ActivityScope::class)
public class RepaymentScheduleToStepperStateMapperImpl(
    stepStatusMapper: CycleStateToStepStatusMapper,
    iconMapper: CycleStateToIconMapper,
    internal val config: CreditDetailsUiConfig,
    internal val moneyFormatter: LpsMoneyFormatter,
) : RepaymentScheduleToStepperStateMapper
