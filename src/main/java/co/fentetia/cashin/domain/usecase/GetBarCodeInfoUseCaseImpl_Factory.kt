/*
 * Dagger factory that builds GetBarCodeInfoUseCaseImpl; newInstance accepts any
 * BarcodeBitmapGenerator.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGenerator
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl
import dagger.internal.Factory

public class GetBarCodeInfoUseCaseImpl_Factory : Factory<GetBarCodeInfoUseCaseImpl> {
  /**
   * Each call makes a new BarcodeBitmapGeneratorImpl and a new use case; nothing is cached.
   */
  override fun get(): GetBarCodeInfoUseCaseImpl = newInstance(BarcodeBitmapGeneratorImpl())

  public companion object {
    public fun newInstance(barcodeBitmapGenerator: BarcodeBitmapGenerator): GetBarCodeInfoUseCaseImpl =
      GetBarCodeInfoUseCaseImpl(barcodeBitmapGenerator)
  }
}
