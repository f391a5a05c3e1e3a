/*
 * Provides the screen title named payment_category_title. It takes the title from
 * EnterCashInPresentationArgs when present and otherwise from WhereToPayPresentationArgs.
 */
package co.fentetia.cashin.dagger.module

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
interface WhereToPayPresentationModule
{
    /*FACTORIES*/
    companion object {
        @Provides
        @Named("payment_category_title")
        fun providePaymentCategoryTitleBundleArgument(
            presentationArgs: EnterCashInPresentationArgs?,
            cashOutArgs: WhereToPayPresentationArgs?,
        ): String?
            {
            // Either args object may be null, and so may its title; if neither yields a title, the
            // result is null.
            return presentationArgs?.screenTitle?.title
                ?: cashOutArgs?.screenTitle?.title
        }
    }
}
