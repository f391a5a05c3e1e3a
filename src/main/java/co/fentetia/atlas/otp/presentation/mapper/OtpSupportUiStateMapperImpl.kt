package co.fentetia.atlas.otp.presentation.mapper

import co.fentetia.atlas.otp.presentation.config.OtpUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Contributed to the ActivityScope component, so callers inject OtpSupportUiStateMapper rather
 * than this class.
 */
@ContributesBinding(ActivityScope::class, boundType = OtpSupportUiStateMapper::class)
class OtpSupportUiStateMapperImpl @Inject constructor(
    private val config: OtpUiConfig
) : OtpSupportUiStateMapper
