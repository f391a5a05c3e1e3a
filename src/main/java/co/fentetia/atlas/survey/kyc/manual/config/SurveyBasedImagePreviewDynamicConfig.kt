/*
 * Binds this class as the app-scope ImagePreviewDynamicConfig. It holds only the Android context,
 * so any members of that interface must use the interface's own defaults.
 */
package co.fentetia.atlas.survey.kyc.manual.config

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import co.fentetia.atlas.kyc.core.manual.dynamic.ImagePreviewDynamicConfig
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class, boundType = ImagePreviewDynamicConfig::class)
@StabilityInferred(parameters = 0)
class SurveyBasedImagePreviewDynamicConfig
/**
 * The context is the sole dependency. Callers typed as ImagePreviewDynamicConfig cannot reach this
 * public property without a cast.
 */
constructor(
    val context: Context,
) : ImagePreviewDynamicConfig
