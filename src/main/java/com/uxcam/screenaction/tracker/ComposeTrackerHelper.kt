/*
 * Finds the Jetpack Compose element under a touch point and returns it as a ScreenAction. A
 * gesture call first stores the screen tag, overlay mode and screen height in object-level state.
 * On the main thread it then reads the root semantics node through the reflected semanticsOwner
 * field of AndroidComposeView. It walks that tree depth-first and collects each trackable node as
 * a ScreenAction with a padded screen-space rect, paired with a warning string. The hit is the
 * last collected rect that contains the gesture point. The collected list is kept between calls
 * and replaced only by a non-empty fresh list; fetchNewData refreshes it from a given view.
 */
package com.uxcam.screenaction.tracker

import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

import com.uxcam.internals.screenaction.ComposeWidgetType
import com.uxcam.internals.screenaction.SemanticsTypeResolver
import com.uxcam.screenaction.models.GestureData
import com.uxcam.screenaction.models.ScreenAction
import com.uxcam.screenaction.models.ViewRootData

import app.dispatch2.c0_2
import app.dispatch2.t_2
import app.conversation.rendering.i_2
import app.work.v_2

import java.lang.reflect.Field
import java.util.Locale

/**
 * Helper class to handle Jetpack Compose specific screen action detection.
 */
object ComposeTrackerHelper {
    /**
     * Each rect grows by this many pixels on every side, so a touch just outside a node's bounds
     * still counts as a hit on it.
     */
    private const val BOUNDS_PADDING = 4
    private const val MAX_IDENTIFIER_LENGTH = 22

    private const val RADIO_BUTTON_WARNING = "RadioButton has no label. Add click listener to wrapping Row/Column."
    private const val ANDROID_COMPOSE_VIEW_CLASS = "androidx.compose.ui.platform.AndroidComposeView"
    private const val SEMANTICS_OWNER_FIELD = "semanticsOwner"
    private const val TAG_EVENT = "UXCam: Event"

    /**
     * Class.forName throws if the class cannot be loaded. A Kotlin lazy whose initializer threw is
     * not cached, so the next access tries again.
     */
    val androidComposeViewClass: Class<*> by lazy {
        Class.forName(ANDROID_COMPOSE_VIEW_CLASS)
    }

    /**
     * Null when the class or field cannot be resolved. extractSemanticsOwner then yields null and
     * lookups report no action instead of failing. isAccessible lets Field.get read the field
     * whatever its visibility.
     */
    private val semanticsOwnerField: Field? by lazy {
        try {
            androidComposeViewClass.getDeclaredField(SEMANTICS_OWNER_FIELD).apply { isAccessible = true }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Set of trackable widget types
     */
    private val trackableNodeTypes: Set<ComposeWidgetType> = setOf(
        ComposeWidgetType.RADIO_BUTTON,
        ComposeWidgetType.BUTTON,
        ComposeWidgetType.EDIT_TEXT,
        ComposeWidgetType.IMAGE,
        ComposeWidgetType.SWITCH,
        ComposeWidgetType.SEEK_BAR,
        ComposeWidgetType.TEXT
    )

    /**
     * testTag, when present, replaces the computed identifier. With screenTag "home", testTag null
     * and identifier "ok", the result is "home/<label>/ok". With an empty or unset screenTag it is
     * "<label>/ok". The isInitialized check guards reads made before any gesture call has set
     * screenTag.
     */
    private fun buildIdentifierString(typeName: String, testTag: String?, identifier: String): String =
        if (::screenTag.isInitialized && screenTag.isNotEmpty()) {
            "$screenTag/$typeName/${testTag ?: identifier}"
        } else {
            "$typeName/${testTag ?: identifier}"
        }

    private fun buildScreenAction(
        semanticsNode: SemanticsNode,
        semanticsConfig: SemanticsConfiguration,
        nodeType: ComposeWidgetType,
        viewOffset: Point,
    ): ScreenAction {
        val bounds = semanticsNode.boundsInWindow
        // Window bounds are cut to Int, moved by the view's screen offset, then padded. For
        // example, a = 10.7, offset x = 5 and padding 4 give 10 + 5 − 4 = 11 for that edge, and c
        // = 100.2 gives 100 + 5 + 4 = 109.
        val boundsRect = Rect(
            bounds.a.toInt() + viewOffset.x - BOUNDS_PADDING,
            bounds.b.toInt() + viewOffset.y - BOUNDS_PADDING,
            bounds.c.toInt() + viewOffset.x + BOUNDS_PADDING,
            bounds.d.toInt() + viewOffset.y + BOUNDS_PADDING
        )

        val textList = semanticsConfig.getOrNull(SemanticsProperties.Text) as List<*>?
        val actionName: String? = textList?.let { v_2.b1(it) as i_2? }?.b
        val descList = semanticsConfig.getOrNull(SemanticsProperties.ContentDescription) as List<*>?
        val description: String? = descList?.let { v_2.b1(it) as String? }

        // The identifier comes from the first non-null of content description, text, then test
        // tag, and falls back to an empty string.
        val testTag: String? = semanticsConfig.getOrNull(SemanticsProperties.TestTag) as String?
        val rawIdentifier: String = description
            ?: actionName
            ?: testTag
            ?: ""
        // The raw identifier goes through c0_2.E1 and t_2.x2, with lowercasing in Locale.ROOT in
        // between, so the result does not depend on the device locale.
        val normalizedIdentifier = c0_2.E1(rawIdentifier, " ", "", false).lowercase(Locale.ROOT)
        val truncatedIdentifier = t_2.x2(MAX_IDENTIFIER_LENGTH, normalizedIdentifier)
        val identifierStr = buildIdentifierString(nodeType.label, testTag, truncatedIdentifier)

        return ScreenAction(
            semanticsNode.id,
            identifierStr,
            boundsRect,
            0f,
            0,
            nodeType.label,
            null,
            null
        ).apply {
            // name keeps the raw identifier before the transforms above; identifierString holds
            // the transformed form.
            this.name = rawIdentifier
            this.event = nodeType.event
        }
    }

    private fun collectScreenActions(
        viewOffset: Point,
        semanticsRootNode: SemanticsNode
    ): MutableList<Pair<ScreenAction, String>> {
        val resultList: MutableList<Pair<ScreenAction, String>> = mutableListOf()

        // traverseAndCollect catches its own errors, so this catch only adds safety. The list
        // returned holds whatever was collected before any failure.
        try {
            traverseAndCollect(viewOffset, resultList, semanticsRootNode)
        } catch (exception: Exception) {
            Log.e(TAG_EVENT, "Error collecting screen actions: ${exception.message}", exception)
        }

        return resultList
    }

    private fun traverseAndCollect(
        viewOffset: Point,
        resultList: MutableList<Pair<ScreenAction, String>>,
        semanticsNode: SemanticsNode
    ) {
        try {
            // A node whose b bound is beyond screenHeight, or whose d bound is at or below zero,
            // is skipped along with all of its children. While screenHeight is still 0, every node
            // with b above 0 is skipped.
            if (semanticsNode.boundsInWindow.b > screenHeight) return
            if (semanticsNode.boundsInWindow.d <= 0f) return

            val semanticsConfig = semanticsNode.config
            val nodeType = SemanticsTypeResolver.resolveComposeType(semanticsConfig)

            // Parents are added before their children (pre-order). The reverse scan in
            // locateScreenActionInList therefore checks deeper and later nodes before the nodes
            // that enclose them.
            if (nodeType in trackableNodeTypes) {
                val warningText = generateWarningIfNeeded(nodeType, semanticsConfig)
                val screenAction = buildScreenAction(semanticsNode, semanticsConfig, nodeType, viewOffset)
                resultList.add(Pair(screenAction, warningText))
            }

            // Traverse children
            semanticsNode.children.forEach { childNode ->
                traverseAndCollect(viewOffset, resultList, childNode)
            }
        } catch (exception: Exception) {
            // An exception in one node stops the walk of that node's remaining children only.
            // Sibling subtrees higher up still get walked.
            Log.e(TAG_EVENT, "Error traversing semantics node: ${exception.message}", exception)
        }
    }


    private fun extractRootSemanticsNode(composeView: ComposeView): SemanticsNode? {
        return try {
            // Get the AndroidComposeView child from ComposeView
            val androidComposeView = composeView.getChildAt(0) ?: return null

            // Extract semantics owner from AndroidComposeView
            val semanticsOwner = extractSemanticsOwner(androidComposeView)

            // Get root semantics node from owner
            semanticsOwner?.rootSemanticsNode
        } catch (exception: Throwable) {
            Log.e(
                TAG_EVENT,
                "Failed to extract SemanticsNode from ComposeView: ${exception.message}",
                exception
            )
            null
        }
    }

    private fun extractRootSemanticsNodeFromView(androidComposeView: View): SemanticsNode? {
        return try {
            // Extract semantics owner from AndroidComposeView
            val semanticsOwner = extractSemanticsOwner(androidComposeView)

            // Get root semantics node from owner
            semanticsOwner?.rootSemanticsNode
        } catch (exception: Throwable) {
            Log.e(
                TAG_EVENT,
                "Failed to extract SemanticsNode from AndroidComposeView: ${exception.message}",
                exception
            )
            null
        }
    }

    private fun extractSemanticsOwner(androidComposeView: View): SemanticsOwner? {
        val field = semanticsOwnerField
        // Field.get throws if the view is not an AndroidComposeView. Both callers catch Throwable
        // and return null in that case.
        val value = field?.get(androidComposeView)
        return value as? SemanticsOwner
    }

    /**
     * Depth-first, in child order. The first ComposeView found is returned, and its subtree is not
     * searched further.
     */
    private fun findComposeView(view: ViewGroup): ComposeView? {
        val childCount = view.childCount
        for (index in 0 until childCount) {
            val child = view.getChildAt(index)
            if (child is ComposeView) {
                return child
            }
            if (child is ViewGroup) {
                val foundComposeView = findComposeView(child)
                if (foundComposeView != null) return foundComposeView
            }
        }
        return null
    }

    /**
     * Object-level state set by getComposeScreenActionOnGesture. It is read later by the
     * traversal, findRootSemanticsNode and fetchNewData, so each gesture call changes how those
     * steps behave.
     */
    private lateinit var screenTag: String
    private var isOverlay: Boolean = false
    private var screenHeight: Int = 0

    private fun findRootSemanticsNode(view: ViewGroup): SemanticsNode? {
            // Overlay mode looks for the AndroidComposeView itself by exact class name. Otherwise
            // it looks for a ComposeView and takes its first child.
            if (isOverlay) {
                
                // Find AndroidComposeView and extract semantics node directly
                val androidComposeView = findViewByClassName(view, ANDROID_COMPOSE_VIEW_CLASS)
                if (androidComposeView != null) {
                    return extractRootSemanticsNodeFromView(androidComposeView)
                }
            } else {
                // Find ComposeView and extract semantics node directly
                val composeView = findComposeView(view)
                if (composeView != null) {
                    return extractRootSemanticsNode(composeView)
                }
            }
        return null
    }

    /**
     * Gives the warning only for a RADIO_BUTTON whose Text list is null or empty. Every other case
     * returns an empty string, which locateScreenActionInList treats as no warning.
     */
    private fun generateWarningIfNeeded(slotType: ComposeWidgetType, semanticsConfig: SemanticsConfiguration): String =
        if (slotType != ComposeWidgetType.RADIO_BUTTON ||
            !(semanticsConfig.getOrNull(SemanticsProperties.Text) as Collection<*>?).isNullOrEmpty()) {
            ""
        } else {
            RADIO_BUTTON_WARNING
        }

    private fun findViewByClassName(view: ViewGroup, className: String): View? {
        val childCount = view.childCount
        for (index in 0 until childCount) {
            val child = view.getChildAt(index)
            // Exact class name match
            if (child.javaClass.name == className) {
                return child
            }
            if (child is ViewGroup) {
                val result = findViewByClassName(child, className)
                if (result != null) return result
            }
        }
        return null
    }

    /**
     * Shared between the gesture path and fetchNewData. It is only ever replaced by a non-empty
     * list, so an empty collection never clears it.
     */
    private var cachedScreenActionList: List<Pair<ScreenAction, String>> = emptyList()

    @JvmStatic
    fun getComposeScreenActionOnGesture(
        screenTag: String?,
        viewRoot: ViewRootData,
        gestureData: GestureData,
        isOverlay: Boolean,
        onResult: (ScreenAction?) -> Unit
    ) {
        // These are stored before the possible main-thread hop, so the posted work reads whatever
        // values are current when it runs.
        this.isOverlay = isOverlay
        this.screenTag = screenTag ?: ""
        val parentGroup = viewRoot.view as? ViewGroup
        if (parentGroup == null) {
            onResult(null)
            return
        }

        // Initialize screen height if not set
        if (screenHeight == 0) {
            // Set only while it is still 0, so the first non-zero window frame height stays in
            // place for every later gesture.
            screenHeight = viewRoot.winFrame.height()
        }

        // Run semantics operations on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // From a background thread, the work and the onResult callback run later on the main
            // thread. On the main thread, both run synchronously.
            Handler(Looper.getMainLooper()).post {
                performSemanticsOperations(parentGroup, gestureData, onResult)
            }
        } else {
            performSemanticsOperations(parentGroup, gestureData, onResult)
        }
    }

    /**
     * Get the global offset of a view relative to screen
     */
    private fun getViewOffset(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    /**
     * Locate ScreenAction from cached list based on gesture coordinates.
     * Iterates in reverse order, so later elements are found first.
     */
    private fun locateScreenActionInList(
        screenActionList: List<Pair<ScreenAction, String>>,
        gestureData: GestureData
    ): ScreenAction? {
        // The iterator starts at the end, and generateSequence pulls previous() until it is
        // exhausted. The first containing rect is therefore the last one added. A null rect never
        // matches.
        val iterator = screenActionList.listIterator(screenActionList.size)
        val resultPair = generateSequence { if (iterator.hasPrevious()) iterator.previous() else null }
            .firstOrNull { pair ->
                val (action, warning) = pair
                val rect = action.rect
                val isContained = rect?.contains(gestureData.x, gestureData.y) ?: false
                if (isContained) {
                    Log.d(
                        TAG_EVENT,
                        "\nCompose ScreenAction Detected: Name: ${action.name}, ID: ${action.identifierString}"
                    )
                    if (warning.isNotEmpty()) {
                        Log.w(TAG_EVENT, warning)
                    }
                }
                isContained
            }
        return resultPair?.first
    }

    /**
     * Find the screen action under the gesture and refresh the cached list
     */
    private fun performSemanticsOperations(
        viewGroup: ViewGroup, 
        gestureData: GestureData, 
        callback: (ScreenAction?) -> Unit
    ) {
        // With no reachable root semantics node, the callback gets null and the cache is left as
        // it is.
        val rootSemanticsNode = findRootSemanticsNode(viewGroup) ?: run {
            callback(null)
            return
        }
        
        val viewOffset = getViewOffset(viewGroup)
        if (gestureData.isSwipe()) {
            ScreenActionTracker.counter = 2
        }
        // On the first use, or while the cache is empty, the list is collected before the lookup.
        // Otherwise the lookup uses the list from an earlier call and the cache is refreshed
        // afterward, so a gesture is matched against the layout as it was before this call.
        val wasEmpty = cachedScreenActionList.isEmpty()
        if (wasEmpty) {
            val freshList = collectScreenActions(viewOffset, rootSemanticsNode)
            if (freshList.isNotEmpty()) {
                cachedScreenActionList = freshList
            }
        }
        
        val result = locateScreenActionInList(cachedScreenActionList, gestureData)
        if (!wasEmpty) {
            val freshList = collectScreenActions(viewOffset, rootSemanticsNode)
            if (freshList.isNotEmpty()) {
                cachedScreenActionList = freshList
            }
        }
        
        callback(result)
    }

    fun fetchNewData(view: ViewGroup) {
        // Ensure this runs on main thread for semantics operations
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(TAG_EVENT, "fetchNewData called from non-main thread: ${Thread.currentThread().name}. This should be called from main thread.")
            return
        }

        // Runs only when the last gesture call was not in overlay mode. The offset comes from the
        // root view, while the given view itself is treated as the AndroidComposeView.
        if (!isOverlay) {
            val root = view.rootView
            
            // Get view offset for coordinate conversion
            val viewOffset = getViewOffset(root)
            
            val semantics = extractRootSemanticsNodeFromView(view) ?: return
            if (collectScreenActions(viewOffset, semantics).isNotEmpty()) {
                cachedScreenActionList = collectScreenActions(viewOffset, semantics)
            }
        }
    }
}
