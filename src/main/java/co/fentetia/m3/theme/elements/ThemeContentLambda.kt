/*
 * Bundles up to four values and a kind code into one composable lambda. Each constructor fixes
 * kind and stores its arguments in first to fourth, and invoke casts them back for the branch that
 * kind selects. Kinds 0, 1, 3 and 4 delegate to a TalaSurface, DescriptiveCard or
 * TalaUnavailableScreen method, passing a value from l3.o_2.z rather than the changed they
 * receive. Kinds 2 and 5 emit a layout node themselves and use changed to decide whether to skip.
 * Each constructor's slot order must match the casts in its branch.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.foundation.layout.p2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.elements.cards.DescriptiveCard
import co.fentetia.m3.theme.elements.entries.EntryStateCallback
import co.fentetia.m3.theme.elements.talabanner.TalaBanner
import co.fentetia.m3.theme.elements.talabanner.TalaDynamicBannerModel
import co.fentetia.m3.theme.elements.unavailablescreen.TalaUnavailableScreen
import co.fentetia.m3.theme.elements.unavailablescreen.UnavailableScreenUiAction
import co.fentetia.m3.theme.elements.unavailablescreen.UnavailableScreenUiState
import co.fentetia.m3.theme.models.DescriptiveCardModel
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.spacerDimensions
import app.ui.datepicker.z1_2

/**
 * Composable content whose behaviour is selected by [kind]:
 * 0 - bordered surface, 1 - descriptive card details list, 2 - dynamic banner,
 * 3 - unavailable screen, 4 - ready unavailable screen, otherwise - box with a context menu.
 */
class ThemeContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Constructors set it to 0, 1, 2 or 5, or to the caller's value in the screen constructor. The
     * screen branches expect 3 or 4; any other value reaches the else branch, whose cast of second
     * to l3.c1_2 fails.
     */
    val kind: Int
    /**
     * Holds a Modifier for every kind except 2, which stores a TalaTextColor here; second, third
     * and fourth change type with kind.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        modifier: Modifier,
        state: l3.c1_2,
        content: androidx.compose.runtime.internal.a_2,
        contextMenu: androidx.compose.foundation.text.contextmenu.provider.a_2
    ) {
        kind = 5
        first = modifier
        second = state
        third = content
        fourth = contextMenu
    }

    /**
     * The function-type casts in kinds 1 and 5 are unchecked: generic parameters are erased at
     * runtime, so a lambda of the wrong shape fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val unit = Unit
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val surface = second as TalaSurface
                val modifier = first as Modifier
                val border = fourth as androidx.compose.foundation.q_2
                val content = third as androidx.compose.runtime.internal.a_2
                surface.borderedSurface(modifier, border, content, composer, l3.o_2.z(3457))
                return unit
            }
            1 -> {
                val card = second as DescriptiveCard
                val list = fourth as DescriptiveCardModel.DetailsList
                val modifier = first as Modifier
                val function = third as Function2<Composer, Int, Unit>
                card.renderDetailsList(list, modifier, function, composer, l3.o_2.z(3121))
                return unit
            }
            2 -> {
                val model = second as TalaDynamicBannerModel
                val color = first as TalaTextColor
                // onAction sits in fourth and onDismiss in third, matching the banner constructor;
                // swapping the slots would swap the Message action with the close button.
                val onAction = fourth as i00.a_2
                val onDismiss = third as i00.a_2
                // Kinds 2 and 5 test the low two bits: for changed = 2, (2 and 3) is 2, so
                // shouldExecute gets false and the composer may skip.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = androidx.compose.foundation.layout.e_2.B(Modifier, spacerDimensions.bannerPadding)
                    val alignment = b4.d_2.l
                    val measurePolicy = p2_2.a(androidx.compose.foundation.layout.k_2.a, alignment, composer, 48)
                    val compositeKeyHashCode = composer.compositeKeyHashCode
                    val keyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.b_2.c(composer, modifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    if (composer.applier == null) {
                        l3.o_2.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    l3.o_2.x(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                    l3.o_2.x(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        a2.h_2.z(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    l3.o_2.x(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
                    val title = model.title
                    val banner = TalaBanner
                    // Children are emitted in this order: Title, small spacer, Message with the
                    // highlight, color and onAction, then CloseButton with onDismiss.
                    banner.Title(title, composer, 48)
                    TalaSpacer.Small(null, composer, 48)
                    val actionText = model.actionText
                    banner.Message(model.message, model.messageHighlight, color, onAction, actionText, composer, 1572870)
                    banner.CloseButton(onDismiss, composer, 48)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val screen = second as TalaUnavailableScreen
                val state = fourth as UnavailableScreenUiState
                val action = third as UnavailableScreenUiAction
                val modifier = first as Modifier
                screen.renderScreen(state, action, modifier, composer, l3.o_2.z(385))
                return unit
            }
            4 -> {
                val screen = second as TalaUnavailableScreen
                // The cast requires kind 4 to hold UnavailableScreenUiState.Ready, and any other
                // state throws ClassCastException; kind 3 passes any state on.
                val ready = fourth as UnavailableScreenUiState.Ready
                val action = third as UnavailableScreenUiAction
                val modifier = first as Modifier
                screen.renderReady(ready, action, modifier, composer, l3.o_2.z(24577))
                return unit
            }
            else -> {
                val modifier = first as Modifier
                val state = second as l3.c1_2
                val content = third as androidx.compose.runtime.internal.a_2
                val contextMenu = fourth as androidx.compose.foundation.text.contextmenu.provider.a_2
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // On first composition rememberedValue returns l3.k_2.b, so an
                    // EntryStateCallback for state is built once and stored. Recompositions reuse
                    // it; it is not rebuilt when state changes.
                    var stateCallback = composer.rememberedValue()
                    val empty = l3.k_2.b
                    if (stateCallback === empty) {
                        stateCallback = EntryStateCallback(state, 7)
                        composer.updateRememberedValue(stateCallback)
                    }
                    // The remembered callback is passed with modifier to z4.u_2.k, and that
                    // result, not modifier itself, is materialized for the node.
                    val trackedModifier = z4.u_2.k(modifier, stateCallback as Function1<Any?, Unit>)
                    val measurePolicy = androidx.compose.foundation.layout.r_2.d(b4.d_2.b, true)
                    val compositeKeyHashCode = composer.compositeKeyHashCode
                    val keyHash = (compositeKeyHashCode xor (compositeKeyHashCode ushr 32)).toInt()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.b_2.c(composer, trackedModifier)
                    val constructor = androidx.compose.ui.node.d_2.b
                    if (composer.applier == null) {
                        l3.o_2.t()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    l3.o_2.x(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                    l3.o_2.x(composer, currentCompositionLocalMap, androidx.compose.ui.node.d_2.e)
                    // This branch sets the key hash and the d_2.h step through l3.o_2.s and
                    // l3.o_2.v, not the inline insert check used by kind 2.
                    l3.o_2.s(composer, keyHash, androidx.compose.ui.node.d_2.g)
                    l3.o_2.v(composer, androidx.compose.ui.node.d_2.h)
                    l3.o_2.x(composer, materializedModifier, androidx.compose.ui.node.d_2.d)
                    // content is emitted before the context menu, so it comes first among the
                    // node's children.
                    content.invoke(composer, 0)
                    // The second remembered slot is read after the first; both reads must keep
                    // this order so each gets its own value on recomposition. The z1_2 is built
                    // once from state.
                    var dismissCallback = composer.rememberedValue()
                    if (dismissCallback === empty) {
                        dismissCallback = z1_2(state, 4)
                        composer.updateRememberedValue(dismissCallback)
                    }
                    contextMenu.b(dismissCallback as i00.a_2, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }

    /**
     * Kind 0: the border goes in fourth and the content in third.
     */
    constructor(
        surface: TalaSurface,
        modifier: Modifier,
        border: androidx.compose.foundation.q_2,
        content: androidx.compose.runtime.internal.a_2,
        changed: Int
    ) {
        kind = 0
        second = surface
        first = modifier
        fourth = border
        third = content
    }

    /**
     * Kind 1: the details list goes in fourth and the content lambda in third.
     */
    constructor(
        card: DescriptiveCard,
        list: DescriptiveCardModel.DetailsList,
        modifier: Modifier,
        content: Function2<Composer, Int, Unit>,
        changed: Int
    ) {
        kind = 1
        second = card
        fourth = list
        first = modifier
        third = content
    }

    /**
     * Kind 2 stores a TalaTextColor in first, where every other kind keeps a Modifier.
     */
    constructor(model: TalaDynamicBannerModel, color: TalaTextColor, onAction: i00.a_2, onDismiss: i00.a_2) {
        kind = 2
        second = model
        first = color
        fourth = onAction
        third = onDismiss
    }

    /**
     * Pass kind 3 to render any state through renderScreen, or kind 4 to render a Ready state
     * through renderReady.
     */
    constructor(
        screen: TalaUnavailableScreen,
        state: UnavailableScreenUiState,
        action: UnavailableScreenUiAction,
        modifier: Modifier,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        second = screen
        fourth = state
        third = action
        first = modifier
    }
}
