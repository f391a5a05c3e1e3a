/*
 * Stores occlusion rules from three sources (API, manual, config) in one immutable State snapshot
 * held in an AtomicReference, and answers which occlusion applies to a given screen. Appliers and
 * removers copy the affected SourceStore, change the copy, and publish a new State by
 * compare-and-set; the clear methods swap in an empty store. Reads take one snapshot and resolve
 * full-screen and view-level occlusion independently. For each kind, sources are tried API, then
 * manual, then config; within a source, screen rules replace defaults and a fixed type order picks
 * the winner. The debug methods walk the same order to report which source and scope produced the
 * result.
 */
package com.uxcam.screenshot.occlusion

import java.util.EnumMap
import java.util.concurrent.atomic.AtomicReference

internal class OcclusionDecisionRepositoryImpl : OcclusionDecisionRepository {

    /**
     * Stores inside a published State are not edited by the code here; writers always work on
     * copies, so a reader holding one snapshot sees a consistent set of rules.
     */
    private val state = AtomicReference(State())

    /**
     * A default rule applies to every screen except those in excluded.
     */
    data class DefaultFullRule(
        val kind: FullScreenOcclusion,
        val excluded: Set<ScreenId>
    )

    data class DefaultViewRule(
        val kind: ViewLevelOcclusion,
        val excluded: Set<ScreenId>
    )

    /**
     * Per-screen maps are keyed by type, so a screen holds at most one occlusion per type;
     * applying the same type again overwrites it.
     */
    data class SourceStore(
        val screenFull: MutableMap<ScreenId, EnumMap<OcclusionType, FullScreenOcclusion>> = HashMap(),
        val defaultFull: EnumMap<OcclusionType, DefaultFullRule> = EnumMap(OcclusionType::class.java),
        val screenView: MutableMap<ScreenId, EnumMap<OcclusionType, ViewLevelOcclusion>> = HashMap(),
        val defaultView: EnumMap<OcclusionType, DefaultViewRule> = EnumMap(OcclusionType::class.java)
    ) {
        // Empties the four maps in place, whereas clearApi, clearConfig and clearManual replace
        // the whole store with a new one.
        fun clear() {
            screenFull.clear()
            defaultFull.clear()
            screenView.clear()
            defaultView.clear()
        }

        // Copies the outer maps and each per-screen EnumMap, so edits to the copy do not reach the
        // published store; occlusion values and excluded sets are shared, not copied.
        fun copy(): SourceStore = SourceStore(
            screenFull = screenFull.mapValuesTo(HashMap(screenFull.size)) { (_, map) -> EnumMap(map) },
            defaultFull = EnumMap(defaultFull),
            screenView = screenView.mapValuesTo(HashMap(screenView.size)) { (_, map) -> EnumMap(map) },
            defaultView = EnumMap(defaultView)
        )
    }

    /**
     * Field order does not set priority; resolution code lists the stores explicitly as api,
     * manual, config.
     */
    data class State(
        val api: SourceStore = SourceStore(),
        val manual: SourceStore = SourceStore(),
        val config: SourceStore = SourceStore()
    )

    /**
     * Under contention the transform may run several times, each time on the latest State, so
     * transforms only build a new State and touch nothing already published.
     */
    private fun mutate(transform: (State) -> State) {
        while (true) {
            val cur = state.get()
            val next = transform(cur)
            if (state.compareAndSet(cur, next)) return
        }
    }

    /* ---------- Appliers ---------- */

    override fun applyFromApi(rules: List<OcclusionRule>) = mutate { s ->
        val store = s.api.copy()
        rules.forEach { applyRule(store, it) }
        s.copy(api = store)
    }

    override fun applyFromConfig(rules: List<OcclusionRule>) = mutate { s ->
        val store = s.config.copy()
        rules.forEach { applyRule(store, it) }
        s.copy(config = store)
    }

    override fun applyFromApi(rule: OcclusionRule) = mutate { s ->
        val store = s.api.copy()
        applyRule(store, rule)
        s.copy(api = store)
    }

    override fun applyFromConfig(rule: OcclusionRule) = mutate { s ->
        val store = s.config.copy()
        applyRule(store, rule)
        s.copy(config = store)
    }

    /**
     * Takes only ScreenRule, so the manual store never gains defaults through this path.
     */
    override fun applyFromManual(rule: ScreenRule) = mutate { s ->
        val store = s.manual.copy()
        applyRule(store, rule)
        s.copy(manual = store)
    }

    override fun clearApi() = mutate { it.copy(api = SourceStore()) }
    override fun clearConfig() = mutate { it.copy(config = SourceStore()) }
    override fun clearManual() = mutate { it.copy(manual = SourceStore()) }

    /**
     * A null screen removes the default rule for the type; otherwise only that screen's rule is
     * removed.
     */
    override fun removeFromApi(type: OcclusionType, screen: ScreenId?) = mutate { s ->
        val store = s.api.copy(); removeRule(store, type, screen)
        s.copy(api = store)
    }

    override fun removeFromConfig(type: OcclusionType, screen: ScreenId?) = mutate { s ->
        val store = s.config.copy(); removeRule(store, type, screen)
        s.copy(config = store)
    }

    override fun removeFromManual(type: OcclusionType, screen: ScreenId) = mutate { s ->
        val store = s.manual.copy(); removeRule(store, type, screen)
        s.copy(manual = store)
    }

    /* ---------- Resolve ---------- */

    override fun resolve(screen: ScreenId): OcclusionDecision {
        // One snapshot serves both lookups, so full and view results come from the same State even
        // if a write lands meanwhile.
        val s = state.get()
        val full = resolveFullScreen(s, screen)
        val view = resolveViewLevel(s, screen)
        return OcclusionDecision(full, view)
    }

    override fun asDebugString(screen: ScreenId): String {
        val s = state.get()
        val f = fullInfo(s, screen)
        val v = viewInfo(s, screen)
        return buildString {
            append("screen="); append(screen.key)
            append(" | full={")
            // excludedCount is appended only when fullInfo sets it, which happens only for the
            // default scope.
            append(f?.let { "source=${it.source}, scope=${it.scope}, type=${it.type}, effect=${it.effect}${it.excludedCount?.let { c -> ", excludedCount=$c" } ?: ""}" } ?: "none")
            append("} | view={")
            append(v?.let { vi -> "source=${vi.source}, scope=${vi.scope}, type=${vi.type}${vi.excludedCount?.let { c -> ", excludedCount=$c" } ?: ""}" } ?: "none")
            append("}")
        }
    }

    /* ---------- Applying / Removing ---------- */

    private fun applyRule(store: SourceStore, rule: OcclusionRule) {
        // Exhaustive over ScreenRule and DefaultRule.
        when (rule) {
            is ScreenRule -> applyScreenRule(store, rule)
            is DefaultRule -> applyDefaultRule(store, rule)
        }
    }

    /**
     * The occlusion's own kind chooses the full-screen or view-level map, and its type is the key.
     */
    private fun applyScreenRule(store: SourceStore, rule: ScreenRule) {
        when (val kind = rule.kind) {
            is FullScreenOcclusion ->
                store.screenFull.getOrPut(rule.screen) { EnumMap(OcclusionType::class.java) }[kind.type] = kind
            is ViewLevelOcclusion ->
                store.screenView.getOrPut(rule.screen) { EnumMap(OcclusionType::class.java) }[kind.type] = kind
        }
    }

    /**
     * Replaces the whole default for that type, including its exclusion set; exclusions are not
     * merged.
     */
    private fun applyDefaultRule(store: SourceStore, rule: DefaultRule) {
        when (val kind = rule.kind) {
            is FullScreenOcclusion ->
                store.defaultFull[kind.type] = DefaultFullRule(kind = kind, excluded = rule.excluded)
            is ViewLevelOcclusion ->
                store.defaultView[kind.type] = DefaultViewRule(kind = kind, excluded = rule.excluded)
        }
    }

    /**
     * A type in neither priority list removes nothing; the two lists share no type, so at most one
     * branch acts.
     */
    private fun removeRule(store: SourceStore, type: OcclusionType, screen: ScreenId?) {
        if (screen != null) {
            if (isFullScreenType(type)) {
                store.screenFull[screen]?.remove(type)
                // Drops a screen's map once empty, so no empty map is left behind for that screen.
                if (store.screenFull[screen]?.isEmpty() == true) store.screenFull.remove(screen)
            }
            if (isViewLevelType(type)) {
                store.screenView[screen]?.remove(type)
                if (store.screenView[screen]?.isEmpty() == true) store.screenView.remove(screen)
            }
        } else {
            if (isFullScreenType(type)) store.defaultFull.remove(type)
            if (isViewLevelType(type)) store.defaultView.remove(type)
        }
    }

    /* ---------- Full-screen resolution ---------- */

    /** priority: API > MANUAL > CONFIG */
    private fun resolveFullScreen(root: State, screen: ScreenId): FullScreenOcclusion? {
        // The first source with any match wins. Example: API has default BLUR excluding screen A,
        // config has a screen rule OVERLAY for A; API yields null for A, manual yields null, so A
        // resolves to OVERLAY from config.
        listOf(root.api, root.manual, root.config).forEach { store ->
            resolveFullScreenForSource(store, screen)?.let { return it }
        }
        return null
    }

    private fun resolveFullScreenForSource(store: SourceStore, screen: ScreenId): FullScreenOcclusion? {
        // screen rules, when present, replace the defaults entirely
        val merged = EnumMap<OcclusionType, FullScreenOcclusion>(OcclusionType::class.java)
        // Example: screen has AI_TEXT and the default is OVERLAY; the result is AI_TEXT, since
        // defaults are skipped whenever a screen rule exists, despite OVERLAY's higher priority.
        store.screenFull[screen]?.let { merged.putAll(it) }
        if (store.screenFull[screen].isNullOrEmpty()) {
            store.defaultFull.forEach { (type, defRule) ->
                if (screen !in defRule.excluded) merged[type] = defRule.kind
            }
        }
        // Order is OVERLAY, then BLUR, then AI_TEXT.
        FULL_PRIORITY.forEach { type -> merged[type]?.let { return it } }
        return null
    }

    /* ---------- View-level resolution ---------- */

    /** priority: API > MANUAL > CONFIG */
    private fun resolveViewLevel(root: State, screen: ScreenId): ViewLevelOcclusion? {
        listOf(root.api, root.manual, root.config).forEach { store ->
            resolveViewLevelForSource(store, screen)?.let { return it }
        }
        return null
    }

    /**
     * Same screen-over-default and exclusion logic as the full-screen path, using the view-level
     * maps.
     */
    private fun resolveViewLevelForSource(store: SourceStore, screen: ScreenId): ViewLevelOcclusion? {
        val merged = EnumMap<OcclusionType, ViewLevelOcclusion>(OcclusionType::class.java)
        store.screenView[screen]?.let { merged.putAll(it) }
        if (store.screenView[screen].isNullOrEmpty()) {
            store.defaultView.forEach { (type, defRule) ->
                if (screen !in defRule.excluded) merged[type] = defRule.kind
            }
        }
        // VIEW_PRIORITY holds a single type, so this returns that type's rule or null.
        VIEW_PRIORITY.forEach { type -> merged[type]?.let { return it } }
        return null
    }

    /* ---------- Debug metadata ---------- */

    data class FullInfo(
        val source: Source,
        val scope: String,           // "screen" | "default"
        val type: OcclusionType,
        val effect: Effect,
        val excludedCount: Int? = null
    )
    data class ViewInfo(
        val source: Source,
        val scope: String,           // "screen" | "default"
        val type: OcclusionType,
        val excludedCount: Int? = null
    )

    /**
     * Walks sources in the same order as resolveFullScreen so the debug text names the source and
     * scope of the rule that resolve would pick.
     */
    private fun fullInfo(root: State, screen: ScreenId): FullInfo? {
        val sources = listOf(Source.API to root.api, Source.MANUAL to root.manual, Source.CONFIG to root.config)
        for ((src, store) in sources) {
            // screen override first
            val screenMap = store.screenFull[screen]
            if (screenMap != null) {
                FULL_PRIORITY.firstOrNull { screenMap[it] != null }?.let { type ->
                    val effect = when (type) {
                        OcclusionType.OVERLAY, OcclusionType.BLUR -> Effect.BLOCKING
                        OcclusionType.AI_TEXT -> Effect.TRANSFORM
                        else -> Effect.BLOCKING
                    }
                    return FullInfo(src, "screen", type, effect)
                }
            }
            // default
            if (store.defaultFull.isNotEmpty()) {
                // honor exclusions for default
                val defaultMap = EnumMap<OcclusionType, FullScreenOcclusion>(OcclusionType::class.java)
                // Excluded screens are left out before choosing by priority, matching
                // resolveFullScreenForSource.
                store.defaultFull.forEach { (t, dr) -> if (screen !in dr.excluded) defaultMap[t] = dr.kind }
                FULL_PRIORITY.firstOrNull { defaultMap[it] != null }?.let { type ->
                    val effect = when (type) {
                        OcclusionType.OVERLAY, OcclusionType.BLUR -> Effect.BLOCKING
                        OcclusionType.AI_TEXT -> Effect.TRANSFORM
                        else -> Effect.BLOCKING
                    }
                    // excludedCount is the size of the winning default's exclusion set, not a
                    // count of skipped rules.
                    return FullInfo(src, "default", type, effect, excludedCount = store.defaultFull[type]?.excluded?.size)
                }
            }
        }
        return null
    }

    private fun viewInfo(root: State, screen: ScreenId): ViewInfo? {
        val sources = listOf(Source.API to root.api, Source.MANUAL to root.manual, Source.CONFIG to root.config)
        for ((src, store) in sources) {
            // A screen map with no matching type falls through to the defaults, like the empty-map
            // check in resolve.
            store.screenView[screen]?.let { m ->
                VIEW_PRIORITY.firstOrNull { m[it] != null }?.let { type ->
                    return ViewInfo(src, "screen", type)
                }
            }
            if (store.defaultView.isNotEmpty()) {
                val defaultMap = EnumMap<OcclusionType, ViewLevelOcclusion>(OcclusionType::class.java)
                store.defaultView.forEach { (t, dr) -> if (screen !in dr.excluded) defaultMap[t] = dr.kind }
                VIEW_PRIORITY.firstOrNull { defaultMap[it] != null }?.let { type ->
                    return ViewInfo(src, "default", type, store.defaultView[type]?.excluded?.size)
                }
            }
        }
        return null
    }

    companion object {
        /**
         * List order is the resolution priority, and membership also classifies a type as
         * full-screen or view-level for removal.
         */
        private val FULL_PRIORITY = listOf(OcclusionType.OVERLAY, OcclusionType.BLUR, OcclusionType.AI_TEXT)
        private val VIEW_PRIORITY = listOf(OcclusionType.OCCLUDE_ALL_TEXT_FIELDS)

        private fun isFullScreenType(type: OcclusionType) = type in FULL_PRIORITY
        private fun isViewLevelType(type: OcclusionType) = type in VIEW_PRIORITY
    }
}
