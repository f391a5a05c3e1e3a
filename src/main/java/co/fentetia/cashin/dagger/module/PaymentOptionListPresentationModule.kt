/*
 * Binds the nullable payment-channel category from PaymentOptionListPresentationArgs under the
 * name payment_channel_category. Injection sites must use the same @Named qualifier to receive it,
 * and they get null when the args carry no category.
 */
package co.fentetia.cashin.dagger.module

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
interface PaymentOptionListPresentationModule
{
    /*FACTORIES*/
    companion object
    {
        @Provides
        @Named("payment_channel_category")
        fun providePaymentChannelCategoryBundleArgument(
            presentationArgs: PaymentOptionListPresentationArgs
        ): String? = presentationArgs.paymentChannelCategory
    }
}
