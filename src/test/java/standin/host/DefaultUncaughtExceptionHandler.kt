package standin.host

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The platform's default uncaught-exception handler, which Robolectric's JVM lacks. Crashlytics, set up at the app's
 * boot, hands a background thread's exception on to the default handler and, finding none, ends the JVM; on a device
 * the platform's handler is behind it. Here the exception is printed and the test's own assertions decide. Surefire
 * starts this listener in every fork (pom.xml; the shared one's tests start Firebase too), before any application
 * is created.
 */
class DefaultUncaughtExceptionHandler : RunListener() {

    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught on ${thread.name}: $error")
            error.printStackTrace()
        }
    }
}
