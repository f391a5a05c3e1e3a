/*
 * Provides TermsAndConditions to activity-scoped components from a single string resource.
 */
package co.fentetia.atlas.dagger.terms

import android.content.Context
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.loan.domain.acceptance.models.TermsAndConditions
import com.squareup.anvil.annotations.ContributesTo
import dagger.Provides
import mx.com.tala.R

@ContributesTo(ActivityScope::class)
interface TermsAndConditionsModule {

    companion object {

        @Provides
        fun provideTermsAndConditions(context: Context): TermsAndConditions {
            // The URL is read from resources on each call, so it follows the Context's current
            // configuration.
            val url = context.getString(R.string.terms_and_conditions_url)
            // The same URL fills both constructor arguments.
            return TermsAndConditions(url, url)
        }
    }
}
