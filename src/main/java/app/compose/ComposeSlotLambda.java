/*
 * Captures the arguments of one of five composable calls and replays that call when Compose
 * invokes it with a Composer and an int. Each constructor fixes kind and spreads its arguments
 * over the shared slots first to fifth plus modifier, in an order that differs by constructor.
 * invoke switches on kind, casts each slot back to the type its constructor stored, and passes the
 * Composer from p1. The result is always Unit, so the lambda is run only for what it composes.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import textfield.TextFieldState;

import co.fentetia.m3.theme.bottomsheet.BottomSheetResultKt;
import co.fentetia.m3.theme.elements.entries.CardEntry;
import co.fentetia.m3.theme.models.ActionButtonModel;
import co.fentetia.m3.theme.models.DisplayText;
import co.fentetia.m3.theme.models.ResourceDisplayText;
import co.fentetia.m3.theme.models.models.TalaScreenResultDescriptionUIState;
import co.fentetia.m3.theme.pages.TalaPage;
import co.fentetia.m3.theme.pages.webpage.TalaWebViewKt;
import co.fentetia.m3.theme.pages.webpage.TalaWebViewUiModel;
import co.fentetia.m3.theme.pages.webpage.WebViewActions;

import adapters.LambdaAdapter;

import actions.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;

import java.util.List;

/** Composable slot lambda `(Composer, int) = Unit`, kind selects the exact composable call. */
public final class ComposeSlotLambda implements Function2 {

    /**
     * Fixed by the constructor to 0, 1, 2, 3 or 4; invoke reaches its default case only for 4, the
     * web view call.
     */
    public final int kind;
    /**
     * The slots first to fifth hold different types per kind: fourth is a DisplayText for kind 0,
     * a String for kind 1 and a WebViewActions for kind 4, so each cast in invoke must match the
     * constructor of the same kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * A Modifier for every kind except 3, whose constructor stores primaryButtonText here and
     * whose case in invoke casts it back to Supplier2.
     */
    public final Object modifier;
    /**
     * Kept as captured; each call sets bit 0 on it before passing it through updateChangedFlags.
     */
    public final int changedFlags;

    public ComposeSlotLambda(TalaWebViewUiModel uiModel, Modifier modifier, Supplier2 resolveTalaDynamicText,
            List allowedHosts, WebViewActions actions, LambdaAdapter captureActionHandler, int changedFlags) {
        this.kind = 4;
        this.first = uiModel;
        this.modifier = modifier;
        this.second = resolveTalaDynamicText;
        this.third = allowedHosts;
        this.fourth = actions;
        this.fifth = captureActionHandler;
        this.changedFlags = changedFlags;
    }

    public ComposeSlotLambda(ResourceDisplayText icon, ActionButtonModel primary, Modifier modifier,
            Integer iconTint, DisplayText titleText, ActionButtonModel dismiss, int changedFlags) {
        this.kind = 0;
        this.first = icon;
        this.second = primary;
        this.modifier = modifier;
        this.third = iconTint;
        this.fourth = titleText;
        this.fifth = dismiss;
        this.changedFlags = changedFlags;
    }

    public ComposeSlotLambda(CardEntry cardEntry, Function1 onCardNumberChanged, String cardNumber,
            Modifier modifier, String unsupportedCharMessage, TextFieldState fieldState, int changedFlags) {
        this.kind = 1;
        this.first = cardEntry;
        this.second = onCardNumberChanged;
        this.third = cardNumber;
        this.modifier = modifier;
        this.fourth = unsupportedCharMessage;
        this.fifth = fieldState;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 stores title in first and screen in second, and invoke calls Blocked on the screen
     * held in second.
     */
    public ComposeSlotLambda(TalaPage screen, ResourceDisplayText title, ResourceDisplayText icon,
            ResourceDisplayText message, Supplier2 onRetry, Modifier modifier, int changedFlags) {
        this.kind = 2;
        this.second = screen;
        this.first = title;
        this.third = icon;
        this.fourth = message;
        this.fifth = onRetry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3 uses the same first/second layout as kind 2 but calls ConnectionError instead.
     */
    public ComposeSlotLambda(TalaPage screen, ResourceDisplayText title, ResourceDisplayText message,
            Supplier2 primaryButtonText, TalaScreenResultDescriptionUIState illustration,
            Supplier2 onPrimaryAction, int changedFlags) {
        this.kind = 3;
        this.second = screen;
        this.first = title;
        this.third = message;
        this.modifier = primaryButtonText;
        this.fourth = illustration;
        this.fifth = onPrimaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // The unboxing of p2 only checks its type and the value is discarded; the flags passed
            // on come from changedFlags, so a p2 that is null or not an Integer throws before the
            // call.
            case 0: {
                ((Integer) p2).intValue();
                BottomSheetResultKt.showBottomSheetResult((ResourceDisplayText) first, (ActionButtonModel) second,
                        (Modifier) modifier, (Integer) third, (DisplayText) fourth, (ActionButtonModel) fifth,
                        (Composer) p1, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            }
            case 1: {
                ((Integer) p2).intValue();
                ((CardEntry) first).cardNumberField((Function1) second, (String) third, (Modifier) modifier,
                        (String) fourth, (TextFieldState) fifth, (Composer) p1,
                        ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            }
            case 2: {
                ((Integer) p2).intValue();
                ((TalaPage) second).Blocked((ResourceDisplayText) first, (ResourceDisplayText) third,
                        (ResourceDisplayText) fourth, (Supplier2) fifth, (Modifier) modifier, (Composer) p1,
                        ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            }
            case 3: {
                ((Integer) p2).intValue();
                ((TalaPage) second).ConnectionError((ResourceDisplayText) first, (ResourceDisplayText) third,
                        (Supplier2) modifier, (TalaScreenResultDescriptionUIState) fourth, (Supplier2) fifth,
                        (Composer) p1, ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            }
            default: {
                ((Integer) p2).intValue();
                // Kind 4 passes the model and modifier first, then the text resolver, allowed
                // hosts, actions and capture handler, followed by the composer and flags.
                TalaWebViewKt.TalaWebView((TalaWebViewUiModel) first, (Modifier) modifier, (Supplier2) second,
                        (List) third, (WebViewActions) fourth, (LambdaAdapter) fifth, (Composer) p1,
                        ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
