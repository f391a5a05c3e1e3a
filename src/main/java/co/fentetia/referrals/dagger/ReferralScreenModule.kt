/*
 * Provides the referral experiment status storage, backed by a private SharedPreferences file
 * named "referral_experiment_prefs".
 */
package co.fentetia.referrals.dagger

import android.content.Context

import co.fentetia.referrals.presentation.utils.ReferralExperimentStatusStorage

import dagger.Module
import dagger.Provides

@Module
interface ReferralScreenModule {
    @Module
    companion object {
        /**
         * Going through applicationContext opens the file on the application whatever Context is
         * injected; the binding is unscoped, so each request wraps a new storage around the same
         * file.
         */
        @Provides
        fun provideReferralExperimentStatusStorage(
                context: Context,
        ): ReferralExperimentStatusStorage =
                ReferralExperimentStatusStorage(
                        context.applicationContext.getSharedPreferences(
                                "referral_experiment_prefs",
                                Context.MODE_PRIVATE,
                        ),
                )
    }
}
