/*
 * Supplies the app's cache directory path as a String binding, so any unqualified String injected
 * in the loan document component gets this path.
 */
package co.fentetia.atlas.loans.repayment.viewloanagreement.dagger

import android.content.Context

import dagger.Module
import dagger.Provides

@Module
interface ViewLoanDocumentActivityModule {
    @Module
    companion object {
        @Provides
        fun provideCacheDirectory(context: Context): String =
            context.cacheDir.absolutePath
    }
}
