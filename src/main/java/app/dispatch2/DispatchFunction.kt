/*
 * Runs one zero-argument callback whose behaviour is chosen by the integer kind, with the two
 * captured values cast to whatever that branch needs. The branches cover Compose slot-table and
 * scatter-set walks, text styles and links, lazy grid and pager item providers,
 * kotlinx.serialization descriptor and JSON-name building, WorkManager listener and transaction
 * steps, and Braze SDK startup, user switching and event dispatch. Each call takes exactly one
 * branch and returns that branch's result, or Unit for the side-effect branches. Apart from the
 * captured objects, the only state is the fields on fg.a0_2 and yg.e_2 that the Braze branches
 * read and write. Every branch casts first and second without checking, so the kind must match the
 * objects passed in.
 */
package app.dispatch2

import app.dispatch2.t_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.g0_2
import androidx.work.impl.WorkDatabase
import app.core2.ba_2
import app.core2.c9_2
import app.core2.cf_2
import app.core2.da_2
import app.core2.f5_2
import app.core2.g8_2
import app.core2.i0_2
import app.core2.k5_2
import app.core2.ld
import app.core2.n5_2
import app.core2.q5_2
import app.core2.v9_2
import app.core2.wb
import app.core2.xh_2
import app.core2.zc
import c5.n0_2
import co.fentetia.global.UniversalApplication
import co.fentetia.global.config.platform.PlatformConfig
import com.braze.enums.DataStoreKey
import com.braze.storage.DataStoreProvider
import com.braze.support.BrazeLogger.Priority
import d40.m1_2
import java.util.concurrent.locks.ReentrantLock
import k2.m0
import k2.z0_2
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.internal.JsonException
import l3.b1_2
import l3.c1_2
import l3.f0_2
import l3.g2_2
import l3.m2_2
import l3.n2_2
import l3.p2_2
import l3.y0_2
import l3.y2_2
import m3.o0_2
import app.textfield.d1_2
import util.scatter.h0_2

/**
 * Shared lambda body for several call sites; [kind] selects which one runs.
 */
class DispatchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : i00.a_2 {
    /**
     * Each branch casts first and second to its own types, so a kind paired with the wrong objects
     * ends in a ClassCastException rather than a wrong result.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            // Passes second as the input to the b member of the Regex held in first and returns
            // whatever b gives back.
            0 -> return (this.first as Regex).b(this.second as CharSequence)
            1 -> {
                val data = this.first as a4.g_2
                val target = this.second
                // Looks for the target in the composition's slot table, first as a group node and
                // then among each group's slots, and turns the hit into a path that is wrapped in
                // a4.a_2.
                val composition: l3.n_2 = data.a
                val slotTable: n2_2 = composition.c
                val reader: m2_2 = slotTable.m()
                // Locate the group, or the slot within it, that holds the target.
                var location: a4.l_2? = null
                // The reader is closed in finally, so an exception during the scan still releases
                // it before the second reader is opened further down.
                try {
                    var group = 0
                    search@ while (group < slotTable.b) {
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            // A match is either the object itself or a g2_2 wrapper whose a field
                            // holds it, so wrapped values are still found.
                            if (node === target || (node as? g2_2)?.a === target) {
                                location = a4.l_2(group, null)
                                break@search
                            }
                        }
                        val groupInfo = reader.b
                        val slotStart = p2_2.d(groupInfo, group)
                        val nextGroup = group + 1
                        // Each group takes five ints in groupInfo, and the fifth holds where its
                        // slots start, so the next group's entry marks the end of this group;
                        // after the last group, reader.e is used instead. For example, slots
                        // starting at 10 for this group and 13 for the next give three slots.
                        val slotCount =
                            (if (nextGroup < reader.c) groupInfo[nextGroup * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val slotValue = reader.h(group, slot)
                            if (slotValue === target || (slotValue as? g2_2)?.a === target) {
                                location = a4.l_2(group, slot)
                                break@search
                            }
                        }
                        group = nextGroup
                    }
                } finally {
                    reader.c()
                }
                // When nothing matched, the path is empty rather than null.
                val path = if (location != null) {
                    val group = location.a
                    val slot = location.b
                    // A fresh reader is needed because the search reader was closed in the finally
                    // block above.
                    val groupReader: m2_2 = slotTable.m()
                    val sourcePath = try {
                        k00.a_2.F0(groupReader, group, slot)
                    } finally {
                        groupReader.c()
                    }
                    tz.v_2.s1(sourcePath, composition.r())
                } else {
                    emptyList<Any?>()
                }
                return a4.a_2(path)
            }
            2 -> {
                val controller = this.first as androidx.work.impl.constraints.controllers.a_2
                val listener = this.second as ab.a_2
                // The remove and the emptiness check happen inside one lock on tracker.c, so only
                // the removal that leaves the set empty calls tracker.d(). Removing a listener
                // that is not present changes nothing.
                val tracker: bb.g_2 = controller.a
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
                return Unit
            }
            3 -> {
                val node = this.first as androidx.compose.foundation.j_2
                val scope = this.second as b5.c0_2
                // Recomputes node.w from node.r using the scope's size, its layout direction and
                // the scope itself.
                node.w = node.r.a(scope.a.e(), scope.layoutDirection, scope)
                return Unit
            }
            4 -> {
                (this.first as Ref.ObjectRef<Any?>).a =
                    b5.g_2.h(this.second as g0_2, androidx.compose.ui.layout.i_2.a)
                return Unit
            }
            5 -> {
                val configFactory = this.first as (UniversalApplication) -> Any?
                val application = this.second as UniversalApplication
                UniversalApplication.f
                // The factory's result is cast to PlatformConfig, so a factory that returns
                // another type fails here with a ClassCastException.
                return configFactory.invoke(application) as PlatformConfig
            }
            6 -> {
                val action = this.first as i00.a_2
                val clickState = this.second as b1_2
                val currentTimeMillis = System.currentTimeMillis()
                val lastClick = clickState as y2_2
                // Ignore repeated triggers within 500 ms.
                if (currentTimeMillis - lastClick.j() > 500L) {
                    lastClick.k(currentTimeMillis)
                    action.invoke()
                }
                return Unit
            }
            7 -> {
                val serializer = this.first as d40.d0_2
                val serialName = this.second as String
                // Uses the descriptor already held in serializer.c if there is one. Otherwise it
                // builds one from the enum constants' names, in declaration order.
                var descriptor: m1_2? = serializer.c as d40.c0_2?
                if (descriptor == null) {
                    val values = serializer.b as Array<Enum<*>>
                    descriptor = d40.c0_2(serialName, values.size)
                    for (value in values) {
                        descriptor.j(value.name, false)
                    }
                }
                // A descriptor built here is only returned and not stored back into serializer.c,
                // so each call made while c is null builds a new one.
                return descriptor
            }
            8 -> {
                val serialName = this.first as String
                val serializer = this.second as d40.d0_2
                // Builds a descriptor named serialName of kind b40.n_2.f with no type parameters,
                // letting a3.e0_2(10, serializer) fill in its elements.
                return lk.g_2.z(serialName, b40.n_2.f, arrayOf<b40.h_2>(), a3.e0_2(10, serializer))
            }
            9 -> {
                val processor = this.first as androidx.work.impl.b_2
                val workSpecId = this.second as String
                val database: WorkDatabase = processor.c
                // The first step runs inside a database transaction. wa.g_2.b is only called after
                // runInTransaction returns, so it runs once that work has finished.
                database.runInTransaction(eb.a_2(database, workSpecId, processor, 1))
                wa.g_2.b(processor.b, database, processor.e)
                return Unit
            }
            10 -> {
                val descriptor = this.first as b40.h_2
                val json = this.second as e40.b_2
                // Builds a map from each alternative JSON name to the index of the element that
                // declares it, so a decoder can look up an element by any of its names.
                val map = LinkedHashMap<String, Int>()
                json.a
                f40.j_2.h(descriptor, json)
                val elementCount = descriptor.d()
                for (index in 0 until elementCount) {
                    val annotations: Iterable<*> = descriptor.f(index)
                    val jsonNamesList = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is e40.u_2) {
                            jsonNamesList.add(annotation)
                        }
                    }
                    // tz.v_2.y1 reduces the filtered list to a single nullable annotation.
                    // Elements without one add no names.
                    val jsonNames = tz.v_2.y1(jsonNamesList) as e40.u_2?
                    if (jsonNames != null) {
                        val names: Array<String>? = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                val elementKind = if (descriptor.kind == b40.m_2.c) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name that is already taken throws, whether another element or
                                // this same element's own list uses it twice. For example, element
                                // 0 and element 2 both listing "id" throws, and the message names
                                // both elements.
                                if (map.containsKey(name)) {
                                    val message = "The suggested name '" + name + "' for " + elementKind + " " +
                                        descriptor.e(index) + " is already one of the names for " + elementKind +
                                        " " + descriptor.e((kotlin.collections.a_2.n0(name, map) as Number).toInt()) +
                                        " in " + descriptor
                                    throw JsonException(message)
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // An empty result is returned as emptyMap() rather than as the LinkedHashMap built
                // here.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            11 -> {
                val events = this.first as ArrayList<*>
                val braze = this.second as fg.a0_2
                bo.app.g0_2.i.a(events)
                // If xh_2's j.d() is true, the events go straight to x.d. Otherwise the branch
                // logs and posts an i0_2 event through i instead.
                if ((braze.f() as xh_2).j.d()) {
                    Ref.ObjectRef<Any?>()
                    Ref.ObjectRef<Any?>()
                    (braze.f() as xh_2).x.d(events)
                } else {
                    yg.e_2.e(braze, Priority.I, null, false, fg.f_2(7), 6)
                    (braze.f() as xh_2).i.b(i0_2(), i0_2::class.java)
                }
                return Unit
            }
            12 -> {
                val braze = this.first as fg.a0_2
                val event = this.second as lh.c_2
                (braze.g as g8_2).d(kg.c_2::class.java, event)
                return Unit
            }
            13 -> {
                val braze = this.first as fg.a0_2
                val userId = this.second as String?
                val priority = Priority.I
                yg.e_2.e(braze, priority, null, false, ah.b_2(userId, 17), 6)
                // A null id, or one that t_2.Y1 rejects, only logs a warning. An id equal to the
                // current one logs and changes nothing.
                if (userId != null && !t_2.Y1(userId)) {
                    if ((braze.e() as ld).b() == userId) {
                        yg.e_2.e(braze, priority, null, false, ah.b_2(userId, 18), 6)
                    } else {
                        (braze.e() as ld).a(userId)
                        val deviceCache: k5_2 = (braze.f() as xh_2).h
                        deviceCache.e()
                        braze.l()
                    }
                } else {
                    yg.e_2.e(braze, Priority.W, null, false, fg.s_2(9), 6)
                }
                return Unit
            }
            14 -> {
                val braze = this.first as fg.a0_2
                val context = this.second as Context
                val logger = yg.e_2.a
                braze.a()
                braze.i = hg.c_2(braze.b)
                val companion: fg.z_2 = fg.a0_2.Companion
                val config = braze.c()
                // Failing to read the API key is logged and treated as a missing key, so startup
                // goes on with braze.e set to false.
                val apiKey: String? = try {
                    config.brazeApiKey.a
                } catch (e: Exception) {
                    yg.e_2.e(companion, Priority.E, e, false, fg.j_2(17), 4)
                    null
                }
                braze.e = !(apiKey == null || t_2.Y1(apiKey))
                val delayedInitStorage: f5_2 = fg.z_2.b(braze.b)
                val delayedInitConfig = braze.c()
                val dataStore: DataStoreProvider = delayedInitStorage.a
                val key = DataStoreKey.DELAYED_INIT_SET_DURING_RUNTIME_FLAG
                val setDuringRuntime = dataStore.readBoolean(key, false)
                // Writes the delayed-init flag only if the runtime flag is not set and the config
                // enables delayed initialization.
                if (setDuringRuntime != true && delayedInitConfig.isDelayedInitializationEnabled) {
                    delayedInitStorage.b(true)
                }
                // Reads the runtime flag again after the possible write above, so the analytics
                // behaviour is stored only while that flag is still not set.
                if (delayedInitStorage.a.readBoolean(key, false) != true) {
                    delayedInitStorage.c(delayedInitConfig.delayedInitializationAnalyticsBehavior)
                }
                val loggerInitialLogLevel = braze.c().loggerInitialLogLevel
                // The configured level is applied only while yg.e_2.c is false, meaning the first
                // time through. If yg.e_2.b is already set, a warning is logged instead.
                if (!yg.e_2.c) {
                    if (!yg.e_2.b) {
                        yg.e_2.c = true
                        yg.e_2.e = loggerInitialLogLevel
                    } else {
                        yg.e_2.e(logger, Priority.W, null, false, i2.z_2(loggerInitialLogLevel, 2), 6)
                    }
                }
                val brazeTag = yg.e_2.b("log.tag.BRAZE")
                // Either log tag set to "verbose" forces the level to 2, unless yg.e_2.b was
                // already set. Afterwards yg.e_2.b is set to true, so later startups take the
                // warning path.
                if ("verbose".equals(t_2.A2(yg.e_2.b("log.tag.APPBOY")).toString(), ignoreCase = true) ||
                    "verbose".equals(t_2.A2(brazeTag).toString(), ignoreCase = true)
                ) {
                    if (!yg.e_2.b) {
                        yg.e_2.c = true
                        yg.e_2.e = 2
                    } else {
                        yg.e_2.e(logger, Priority.W, null, false, i2.z_2(2, 2), 6)
                    }
                    yg.e_2.b = true
                    yg.e_2.e(logger, Priority.I, null, false, v3.b_2(8), 6)
                }
                // The enablement object is created once from the context and cached in fg.a0_2.u
                // for later calls.
                var sdkEnablement: cf_2? = fg.a0_2.u
                if (sdkEnablement == null) {
                    sdkEnablement = cf_2(context)
                    fg.a0_2.u = sdkEnablement
                }
                // When this path is taken, fg.a0_2.s is set under lock l, and any existing
                // instance in fg.a0_2.o is passed to fg.a0_2.n while that lock is still held.
                if (sdkEnablement.a() || companion.d()) {
                    yg.e_2.e(companion, Priority.I, null, false, fg.s_2(21), 6)
                    val instanceLock: ReentrantLock = fg.a0_2.l
                    instanceLock.lock()
                    try {
                        fg.a0_2.s = true
                        val instance = fg.a0_2.o
                        if (instance != null) {
                            fg.a0_2.n(instance, e40.n_2(23), fg.c_2(instance, 1), 14)
                        }
                    } finally {
                        instanceLock.unlock()
                    }
                }
                // Builds the instance's providers and user state from the application context and
                // API key. They must exist before xh_2 is built below, which receives them.
                val brazeApiKey = braze.c().brazeApiKey.a
                braze.j = zc(braze.b, brazeApiKey)
                braze.f = q5_2(braze.b, brazeApiKey)
                braze.c = wb(braze.b)
                val userContext = braze.b
                braze.h = ld(userContext, braze.c())
                val customEndpoint = braze.c().customEndpoint
                // The custom endpoint is used only when it is non-null and t_2.Y1 does not reject
                // it. If yg.o_2.e.a flags it, a block of warnings is logged before the provider is
                // installed.
                if (customEndpoint != null && !t_2.Y1(customEndpoint)) {
                    val endpoint = braze.c().customEndpoint
                    val endpointNeedsWarning: Boolean
                    if (endpoint != null) {
                        endpointNeedsWarning = yg.o_2.e.a(endpoint)
                    } else {
                        yg.o_2.a
                        endpointNeedsWarning = false
                    }
                    if (endpointNeedsWarning) {
                        val priority = Priority.W
                        yg.e_2.e(braze, priority, null, false, fg.f_2(17), 6)
                        yg.e_2.e(braze, priority, null, false, fg.f_2(27), 6)
                        yg.e_2.e(braze, priority, null, false, fg.s_2(0), 6)
                        yg.e_2.e(braze, priority, null, false, fg.f_2(27), 6)
                        yg.e_2.e(braze, priority, null, false, fg.s_2(1), 6)
                        yg.e_2.e(braze, priority, null, false, fg.s_2(2), 6)
                        yg.e_2.e(braze, priority, null, false, fg.s_2(3), 6)
                        yg.e_2.e(braze, priority, null, false, fg.s_2(4), 6)
                        yg.e_2.e(braze, priority, null, false, fg.s_2(5), 6)
                        yg.e_2.e(braze, priority, null, false, fg.f_2(27), 6)
                        yg.e_2.e(braze, priority, null, false, fg.f_2(17), 6)
                    }
                    val endpointForProvider = braze.c().customEndpoint
                    // ReentrantLock lets the holding thread take p a second time, and each lock
                    // call is matched by its own unlock, so fg.a0_2.q is written while p is held.
                    val endpointLock: ReentrantLock = fg.a0_2.p
                    endpointLock.lock()
                    try {
                        val endpointProvider = fg.y_2(endpointForProvider)
                        endpointLock.lock()
                        try {
                            fg.a0_2.q = endpointProvider
                        } finally {
                            endpointLock.unlock()
                        }
                    } finally {
                        endpointLock.unlock()
                    }
                }
                // One catch covers both push registrations and braze.q(), so a failure in any of
                // them is logged and startup goes on to build xh_2.
                try {
                    if (braze.c().isFirebaseCloudMessagingRegistrationEnabled) {
                        val registrationData: da_2 = braze.e()
                        val firebaseRegistrar = c9_2(context, registrationData)
                        // The sender id is passed on only when firebaseRegistrar.a() succeeds and
                        // the config supplies a key. Otherwise a warning or info line is logged.
                        if (firebaseRegistrar.a()) {
                            yg.e_2.e(braze, Priority.I, null, false, fg.f_2(18), 6)
                            val senderIdKey = braze.c().firebaseCloudMessagingSenderIdKey
                            if (senderIdKey != null) {
                                firebaseRegistrar.a(senderIdKey)
                            }
                        } else {
                            yg.e_2.e(braze, Priority.W, null, false, fg.f_2(19), 6)
                        }
                    } else {
                        yg.e_2.e(braze, Priority.I, null, false, fg.f_2(20), 6)
                    }
                    if (braze.c().isAdmMessagingRegistrationEnabled) {
                        val admSupport: bo.app.g_2 = bo.app.h_2.c
                        val appContext = braze.b
                        // ADM registration runs only when both checks on bo.app.h_2.c pass for the
                        // app context.
                        if (admSupport.a() && admSupport.a(appContext)) {
                            yg.e_2.e(braze, Priority.I, null, false, fg.f_2(21), 6)
                            val admContext = braze.b
                            val registrationData: da_2 = braze.e()
                            bo.app.h_2(admContext, registrationData).a()
                        } else {
                            yg.e_2.e(braze, Priority.W, null, false, fg.f_2(22), 6)
                        }
                    } else {
                        yg.e_2.e(braze, Priority.I, null, false, fg.f_2(23), 6)
                    }
                    braze.q()
                } catch (e: Exception) {
                    yg.e_2.e(braze, Priority.E, e, false, fg.f_2(24), 4)
                }
                val priority = Priority.V
                yg.e_2.e(braze, priority, null, false, fg.f_2(25), 6)
                try {
                    val appContext = braze.b
                    val offlineUserStorageProvider: wb = braze.c
                    val configuration = braze.c()
                    val eventMessenger: ba_2 = braze.g
                    val deviceIdProvider: q5_2 = braze.f
                    val registrationData: da_2 = braze.e()
                    val pushDeliveryManager: zc = braze.j
                    val sdkFlagR = fg.a0_2.r
                    val sdkFlagS = fg.a0_2.s
                    // Reuses the storage cached in fg.a0_2.y, creating it from the context and
                    // config if it is missing, and writes it back either way.
                    var sdkEnablementStorage: v9_2? = fg.a0_2.y
                    if (sdkEnablementStorage == null) {
                        sdkEnablementStorage = n5_2(braze.b, braze.c())
                    }
                    fg.a0_2.y = sdkEnablementStorage
                    val sdkFlagT = fg.a0_2.t
                    // The xh_2 built here is what braze.f() returns in the other Braze branches. A
                    // failure is logged and passed to braze.j(e) instead of being thrown.
                    braze.p(
                        xh_2(
                            appContext,
                            offlineUserStorageProvider,
                            configuration,
                            eventMessenger,
                            deviceIdProvider,
                            registrationData,
                            pushDeliveryManager,
                            sdkFlagR,
                            sdkFlagS,
                            sdkEnablementStorage,
                            sdkFlagT
                        )
                    )
                    yg.e_2.e(braze, priority, null, false, fg.f_2(26), 6)
                } catch (e: Exception) {
                    yg.e_2.e(braze, Priority.E, e, false, fg.f_2(28), 4)
                    braze.j(e)
                }
                yg.e_2.e(braze, Priority.V, null, false, fg.f_2(29), 6)
                return Unit
            }
            15 -> {
                val itemProviderState = this.first as f0_2
                val gridState = this.second as androidx.compose.foundation.lazy.grid.b_2
                val content = itemProviderState.value as j2.h_2
                val range = gridState.d.f.value as o00.k_2
                // The key-to-index map is built from the range read from gridState and the current
                // content, and it goes into the returned item provider along with them.
                val keyIndexMap = f40.l_2(range, content)
                return j2.k_2(gridState, content, keyIndexMap)
            }
            16 -> {
                val owner = this.first as x3.g_2
                val parent = this.second as x3.c_2
                // Builds a z0_2 for owner under parent, starting from an empty map.
                return z0_2(owner, emptyMap(), parent)
            }
            17 -> {
                val pageProviderState = this.first as f0_2
                val pagerState = this.second as androidx.compose.foundation.pager.e_2
                val content = pageProviderState.value as l2.o_2
                // Same steps as the grid branch, with the range taken from the pager state's m0
                // value.
                val range = (pagerState.d.f as m0).value as o00.k_2
                val keyIndexMap = f40.l_2(range, content)
                return l2.p_2(pagerState, content, keyIndexMap)
            }
            18 -> {
                val composition = this.first as l3.n_2
                val reference = this.second as y0_2
                // Passes the reference's a, g and b fields to composition.p, together with true.
                composition.p(reference.a, reference.g, reference.b, true)
                return Unit
            }
            19 -> {
                val set: androidx.collection.e_2 = this.first as h0_2
                val observer = this.second as l3.a0_2
                val elements = set.b
                val metadata = set.a
                // The metadata holds one byte per slot, eight to a long. lastIndex is the last
                // word that is scanned.
                val lastIndex = metadata.size - 2
                // Walk every occupied slot recorded in the set's metadata words.
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // The test holds only when every byte has its top bit set and its lowest
                        // bit clear, so any word with a byte below 128 is scanned.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every word before lastIndex and 7 for the word at
                            // lastIndex. For example, index equal to lastIndex makes (0).inv()
                            // ushr 31 equal 1.
                            val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // Bytes below 128 mark occupied slots. The element index is the
                                // word index times eight plus the byte position.
                                if ((word and 0xffL) < 128L) {
                                    val element = elements[(index shl 3) + slot]
                                    (observer as l3.t_2).A(element)
                                }
                                word = word shr 8
                            }
                            // Only the last word gives a count other than 8, so this break ends
                            // the walk after it. A last word with no occupied byte ends at the
                            // index check below instead.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                return Unit
            }
            20 -> {
                val layoutInfo = this.first as p5.f0_2
                val layoutState = this.second as c1_2
                // The state is replaced only when b differs, as judged by k5.c1_2.b, or when c
                // differs. Matching values leave layoutState untouched.
                if (!k5.c1_2.b(layoutInfo.b, (layoutState.value as p5.f0_2).b) ||
                    layoutInfo.c != (layoutState.value as p5.f0_2).c
                ) {
                    layoutState.value = layoutInfo
                }
                return Unit
            }
            21 -> {
                val textScope = this.first as androidx.compose.foundation.text.h_2?
                var style = this.second as k5.i_2?
                if (textScope != null) {
                    val transforms = textScope.c
                    val resolved: k5.i_2?
                    if (transforms.isEmpty()) {
                        resolved = textScope.b
                    } else {
                        val builder = d1_2(textScope.b)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms[i] as (d1_2) -> Any?).invoke(builder)
                        }
                        resolved = builder.b
                    }
                    // The result overwrites textScope.b, so the next call applies the transforms
                    // again on top of this result. A null result leaves the incoming style as the
                    // return value.
                    textScope.b = resolved
                    if (resolved != null) {
                        style = resolved
                    }
                }
                return style
            }
            22 -> {
                val link = this.first as k5.g_2
                val uriHandler = this.second as n0_2
                val annotation = link.a as k5.p_2
                // Both annotation kinds let their listener take over the click. Only the k5.o_2
                // kind, when it has no listener, opens its URL itself.
                if (annotation is k5.o_2) {
                    val listener = annotation.c
                    if (listener != null) {
                        listener.a(annotation)
                    } else {
                        try {
                            val url = annotation.a
                            try {
                                val context: Context = uriHandler.a
                                val uri = Uri.parse(url)
                                // Opens the URL with an ACTION_VIEW intent from the handler's
                                // context.
                                context.startActivity(Intent("android.intent.action.VIEW", uri))
                            } catch (e: ActivityNotFoundException) {
                                val message = j6.d_2.h('.', "Can't open ", url)
                                // A missing activity is rethrown as an IllegalArgumentException.
                                // The outer catch then swallows it, along with any other
                                // IllegalArgumentException, so the click does nothing.
                                throw IllegalArgumentException(message, e)
                            }
                        } catch (ignored: IllegalArgumentException) {
                        }
                    }
                } else if (annotation is k5.n_2) {
                    val listener = annotation.c
                    if (listener != null) {
                        listener.a(annotation)
                    }
                }
                return Unit
            }
            23 -> {
                val key = this.first as ue.k_2
                val type = this.second as p00.d_2
                // Pairs the key with the type and passes the pair to o0_2.T, returning its result.
                return o0_2.T(Pair(key, type))
            }
            24 -> {
                (this.first as k80.b_2).h(this.second as q80.a_2)
                return Unit
            }
            25 -> {
                (this.first as l30.d_2).e(this.second)
                return Unit
            }
            // Builds a log message that contains both the user id and the API key.
            26 -> return v4.k_2.u("Generating MD5 for user id: ", this.first as String, " apiKey: ", this.second as String)
            else -> {
                // Every kind outside 0 through 26 lands here and needs a String and a z30.e_2, so
                // any other pairing fails at the casts.
                val serialName = this.first as String
                val serializer = this.second as z30.e_2
                return lk.g_2.z(serialName, b40.d_2.c, arrayOf<b40.h_2>(), z30.d_2(serializer, 0))
            }
        }
    }

    /**
     * Creates a kind-22 instance, storing link as first and uriHandler as second.
     */
    constructor(
        textScope: androidx.compose.foundation.text.h_2?,
        link: k5.g_2,
        uriHandler: n0_2
    ) : this(22, link, uriHandler)
}
