/*
 * Supplies the card subcomponent with two values: the activity's support FragmentManager, and the
 * disbursement card's UI config, taken from the shared LPS cards config.
 */
package co.fentetia.atlas.lps.cards.disbursement

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import dagger.Module
import dagger.Provides

@Module
internal interface LpsDisbursementCardModule {

    companion object {

        @Provides
        fun provideFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

        /**
         * Nothing is scoped here, so each request reads the field from the config again.
         */
        @Provides
        fun provideLpsDisbursementCardUiConfig(presentationConfig: LpsCardsUiConfig): LpsDisbursementCardUiConfig = presentationConfig.lpsDisbursementCardUiConfig
    }
}
