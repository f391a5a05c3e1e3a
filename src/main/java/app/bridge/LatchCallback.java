/*
 * Joins two callback interfaces to one CountDownLatch. Task completion counts the latch down once
 * and returns null. The a(ps_2) callback hands the latch and the event to ac_2.a.
 */
package app.bridge;

import com.google.android.gms.tasks.Task;
import com.uxcam.ac_2;
import com.uxcam.internals.ps_2;
import com.uxcam.internals.pv_2;

import java.util.concurrent.CountDownLatch;

import tasks.TaskCompletionHandler;

public final class LatchCallback implements pv_2, TaskCompletionHandler {
   public final CountDownLatch latch;

   public LatchCallback(CountDownLatch latch) {
      this.latch = latch;
   }

   @Override
   public void a(ps_2 event) {
      ac_2.a(this.latch, event);
   }

   @Override
   public Object onComplete(Task data) {
      this.latch.countDown();
      return null;
   }
}
