/*
 * Supplies the support fragment manager of whichever FragmentActivity the graph provides.
 */
package co.fentetia.atlas.lps.presentation.borrowingagreements

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

@Module
interface LpsBorrowingAgreementsModule {
    companion object {
        @Provides
        fun provideFragmentManager(activity: FragmentActivity): FragmentManager =
            activity.supportFragmentManager
    }
}
