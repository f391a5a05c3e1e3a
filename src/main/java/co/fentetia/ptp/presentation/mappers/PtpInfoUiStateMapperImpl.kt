/*
 * Binds PtpInfoUiStateMapper in ActivityScope to a class that holds only the injected Calendar as
 * today.
 */
package co.fentetia.ptp.presentation.mappers

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Calendar

@ContributesBinding(ActivityScope::class, boundType = PtpInfoUiStateMapper::class)
class PtpInfoUiStateMapperImpl(val today: Calendar) : PtpInfoUiStateMapper
