/*
 * Builds DirectDebitReceiptCreatorImpl from providers of its file creator and string resolver and
 * from a DrawableResourceResolverImpl_Factory, asking each of them for a value on every get call.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import co.fentetia.common.utils.files.FileCreator
import co.fentetia.resourceresolver.DrawableResourceResolverImpl_Factory
import co.fentetia.views.resourceresolver.StringResourceResolver
import ss.d_2
import ss.i_2

class DirectDebitReceiptCreatorImpl_Factory internal constructor(
    private val fileCreatorProvider: i_2<FileCreator>,
    private val stringResourceResolverProvider: i_2<StringResourceResolver>,
    private val drawableResourceResolverProvider: DrawableResourceResolverImpl_Factory): d_2<DirectDebitReceiptCreatorImpl> {
  /**
   * Each call constructs a new creator, passing the dependencies in constructor order.
   */
  override fun get(): DirectDebitReceiptCreatorImpl = DirectDebitReceiptCreatorImpl(fileCreatorProvider.get(), stringResourceResolverProvider.get(), drawableResourceResolverProvider.get())

  /**
   * create only forwards its arguments to the internal constructor, which lets code outside this
   * module obtain a factory.
   */
  companion object {
    @JvmStatic
    fun create(fileCreator: i_2<FileCreator>, stringResourceResolver: i_2<StringResourceResolver>,
        drawableResourceResolver: DrawableResourceResolverImpl_Factory): DirectDebitReceiptCreatorImpl_Factory =
        DirectDebitReceiptCreatorImpl_Factory(fileCreator, stringResourceResolver, drawableResourceResolver)
  }
}
