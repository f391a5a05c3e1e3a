/*
 * Coroutine context element, registered under the given key, that acts as an exception handler and
 * drops every exception passed to it.
 */
package app.session;

import async.ExceptionHandler;
import coroutines.ContextElementBase;
import coroutines.ContextKey;
import coroutines.CoroutineContext;

public final class CoroutineExceptionSink extends ContextElementBase implements ExceptionHandler {
   public CoroutineExceptionSink(ContextKey key) {
      super(key);
   }

   @Override
   public void handleException(CoroutineContext context, Throwable exception) {
      // uncaught exceptions are ignored
   }
}
