/*
 * Handles calls on a dynamic proxy. Each call goes to a static ak_2 routine together with the
 * holder, the stored method and target, the proxy, the invoked method and its arguments. The mode
 * fixed at construction picks which routine runs.
 */
package app.bridge;

import com.uxcam.ak_2;
import com.uxcam.screenshot.state.ScreenshotStateHolder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ScreenshotInvocationHandler implements InvocationHandler {
   public final ScreenshotStateHolder holder;
   public final int mode;
   public final Method method;
   public final Object target;

   @Override
   public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, NoSuchFieldException,
      InvocationTargetException {
      // Only mode 0 goes to ak_2.b; every other mode value, not just 1, falls to ak_2.a.
      switch (this.mode) {
         case 0:
            return ak_2.b(this.holder, this.method, this.target, proxy, method, args);
         default:
            return ak_2.a(this.holder, this.method, this.target, proxy, method, args);
      }
   }

   public ScreenshotInvocationHandler(ScreenshotStateHolder holder, Method method, Object target, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.method = method;
      this.target = target;
   }
}
