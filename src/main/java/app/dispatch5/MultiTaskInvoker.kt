/*
 * Wraps one single-argument operation as a Supplier2. _kind selects the branch, and _target, cast
 * on each invoke to the type that branch needs, is its only input. Branches forward to a static
 * helper, wrap an action's result in an effect, fire a view's click callback or build log text.
 * Others do small tasks such as creating a Koin scope for a fragment, probing window extension
 * classes by reflection or disposing a handle. Side-effect branches return Unit, and a target of
 * the wrong type fails with a cast exception only when invoke runs.
 */
package app.dispatch5

import actionbutton.ActionButtonView
import actions.ActivityEventAction
import actions.FailedResultAction
import actions.FailureAction
import actions.FileAction
import app.adapter.TaggedAdapter
import android.net.ConnectivityManager
import android.webkit.URLUtil
import android.widget.PopupMenu
import app.core2.f6_2
import app.core2.qa_2
import app.core2.qf_2
import app.core2.t6_2
import app.core2.tg_2
import app.core2.uh_2
import app.core2.vc
import app.core2.zc
import cellmenu.CellMenuItem
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import di2.KoinProvider
import disposables.DisposableHandle
import effects.ActivityEventEffect
import effects.ConversationEffect
import effects.ErrorEffect
import effects.Failure
import effects.FailureEffect
import effects.FailureResultEffect
import effects.FileEffect
import effects.Success
import functions.Supplier2
import app.imagedownload.ImageDownloadRetry
import app.imagedownload.ImageLoaderFunction
import imageviewer.ImageViewerView
import inappmessages.InAppMessageEvent
import io.reactivex.internal.disposables.EmptyDisposable
import io.sentry.g3_2
import java.io.File
import java.lang.reflect.Modifier
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.r_2
import koinscope.KoinScope
import layoutstate.StateHolder
import lifecyclescope.FragmentScopeCallback
import lifecyclescope.ScopeLifecycleObserver
import app.lambda3.CopyMenuItemListener
import app.messages.Conversation
import mx.com.tala.R
import org.koin.androidx.scope.ScopeFragment
import org.koin.core.error.ScopeAlreadyCreatedException
import pairs.SelectableCellView
import qualifier.ClassQualifier
import registration.RegistrationConfig
import rendering.StateUpdater
import scopeext.ScopeIds
import versioning.PackedVersion
import zendesk.conversationkit.android.internal.g_2
import zendesk.core.ui.android.internal.model.MessageSourceType
import zendesk.ui.android.common.button.ButtonView
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView
import zendesk.ui.android.common.retryerror.RetryErrorView
import zendesk.ui.android.conversation.textcell.TextCellView

class MultiTaskInvoker(
    @JvmField val _kind: Int,
    @JvmField val _target: Any,
) : Supplier2 {
    override fun invoke(): Any? = when (_kind) {
        0 -> t6_2.a(_target as f6_2)
        1 -> tg_2.a(_target as Array<File>)
        2 -> uh_2.a(_target as uh_2)
        3 -> zc.a(_target as vc)
        4 -> {
            (_target as ImageViewerView).state.action.invoke()
            Unit
        }
        5 -> {
            (_target as ButtonView).s.a.invoke()
            Unit
        }
        // The safe cast returns the Java declaration only when a is a j_2; otherwise the branch
        // yields null.
        6 -> (_target as r_2).a.run {
            (this as? j_2)?.findJavaDeclaration()
        }
        // Returns this fragment's Koin scope, creating it on first use. A fragment that is not a
        // KoinProvider throws IllegalStateException before any lookup. A new scope is qualified by
        // the fragment's class, stored under the fragment's scope id and linked to the root scope.
        // It also gets a FragmentScopeCallback and an observer on the fragment's lifecycle.
        7 -> (_target as ScopeFragment).run {
            val isProvider = this is KoinProvider
            if (!isProvider) throw IllegalStateException("KoinApplication has not been started")
            val provider = this as KoinProvider
            val koin = provider.koin
            val fragmentScope = ScopeIds.getScopeId(this)
            val store = koin.scopeRegistry
            // Reuses the scope already stored under this fragment's id, so later invokes return
            // the same scope object.
            var scope = store.scopes[fragmentScope] as KoinScope?
            // No scope for this fragment yet: create it and tie it to the fragment's lifecycle
            if (scope == null) {
                if (!isProvider) throw IllegalStateException("KoinApplication has not been started")
                val koin = provider.koin
                val fragmentScope = ScopeIds.getScopeId(this)
                val clazz = this.javaClass
                val kclass = clazz.kotlin
                val newQualifier = ClassQualifier(kclass)
                val store = koin.scopeRegistry
                val scopes = store.scopes
                val instance = store.koin
                instance.logger.debug("| (+) Scope - id:'$fragmentScope' q:'$newQualifier'")
                val scopeSet = store.scopeDefinitions
                // The qualifier is added to the definitions only once; later fragments of the same
                // class find it already present.
                if (!scopeSet.contains(newQualifier)) {
                    instance.logger.debug("| Scope '" + newQualifier + "' not defined. Creating it ...")
                    scopeSet.add(newQualifier)
                }
                // Keeps a second scope from being stored under an id that is already taken.
                if (scopes.containsKey(fragmentScope)) throw ScopeAlreadyCreatedException("Scope with id '$fragmentScope' is already created")
                scope = KoinScope(newQualifier, fragmentScope, false, instance)
                instance.logger.debug("|- Scope source set id:'$fragmentScope' -> $this")
                scope.source = this
                val _vararg = arrayOf(store.rootScope)
                scope.linkedScopes.addAll(_vararg)
                scopes[fragmentScope] = scope
                val _scopeCallback = FragmentScopeCallback()
                scope.callbacks.add(_scopeCallback)
                this.lifecycle.a(ScopeLifecycleObserver(scope))
            }
            this.activity
            scope.koin.logger.debug("Fragment '$this' can't be linked to parent activity scope. No Parent Activity Scope found.")
            scope
        }
        8 -> (_target as FailedResultAction).result.let {
            // The cast throws unless the action carries a Failure, so this kind only handles
            // failed results.
            it as Failure
            ErrorEffect(it.cause)
        }
        9 -> (_target as FileAction).run {
            FileEffect(file, name)
        }
        10 -> (_target as Success).value.run {
            ConversationEffect(this as Conversation)
        }
        11 -> (_target as Failure).cause.run(::FailureEffect)
        12 -> (_target as ActivityEventAction).event.run {
            ActivityEventEffect(this)
        }
        13 -> (_target as FailureAction).result.let {
            // As with kind 8, a result that is not a Failure makes the cast throw.
            it as Failure
            FailureResultEffect(it.cause)
        }
        // getSystemService returns null when the service is unavailable, so this kind can yield
        // null.
        14 -> (_target as g_2).a.getSystemService(
            ConnectivityManager::class.java,
        )
        15 -> {
            (_target as ConnectionBannerView).a.a.invoke()
            Unit
        }
        16 -> (_target as ImageLoaderFunction).cacheHolder.get().let {
            // The cached holder must contain a qf_2, or the cast throws.
            it as qf_2
            qa_2.a(it)
        }
        17 -> "Image download failed after ${(_target as ImageDownloadRetry).attemptCount} attempts"
        18 -> BrazeInAppMessageManager.Y(_target as InAppMessageEvent)
        19 -> DefaultInAppMessageViewWrapper.d(_target as DefaultInAppMessageViewWrapper)
        20 -> (_target as StateHolder).delegate.get(34)
        21 -> (_target as g3_2).b(":memory:")
        22 -> (_target as TaggedAdapter).let {
            // The provider is usable only if getWindowExtensions() is public and returns WindowExtensions
            val providerClass = (it.target as ClassLoader)
                .loadClass("androidx.window.extensions.WindowExtensionsProvider")
            // loadClass and getDeclaredMethod throw if the class or method is absent. So false
            // comes back only when both exist but the method is not public or returns another
            // type.
            val declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions")
            val extensionsClass = (it.target as ClassLoader)
                .loadClass("androidx.window.extensions.WindowExtensions")
            declaredMethod.returnType == extensionsClass && Modifier.isPublic(declaredMethod.modifiers)
        }
        23 -> (_target as SelectableCellView).let {
            val rendering = it.rendering
            val onSelected = rendering.onSelected
            // Without an onSelected callback the tap is ignored: there is no callback, no
            // selection and no re-render.
            if (onSelected != null) {
                val state = rendering.state
                onSelected.invoke(
                    state.first,
                    state.second,
                )
                // The view is marked selected and re-rendered only after the callback has run.
                it.setSelected(true)
                it.render(StateUpdater(15))
            }
            Unit
        }
        24 -> "Max number to register newly set to " +
            "${(_target as RegistrationConfig).maxNumberToRegister} via server config."
        // Packs the three components into one number, 32 bits apart
        25 -> (_target as PackedVersion).run {
            // Infix calls share one precedence and run left to right, so this is ((major shl 32 or
            // minor) shl 32) or patch, which puts major 64 bits up. For example, 1, 2, 3 gives
            // 2^64 + 2·2^32 + 3. Minor and patch stay in separate slots only while each is below
            // 2^32.
            major.toBigInteger() shl 32 or minor.toBigInteger() shl 32 or patch.toBigInteger()
        }
        26 -> {
            (_target as RetryErrorView).a.a.invoke()
            Unit
        }
        27 -> (_target as TextCellView).let { view ->
            val menuItems = view.a.g.d
            val context = view.context

            PopupMenu(context, view).let { menu ->
                menuItems?.forEach { item ->
                    item as CellMenuItem
                    // Every entry gets the same id, group and order, so one CopyMenuItemListener
                    // handles all of them. A null item list still shows an empty popup.
                    menu.menu.add(0, R.id.zuia_cell_menu_copy, 0, item.title)
                }
                menu.setOnMenuItemClickListener(
                    CopyMenuItemListener(
                        view,
                    ),
                )
                menu.show()
            }

            Unit
        }
        28 -> {
            // The atomic swap hands the old handle to exactly one caller, so this call disposes
            // only what it took out.
            val andSet = (_target as AtomicReference<Any?>).getAndSet(EmptyDisposable.INSTANCE) as DisposableHandle?
            andSet?.dispose()
            Unit
        }
        else -> (_target as ActionButtonView).let {
            // Picks at most one callback, in order. A plain action fires when text is non-empty
            // and actionType is set but not the web view type. A web view action fires when the
            // type is the web view type and text is a valid URL. Otherwise a URL click fires when
            // url is non-empty.
            val state = it.rendering.state
            val text: String? = state.text
            val url: String? = state.url
            val source: MessageSourceType? = state.source
            val actionType: String? = state.actionType

            when {
                text.isNullOrEmpty().not() && actionType != null && actionType != "WEBVIEW_MESSAGE_ACTION" ->
                    it.rendering.onActionClicked.invoke(text, actionType, source)
                // Example: the web view type with text "Help" is not a valid URL, so this branch
                // is skipped and control falls to the url check. If url is empty too, nothing
                // fires.
                text.isNullOrEmpty().not() &&
                    actionType == "WEBVIEW_MESSAGE_ACTION" &&
                    URLUtil.isValidUrl(text) ->
                    it.rendering.onWebViewActionClicked.invoke(text, state.webViewSize, actionType, source)
                // Reached whenever the earlier branches fail, including when actionType is null.
                url.isNullOrEmpty().not() ->
                    it.rendering.onUrlClicked.invoke(url, state.actionId)
            }
            Unit
        }
    }
}
