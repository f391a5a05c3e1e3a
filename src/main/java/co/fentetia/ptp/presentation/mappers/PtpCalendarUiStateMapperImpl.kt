/*
 * Binds the calendar interface in ActivityScope to a holder that only exposes the injected
 * StringProvider.
 */
package co.fentetia.ptp.presentation.mappers

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.ptp.presentation.utils.StringProvider
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = PtpCalendarUiStateMapper::class)
class PtpCalendarUiStateMapperImpl(
    override val stringProvider: StringProvider,
) : PtpCalendarUiStateMapper
