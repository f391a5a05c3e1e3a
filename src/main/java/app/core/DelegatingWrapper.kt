/*
 * Holds an integer `kind` and an untyped `target`, and implements many unrelated callback,
 * provider and listener interfaces by casting `target` to the type each method needs. Each
 * constructor fixes `kind` and `target` together, and the int-only constructor builds a default
 * target for the kind in the companion. So a method works only on an instance made by a
 * constructor whose target fits that method's cast. Otherwise the cast throws ClassCastException.
 * The only shared state is `target`.
 */
package app.core

import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.g0_2
import androidx.appcompat.view.menu.n_2
import androidx.appcompat.view.menu.p_2
import androidx.appcompat.view.menu.r_2
import androidx.appcompat.view.menu.z_2
import androidx.appcompat.widget.m_2
import androidx.compose.ui.node.SortedSet
import androidx.compose.ui.node.h_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.recyclerview.widget.d1_2
import androidx.recyclerview.widget.o1_2
import androidx.room.y_2
import app.core.util.MultiTask
import app.disk.DiskCacheEntry
import app.disk.DiskCacheSnapshot
import app.disk.SnapshotHandle
import app.dispatch2.CharsetConstants
import app.dispatch2.StringUtils2
import app.multi.TaggedHolder
import app.work.CollectionUtils
import serialization.KeyExpiryRecord
import checks.RuntimeChecks
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.perf.metrics.Trace
import compat.ExecutorShutdown
import defaults.DefaultFactory
import descriptors.TypeDescriptor
import descriptorsmodel.ClassDescriptorModel
import disposing.DisposableRef
import encoding.Base64Codec
import functions.Supplier2
import geometry.IntBounds
import geometry.PackedOffset
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javamodel.JavaClassModel
import jsonformat.JsonFormat
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import migration.LegacyStoreMigration
import navigationHolder.ArrayUtils
import okio.ByteString
import ordering.DepthComparator
import packages.JavaPackageFragment
import perfsession.SessionConverter
import popup.PositionProvider
import positioning.PositionMath
import proto.messages.TraceMessage
import providers.JavaPackageFragmentProvider
import reactive.CompletionObserver
import reactive.SingleResultObserver
import result.ActionFailure2
import result.ActionResult2
import result.ActionSuccess2
import retain.ManagedValuesStore
import retain.ValuesStoreHolder
import runtimechecks.ComposeChecks
import serial.Deserializer
import textwatch.TextViewHelper
import to.ViewBindings
import ui.scroll.InsetsControllerApi30
import ui.scroll.InsetsControllerLegacy
import ui.scroll.InsetsListener
import ui.scroll.ViewCompatRegistry
import ui.scroll.WindowInsetsSnapshot

class DelegatingWrapper : ContentQueryWrapper, z_2, androidx.appcompat.widget.q_2, d1_2, PositionProvider,
    ValuesStoreHolder, InsetsListener, n_2, SingleResultObserver {
    /**
     * Picks the default target in the int-only constructor and the `toString` branch. No other
     * method reads it.
     */
    @JvmField
    val kind: Int
    /**
     * Public and mutable, so whatever is assigned later replaces the object that every delegated
     * call casts to.
     */
    @JvmField
    var target: Any?

    constructor(kind: Int) {
        this.kind = kind
        target = initialTarget(kind)
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    companion object {
        /**
         * Kind 10 gives a null target. Any kind not listed falls through to `ViewBindings.create`.
         */
        private fun initialTarget(kind: Int): Any? = when (kind) {
            10 -> null
            5 -> AtomicReference<Any?>(null)
            8 -> SortedSet<h_2>(DepthComparator.INSTANCE)
            14 -> storeTarget()
            29 -> ConcurrentHashMap<Any?, Any?>(16)
            else -> ViewBindings.create(DefaultFactory(6))
        }


        /**
         * A store that is not disposed is entered and flagged before it is returned. If it is
         * already flagged, ComposeChecks reports the double entry first. A disposed store is
         * returned untouched.
         */
        private fun storeTarget(): ManagedValuesStore {
            val store = ManagedValuesStore()
            if (!store.disposed) {
                if (store.entered) {
                    ComposeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                store.enter()
                store.entered = true
            }
            return store
        }

        /**
         * SDK 30 and above get the API 30 controller, with its `view` field also set. Older
         * releases get the legacy controller.
         */
        private fun viewTarget(view: View): Any = if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30(view).also { it.view = view }
        } else {
            InsetsControllerLegacy(view)
        }
    }

    constructor(enabled: Boolean) : this(1, AtomicBoolean(enabled))

    constructor(view: View) : this(23, viewTarget(view))

    /**
     * Mode 0 opens the preferences file as private to the app.
     */
    constructor(context: Context) : this(
        18,
        context.getSharedPreferences("com.google.android.gms.appid", 0)
    ) {
        val sharedPreferences = target as SharedPreferences
        // The no-backup directory is left out of backups. So a missing marker file together with
        // non-empty preferences means the preferences came from a restore, and they are cleared.
        // On a fresh install the preferences are empty and nothing is cleared.
        val file = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // `createNewFile` returns false if the file appeared in the meantime. Clearing
                // happens only on the call that actually created the marker.
                if (file.createNewFile()) {
                    // Locks on this instance, the same monitor that the `@Synchronized`
                    // `clearPreferences` uses.
                    val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    constructor(controller: WindowInsetsController) : this(23, InsetsControllerApi30(null).also { it.controller = controller })

    constructor(view: TextView) : this(27, TextViewHelper(view))

    constructor(editText: EditText) : this(26, TaggedHolder(editText))

    /**
     * `acquireUnstableContentProviderClient` can return null. `queryProvider` and `close` both
     * allow for a null target.
     */
    constructor(context: Context, uri: Uri) : this(
        0,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    /**
     * Reports the unattached-node message through RuntimeChecks when `node.K()` is false, then
     * adds the node to the kind 8 set ordered by DepthComparator.
     */
    @Suppress("UNCHECKED_CAST")
    fun addNode(node: h_2) {
        if (!node.K()) {
            RuntimeChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (target as SortedSet<h_2>).add(node)
    }

    /**
     * Both `Long` sizes and the supplied offset pack x in the high half and y in the low half. For
     * example, an offset with x=5 and y=7 and bounds at left 100 and top 200 aligns 105
     * horizontally and 207 vertically. Only the horizontal pass depends on the layout direction.
     * The low result is masked so that a negative y cannot spill into x.
     */
    override fun measureOffset(bounds: IntBounds, containerSize: Long, layoutDirection: LayoutDirection, contentSize: Long): Long {
        val packed = ((target as Supplier2).invoke() as PackedOffset).packedValue
        // x sits in the high 32 bits, y in the low 32 bits.
        return (PositionMath.align(
            bounds.left + (packed shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (containerSize shr 32).toInt(),
            layoutDirection == LayoutDirection.Ltr
        ).toLong() shl 32) or
            (PositionMath.align(
                bounds.top + (packed and 0xFFFF_FFFFL).toInt(),
                (contentSize and 0xFFFF_FFFFL).toInt(),
                (containerSize and 0xFFFF_FFFFL).toInt(),
                true
            ).toLong() and 0xFFFF_FFFFL)
    }

    /**
     * Takes the second dot-separated segment, Base64-decodes it, and parses the text into a
     * KeyExpiryRecord with the target JsonFormat. Any exception, including a token with fewer than
     * two segments, is returned as ActionFailure2 and is not thrown.
     */
    fun parseJwt(jwt: String): ActionResult2 = try {
        val parts = StringUtils2.split(jwt, charArrayOf('.'), 6)
        val payloadBase64 = parts[1] as String
        val payloadBytes: ByteString? = Base64Codec.decode(payloadBase64)
        val payloadJson = if (payloadBytes != null) String(payloadBytes.a, CharsetConstants.DEFAULT) else null
        // A failed Base64 decode does not stop parsing here. The decoder receives empty text, and
        // anything it throws ends up in the catch.
        val json = payloadJson ?: ""
        val format = target as JsonFormat
        val claims = format.decode(json, KeyExpiryRecord.serializer() as Deserializer) as KeyExpiryRecord
        ActionSuccess2(claims)
    } catch (cause: Exception) {
        ActionFailure2(cause)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeNode(node: h_2): Boolean {
        if (!node.K()) {
            RuntimeChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (target as SortedSet<h_2>).remove(node)
    }

    /**
     * The RecyclerView update callbacks here and below forward their arguments unchanged to the
     * target.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (target as o1_2).notifyItemRangeChanged(position, count, payload)
    }

    /**
     * Returns the incoming insets unchanged. The app bar keeps them only while it fits system
     * windows, and otherwise stores null.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot {
        val result = insets
        val appBarLayout = target as AppBarLayout
        val viewMap: WeakHashMap<*, *> = ViewCompatRegistry.tagMap
        val topInsets = if (appBarLayout.getFitsSystemWindows()) insets else null
        // Comparing first means repeated equal insets cause no redraw change and no relayout.
        if (!Objects.equals(appBarLayout.g, topInsets)) {
            appBarLayout.g = topInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        return result
    }

    /**
     * Reports the item as handled only when the bottom navigation has a listener, which is cast to
     * HomeTabsNavigationFragment.
     */
    override fun e(
        currentMenu: p_2,
        item: MenuItem,
    ): Boolean {
        val listener = (target as BottomNavigationView).e
        if (listener != null) {
            (listener as HomeTabsNavigationFragment).onTabItemSelected(item)
            return true
        } else {
            return false
        }
    }

    /**
     * Both the entry call and the key lookup run under the disk object's monitor, so other code
     * locking that object cannot interleave between them. A null lookup gives null instead of a
     * handle.
     */
    fun readSnapshot(): SnapshotHandle? {
        val entry = target as y_2
        val disk = entry.d as coil.disk.a_2
        val snapshot: DiskCacheSnapshot? = synchronized(disk) {
            entry.b(true)
            disk.j((entry.c as DiskCacheEntry).key)
        }
        if (snapshot != null) {
            return SnapshotHandle(snapshot)
        }
        return null
    }

    override fun c(menu: p_2, allMenusAreClosing: Boolean) {
        if (menu is g0_2) {
            menu.k().c(false)
        }
        (target as m_2).e?.c(menu, allMenusAreClosing)
    }

    override fun onError(p1: Throwable) {
        (target as CompletionObserver).onError(p1)
    }

    /**
     * Two-level lookup: the descriptor selects an inner map, and the name selects the value. A
     * miss at either level returns null.
     */
    @Suppress("UNCHECKED_CAST")
    fun lookupCache(typeDescriptor: TypeDescriptor, qualifiedName: MultiTask): Any? {
        val map = (target as ConcurrentHashMap<Any?, Any?>)[typeDescriptor] as Map<Any?, Any?>?
        val value = if (map != null) map[qualifiedName] else null
        if (value == null) {
            return null
        }
        return value
    }

    override fun f(parentMenu: p_2): Boolean {
        val navigation = target as m_2
        if (parentMenu === navigation.c) {
            return false
        }
        navigation.y = ((parentMenu as g0_2).getItem() as r_2).a
        val listener = navigation.e
        if (listener != null) {
            return listener.f(parentMenu)
        }
        return false
    }

    /**
     * Passes `reqCookie` as the arguments for the fixed selection "query = ?". A RemoteException
     * is logged and yields null. Other exceptions propagate.
     */
    override fun queryProvider(uri: Uri, projection: Array<String>?, reqCookie: Array<String>?): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", reqCookie, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun l(menu: p_2) {
    }

    /**
     * String identifiers go to the "store" table and numeric values to "long_store". The opt-out
     * flag is stored as 1 or 0.
     */
    fun writeToDatabase(database: SQLiteDatabase) {
        val storage = target as LegacyStoreMigration
        val state = storage.legacyState
        storage.storeOwner.store.insertOrReplace(database, "store", "device_id", state.deviceId)
        storage.storeOwner.store.insertOrReplace(database, "store", "user_id", state.userId)
        storage.storeOwner.store.insertOrReplace(database, "long_store", "opt_out", if (state.optOut) 1L else 0L)
        storage.storeOwner.store.insertOrReplace(database, "long_store", "previous_session_id", state.previousSessionId)
        storage.storeOwner.store.insertOrReplace(database, "long_store", "last_event_time", state.lastEventTime)
    }

    /**
     * A nested class is resolved recursively through its outer class's inner-class scope, one
     * level per nesting depth. If that lookup finds no class descriptor, the result is null, with
     * no package fallback. A top-level class is searched only in the first package fragment for
     * the parent of `e()`.
     */
    fun findClassDescriptor(javaClass: JavaClassModel): ClassDescriptorModel? {
        val klass = javaClass as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a_2
        val methodKey = klass.e()
        val outer = klass.h()
        if (outer != null) {
            val outerDescriptor = findClassDescriptor(outer)
            val memberScope = outerDescriptor?.innerClassesScope()
            val contribution = memberScope?.findClassifier(klass.g(), NoLookupLocation.FROM_JAVA_LOADER)
            if (contribution is ClassDescriptorModel) {
                return contribution
            }
        } else if (methodKey != null) {
            val moduleFragments = (target as JavaPackageFragmentProvider).packageFragments(methodKey.parent())
            val fragment = CollectionUtils.firstOrNull(ArrayUtils.asList(moduleFragments)) as JavaPackageFragment?
            if (fragment != null) {
                val javaScope = fragment.packageScope.javaScope
                return javaScope.findClassByJavaClass(klass.g(), javaClass)
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun buildTraceProto(): TraceMessage {
        val builder = TraceMessage.builder()
        val metric = target as Trace
        builder.setName(metric.e())
        builder.setStartTime(metric.g().d())
        builder.setDuration(metric.g().c(metric.d()))
        for (counter in metric.c().values as Collection<com.google.firebase.perf.metrics.c_2>) {
            val name = counter.b()
            builder.putCounter(counter.a(), name)
        }
        val subtraces = metric.h()
        if (!subtraces.isEmpty()) {
            for (trace in subtraces as List<Trace>) {
                builder.addSubtrace(DelegatingWrapper(19, trace).buildTraceProto())
            }
        }
        val attributes = metric.attributes
        // The protobuf builder copies its message before direct mutation, so an instance it
        // already handed out is not changed.
        builder.copyOnWrite()
        TraceMessage.mutableAttributes(builder.instance as TraceMessage).putAll(attributes)
        val sessions = SessionConverter.toMessages(metric.f())
        // When the converter returns null, the message is built with no sessions.
        if (sessions != null) {
            val sessionList = Arrays.asList(*sessions)
            builder.copyOnWrite()
            TraceMessage.addAllSessions(builder.instance as TraceMessage, sessionList)
        }
        return builder.build() as TraceMessage
    }

    /**
     * A null target does nothing. AutoCloseable is tried first, which ContentProviderClient
     * implements from API 24. Then ExecutorService is tried, and otherwise `release` is called.
     */
    override fun close() {
        val client = target as ContentProviderClient?
        if (client != null) {
            if (client is AutoCloseable) {
                client.close()
                return
            }
            if (client is ExecutorService) {
                ExecutorShutdown.awaitClose(client)
                return
            }
            client.release()
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (target as o1_2).notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Only a kind 8 wrapper prints the contents of its depth-sorted set.
     */
    override fun toString(): String {
        if (kind != 8) {
            return super.toString()
        }
        return (target as SortedSet<*>).toString()
    }

    override fun onInserted(position: Int, count: Int) {
        (target as o1_2).notifyItemRangeInserted(position, count)
    }

    /**
     * `commit` writes synchronously, so the cleared state is on disk before the constructor
     * returns.
     */
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    override fun onRemoved(position: Int, count: Int) {
        (target as o1_2).notifyItemRangeRemoved(position, count)
    }

    override fun onSubscribe(disposable: DisposableRef) {
        (target as CompletionObserver).onSubscribe(disposable)
    }

    /**
     * Drops the item and signals completion to the wrapped observer.
     */
    override fun onSuccess(item: Any?) = (target as CompletionObserver).onComplete()
}
