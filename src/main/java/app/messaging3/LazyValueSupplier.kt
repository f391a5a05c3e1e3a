/*
 * Maps an integer index to a value produced on demand. The value can come from a static call into
 * in-app message view or view utility classes, a new Session, a fixed card-related message string,
 * a serializer, or a window layout backend. Each supplier is built with a fixed index and
 * evaluates that same branch on every invoke. The layout-backend branch finds window extensions
 * through the tracker's class loader and picks a backend by vendor API level. It returns null when
 * the loader or component is missing, or when the lookup throws.
 */
package app.messaging3

import androidx.window.extensions.layout.WindowLayoutComponent
import app.session.Session
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.braze.ui.inappmessage.views.`InAppMessageHtmlBaseView$messageWebView$6`
import com.braze.ui.inappmessage.views.InAppMessageImageView
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.braze.ui.inappmessage.views.InAppMessageSlideupView
import com.braze.ui.support.ViewUtils
import com.braze.ui.support.a
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import windowbackend.BaseLayoutBackend
import windowbackend.LayoutBackendV2
import windowbackend.LayoutBackendV6
import windowbackend.LayoutBackendV9
import windowext.ClassLoaderAdapter
import windowext.ExtensionsVersion
import windowlayout.LayoutComponentProvider
import windowlayout.LayoutInfoTracker
import zendesk.conversationkit.android.internal.faye.WsFayeMessageType
import zendesk.conversationkit.android.model.ConversationStatus

/**
 * index is fixed at construction; any value outside 0 to 28, negative ones included, falls to the
 * else branch.
 */
class LazyValueSupplier(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = run {
        return when (index) {
            0 -> InAppMessageHtmlBaseView.g()
            1 -> InAppMessageHtmlBaseView.b()
            2 -> InAppMessageHtmlBaseView.e()
            3 -> InAppMessageHtmlBaseView.a()
            4 -> InAppMessageHtmlBaseView.i()
            5 -> `InAppMessageHtmlBaseView$messageWebView$6`.b()
            6 -> `InAppMessageHtmlBaseView$messageWebView$6`.d()
            7 -> InAppMessageImageView.a()
            8 -> InAppMessageImageView.b()
            9 -> InAppMessageImmersiveBaseView.d()
            10 -> InAppMessageImmersiveBaseView.e()
            11 -> InAppMessageModalView.h()
            12 -> InAppMessageSlideupView.a()
            // Creates a new Session on every call instead of reusing one.
            13 -> Session()
            14 -> {
                // Stays null unless the class loader, provider and component are all found.
                var backend: BaseLayoutBackend? = null
                try {
                    val classLoader = LayoutInfoTracker::class.java.classLoader
                    // A null class loader leaves provider null, so this branch returns null.
                    val provider = if (classLoader != null) {
                        LayoutComponentProvider(classLoader, ClassLoaderAdapter(classLoader, 0))
                    } else {
                        null
                    }
                    if (provider != null) {
                        val component: WindowLayoutComponent? = provider.getComponent()
                        // With a null component no backend is chosen and backend stays null.
                        if (component != null) {
                            val adapter = ClassLoaderAdapter(classLoader, 0)
                            val vendorApiLevel = ExtensionsVersion.vendorApiLevel()
                            // Pick the backend matching the vendor extensions level.
                            backend = when {
                                // Checks run from the highest level down, so each level gets the
                                // newest backend it supports. For example, level 7 fails the 9
                                // check and gets LayoutBackendV6, while level 0 or below gets
                                // BaseLayoutBackend.
                                vendorApiLevel >= 9 -> LayoutBackendV9(component, adapter)
                                vendorApiLevel >= 6 -> LayoutBackendV6(component, adapter)
                                vendorApiLevel >= 2 -> LayoutBackendV2(component, adapter)
                                vendorApiLevel == 1 -> androidx.window.layout.adapter.extensions.a_2(component, adapter)
                                else -> BaseLayoutBackend()
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Without window extensions no layout backend is available.
                }
                // Any Throwable raised during lookup is swallowed above, so callers must accept
                // null here as well as a backend.
                backend
            }
            15 -> coil3.compose.a_2.a
            // Indexes 16 to 19 return constant log messages about card highlighting and dismissal.
            16 -> "Failed to mark card indicator as highlighted."
            17 -> "Card ID cannot be null"
            18 -> "Cannot dismiss a card more than once. Doing nothing."
            19 -> "Failed to log card as dismissed."
            20 -> ViewUtils.a()
            21 -> ViewUtils.d()
            22 -> ViewUtils.h()
            23 -> ViewUtils.b()
            24 -> ViewUtils.g()
            25 -> a()
            26 -> ConversationStatus.Companion.serializer()
            // Map serializer with String keys and values of type Any resolved contextually at
            // runtime, with no fallback serializer and no type-argument serializers.
            27 -> MapSerializer(String.serializer(), ContextualSerializer(Any::class, null, arrayOf<KSerializer<*>>()))
            // Serial names are matched to WsFayeMessageType.values() by position, so the name
            // array must keep the same order and count as the enum; all eight entries carry no
            // annotations.
            28 -> createAnnotatedEnumSerializer(
                "zendesk.conversationkit.android.internal.faye.WsFayeMessageType",
                WsFayeMessageType.values(),
                arrayOf("message", "activity", "conversation:added", "conversation:removed", "conversation:update", "user:merge", "upload:failed", "unknown"),
                arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null),
            )
            else -> androidx.compose.runtime.g_2.g(2, false)
        }
    }
}
