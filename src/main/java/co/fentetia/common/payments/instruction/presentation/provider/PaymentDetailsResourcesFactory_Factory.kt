/*
 * Builds PaymentDetailsResourcesFactory objects from four stored sources, one for each constructor
 * argument of the target. get() calls get() on each source in argument order (activity,
 * instructions factory, image loader, string resolver) and passes the results to newInstance, so
 * every get() yields a new PaymentDetailsResourcesFactory. The instructions source is a
 * PaymentInstructionsFactory_Factory, so each get() here also builds a new
 * PaymentInstructionsFactory through that class. create wraps sources that already exist, while
 * newInstance skips the sources and takes finished dependencies.
 */
package co.fentetia.common.payments.instruction.presentation.provider

import android.app.Activity
import co.fentetia.utils.images.CoilImageLoader_Factory
import co.fentetia.utils.images.ImageLoader
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.d_2
import ns.e_2
import ns.i_2

class PaymentDetailsResourcesFactory_Factory(
    private val activityProvider: i_2<Activity>,
    private val instructionsFactoryProvider: PaymentInstructionsFactory_Factory,
    private val imageLoaderProvider: i_2<out ImageLoader>,
    private val resourceResolverProvider: i_2<StringResourceResolver>,
) : d_2<PaymentDetailsResourcesFactory> {
    override fun get(): PaymentDetailsResourcesFactory =
        newInstance(
            activityProvider.get(),
            instructionsFactoryProvider.get(),
            imageLoaderProvider.get(),
            resourceResolverProvider.get(),
        )

    companion object {
        // @JvmStatic makes create callable from Java as a static method on this class instead of
        // through Companion.
        @JvmStatic
        fun create(
            activity: e_2<Activity>,
            paymentInstructionsFactory: PaymentInstructionsFactory_Factory,
            imageLoader: CoilImageLoader_Factory,
            stringResourceResolver: StringResourceResolver_Factory,
        ): PaymentDetailsResourcesFactory_Factory =
            PaymentDetailsResourcesFactory_Factory(
                activity,
                paymentInstructionsFactory,
                imageLoader,
                stringResourceResolver,
            )

        fun newInstance(
            activity: Activity,
            instructionsFactory: PaymentInstructionsFactory,
            imageLoader: ImageLoader,
            resourceResolver: StringResourceResolver,
        ): PaymentDetailsResourcesFactory =
            PaymentDetailsResourcesFactory(
                activity,
                instructionsFactory,
                imageLoader,
                resourceResolver,
            )
    }
}
