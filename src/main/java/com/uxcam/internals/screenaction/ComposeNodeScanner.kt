/*
 * Turns one tree item into a lazy sequence of ScreenActionMarker nodes. It first gathers nodes
 * from compositions found in the item's slot values. SubcomposeLayout and AndroidView items may
 * then fold their mapped nodes into a single SubcompositionNode. A d_2 item is wrapped in a new
 * SubcompositionNode, and any other item yields its mapped nodes followed by the gathered ones.
 */
package com.uxcam.internals.screenaction

import androidx.compose.runtime.CompositionContext
import app.result.a_2
import app.result.c_2
import app.result.d_2

internal object ComposeNodeScanner {
  @JvmStatic
  fun scanComposeNode(item: c_2, bestNameFallback: String): Sequence<ScreenActionMarker> {
    // A blank fallback switches to item.e(), and a null from that gives "". For example, a
    // fallback of "  " with e() null gives "".
    val bestName = (if (bestNameFallback.isBlank()) item.e() else bestNameFallback) ?: ""
    // When the lazy holder is null, no subcomposed nodes are gathered.
    val lazyHost = com.uxcam.internals.screenaction.ScreenActionLazyDelegates.lazyInstance.value

    // Nodes of the compositions that were subcomposed from this group's slot data.
    val subcomposedNodes = (
      if (lazyHost != null) {
        // Only slot values whose class is exactly the holder's class are kept, and values that
        // yield no CompositionContext are dropped.
        item.c()
          .asSequence()
          .filter(com.uxcam.internals.screenaction.ComposeStateOwnerMatcher(lazyHost))
          .mapNotNull(com.uxcam.internals.screenaction.CompositionContextLookup)
      } else {
        emptySequence<CompositionContext>()
      }
      )
      .flatMap(com.uxcam.internals.screenaction.CompositionContextGroups)
      .map(com.uxcam.internals.screenaction.SubcomposedGroupMapper(item, bestName))

    // Slot data adds no nodes of its own here.
    val dataNodes = ArrayList<ScreenActionMarker>()
    for (element in item.c()) {
    }
    // These gathered nodes always come after each branch's own mapped nodes.
    val parentNodes = subcomposedNodes + dataNodes

    // The first list holds the SubcomposeLayoutNode items. The result is built only from at least
    // one of those plus exactly one other node that is a childless SubcompositionNode. For
    // example, two layout nodes and an empty node X give X with two children renamed with
    // "<subcomposition of X>".
    if (item.e() == "SubcomposeLayout") {
      val subcompositionNode = sequenceOf(
        item.b().asSequence().flatMap(com.uxcam.internals.screenaction.SubcomposeNameMapper(bestName)),
        parentNodes,
      ).flatten().partition { it is SubcomposeLayoutNode }.let {
        val modifierItems = it.first
        val subLayoutNodes = it.second
        if (modifierItems.isNotEmpty() && subLayoutNodes.size == 1) {
          (subLayoutNodes.first() as? SubcompositionNode)?.let { node ->
            if (node.children.none()) {
              val altName = "<subcomposition of ${node.name}>"
              sequenceOf(
                node.copy(
                  children = modifierItems.asSequence()
                    .map(com.uxcam.internals.screenaction.SubcompositionRenamer(altName)),
                ),
              )
            } else {
              null
            }
          }
        } else null
      }
      // A null result falls through to the later checks.
      if (subcompositionNode != null) {
        return subcompositionNode
      }
    }

    // Unlike the SubcomposeLayout case, the single SubcompositionNode keeps its children and gets
    // the AndroidViewNode items appended.
    if (item.e() == "AndroidView" && item is a_2) {
      val subcompositionNode = sequenceOf(
        item.b().asSequence().flatMap(com.uxcam.internals.screenaction.AndroidViewNameMapper(bestName)),
        parentNodes,
      ).flatten().partition { it is AndroidViewNode }.let {
        val androidViewNodes = it.first
        val nonAndroidViewNodes = it.second
        if (androidViewNodes.isNotEmpty() && nonAndroidViewNodes.size == 1) {
          (nonAndroidViewNodes.first() as? SubcompositionNode)?.let { node ->
            sequenceOf(node.copy(children = node.children + androidViewNodes))
          }
        } else null
      }
      if (subcompositionNode != null) {
        return subcompositionNode
      }
    }
    // Bounds come from a(), and modifiers come from the a value of each d() entry. Children are
    // the mapped child nodes followed by the gathered nodes.
    if (item is d_2) {
      val childNodes = item.b().asSequence().flatMap(com.uxcam.internals.screenaction.ComposeChildrenMapper)
      val bounds = item.a()
      val modifiers = item.d().map { it.a }
      val children = sequenceOf(childNodes, parentNodes).flatten()
      return sequenceOf(SubcompositionNode(bestName, bounds, modifiers, children))
    }

    return sequenceOf(
      item.b().asSequence().flatMap(com.uxcam.internals.screenaction.ComposeNameMapper(bestName)),
      parentNodes,
    ).flatten()
  }

}
