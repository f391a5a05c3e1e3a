/*
 * Implements two listener interfaces and forwards both callbacks unchanged to one delegate.
 */
package app.bridge;

import android.util.Pair;

import com.uxcam.internals.ac_2;
import com.uxcam.internals.ps_2;
import com.uxcam.internals.pv_2;

public final class WrappingListener implements pv_2, ac_2 {
   /**
    * The field's type is the root com.uxcam.ac_2, not the imported internals interface with the
    * same simple name.
    */
   public final com.uxcam.ac_2 delegate;

   @Override
   public void a(Pair event, long iteration) {
      this.delegate.a(event, iteration);
   }

   @Override
   public void a(ps_2 event) {
      this.delegate.a(event);
   }

   public WrappingListener(com.uxcam.ac_2 delegate) {
      this.delegate = delegate;
   }
}
