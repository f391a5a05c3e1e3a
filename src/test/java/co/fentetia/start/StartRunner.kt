package co.fentetia.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import co.fentetia.global.UniversalApplication
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.AppHostRunner
import standin.host.DefaultUncaughtExceptionHandler
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * The start command (./start), not a test: Robolectric is the app's host here. It creates the
 * application from the manifest, launches the launcher activity (or the one named by the system
 * property start.activity), follows the activities that it starts, prints the texts on the last
 * screen and writes a PNG of its window to target/screens/. The app's server is the stand-in of
 * stubs/server, started on this machine before the app.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xhdpi", application = UniversalApplication::class)
class StartRunner {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val named = System.getProperty("start.activity").orEmpty()
        var intent: Intent? = if (named.isEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: error("the manifest names no launcher activity")
        } else {
            Intent().setClassName(context, named)
        }
        var activity: Activity? = null
        var hops = 0
        while (intent != null && hops++ < MAX_HOPS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            println("start: ${type.name}")
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // MainActivity routes once the update check's Remote Config fetch has ended (it fails: no config server).
            idleMainLooperUntil { shadowOf(context).peekNextStartedActivity() != null }
            intent = shadowOf(context).nextStartedActivity
        }
        val window = activity!!.window.decorView
        println("screen: ${activity.javaClass.name}")
        texts(window).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        val png = File("target/screens/${activity.javaClass.simpleName}.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: ${png.path}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> semantics(view.semanticsOwner.rootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { semantics(it) }

    companion object {
        private const val MAX_HOPS = 5

        @JvmStatic
        fun main(args: Array<String>) {
            args.firstOrNull()?.let { System.setProperty("start.activity", it) }
            val server = StandInServer().start()
            println("server: ${server.url} (stand-in)")
            // As in the forks that boot the app: the platform's default handler, behind Crashlytics' (pom.xml).
            val result = JUnitCore().apply { addListener(DefaultUncaughtExceptionHandler()) }.run(StartRunner::class.java)
            server.close()
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
