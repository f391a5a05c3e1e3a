/*
 * Dagger factory for SurveyBasedCommonKycDynamicConfig: each get call takes a Context from the
 * provider and constructs a new instance. create wraps the provider, and newInstance calls the
 * constructor directly.
 */
package co.fentetia.atlas.survey.kyc.common.config

import android.content.Context

import dagger.internal.Factory
import dagger.internal.Provider

public class SurveyBasedCommonKycDynamicConfig_Factory private constructor(
  private val context: Provider<Context>,
) : Factory<SurveyBasedCommonKycDynamicConfig> {
  override fun `get`(): SurveyBasedCommonKycDynamicConfig =
      newInstance(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Context>): SurveyBasedCommonKycDynamicConfig_Factory =
        SurveyBasedCommonKycDynamicConfig_Factory(context)

    @JvmStatic
    public fun newInstance(context: Context): SurveyBasedCommonKycDynamicConfig =
        SurveyBasedCommonKycDynamicConfig(context)
  }
}
