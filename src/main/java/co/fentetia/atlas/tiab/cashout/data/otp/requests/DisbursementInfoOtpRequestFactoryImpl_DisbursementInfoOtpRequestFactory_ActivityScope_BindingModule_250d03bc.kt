/*
 * Anvil contribution to ActivityScope that binds DisbursementInfoOtpRequestFactoryImpl to its
 * DisbursementInfoOtpRequestFactory interface.
 */
package co.fentetia.atlas.tiab.cashout.data.otp.requests

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
      originClass = DisbursementInfoOtpRequestFactoryImpl::class,
      rank = -2147483648,
      isMultibinding = false
)
@ContributesTo(ActivityScope::class)
public interface DisbursementInfoOtpRequestFactoryImpl_DisbursementInfoOtpRequestFactory_ActivityScope_BindingModule_250d03bc {
      /**
       * Binding method: the parameter is the concrete implementation and the return type is the
       * interface it is exposed as.
       */
      public fun bindDisbursementInfoOtpRequestFactory(real: DisbursementInfoOtpRequestFactoryImpl): DisbursementInfoOtpRequestFactory
}
