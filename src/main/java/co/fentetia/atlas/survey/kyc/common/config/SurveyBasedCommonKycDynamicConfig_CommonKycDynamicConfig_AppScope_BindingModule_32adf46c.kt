/*
 * Dagger module contributed to AppScope that binds SurveyBasedCommonKycDynamicConfig as the
 * CommonKycDynamicConfig implementation, so code that injects the interface receives this class.
 */
package co.fentetia.atlas.survey.kyc.common.config

import co.fentetia.atlas.kyc.core.common.config.CommonKycDynamicConfig
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

import dagger.Binds

@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = SurveyBasedCommonKycDynamicConfig::class,
    rank = Int.MIN_VALUE
)
public interface SurveyBasedCommonKycDynamicConfig_CommonKycDynamicConfig_AppScope_BindingModule_32adf46c {
  @Binds
  public fun bindCommonKycDynamicConfig(real: SurveyBasedCommonKycDynamicConfig):
      CommonKycDynamicConfig
}
