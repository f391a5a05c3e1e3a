/*
 * Captures the arguments of one of four composable calls and replays that call when Compose
 * invokes the lambda with a Composer and a flags int. Constructors set kind and spread their
 * arguments over sheet, text, state and second to fourth in an order that differs by constructor,
 * while modifier is always a Modifier; invoke casts the slots back per kind. Kinds 0, 2 and 3 pass
 * the captured changedFlags, with bit 0 set, through updateChangedFlags. Kind 1 instead decides
 * from the incoming flags whether to run, and hands changedFlags to the content it builds.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import navigation.GeoPoint;

import co.fentetia.m3.theme.bottomsheet.TalaBottomSheet;
import co.fentetia.m3.theme.elements.cards.SmallCard;
import co.fentetia.m3.theme.models.ActionButtonModel;
import co.fentetia.m3.theme.models.DisplayText;
import co.fentetia.m3.theme.models.ResourceDisplayText;
import co.fentetia.m3.theme.models.models.TalaScreenResultDescriptionUIState;
import co.fentetia.m3.theme.pages.SuccessPageContent;

import app.ui.datepicker.OtpScaffold;

import app.priratro.compose.ScreenState;

import actions.Supplier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import alignment.AlignmentCompanion;

import runtime.ComposableSingletons;
import runtime.ComposeUtils;
import runtime.SingletonValue;

import lambdas.ComposableLambdaFactory;

/**
 * Composable slot lambda `(Composer, int) = Unit`; kind selects the composable that is called
 * with the captured arguments.
 */
public final class SheetSlotLambda implements Function2 {

    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Set to 0 to 3 by the constructors; 3 is handled by the default case.
     */
    public final int kind;
    /**
     * Holds the call receiver for kinds 0 and 3, a GeoPoint argument for kind 2, and the primary
     * action Supplier2 for kind 1.
     */
    public final Object sheet;
    public final Object text;
    public final Object state;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SheetSlotLambda(TalaBottomSheet sheet, ResourceDisplayText icon, ActionButtonModel primary,
            Modifier modifier, Integer iconTint, DisplayText titleText, ActionButtonModel dismiss, int changedFlags) {
        this.kind = 0;
        this.sheet = sheet;
        this.text = icon;
        this.state = primary;
        this.modifier = modifier;
        this.fourth = iconTint;
        this.second = titleText;
        this.third = dismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 takes changedFlags as its fourth parameter and stores onPrimaryAction in sheet, so
     * sheet holds no sheet object for this kind.
     */
    public SheetSlotLambda(Modifier modifier, Supplier2 onPrimaryAction, TalaScreenResultDescriptionUIState state,
            int changedFlags, ResourceDisplayText title, DisplayText message, DisplayText primaryButtonText,
            Supplier2 secondaryAction) {
        this.kind = 1;
        this.modifier = modifier;
        this.sheet = onPrimaryAction;
        this.state = state;
        this.changedFlags = changedFlags;
        this.text = title;
        this.second = message;
        this.third = primaryButtonText;
        this.fourth = secondaryAction;
    }

    /**
     * Kind 2 stores selectedPhoto in second even though it is the last callable parameter, and
     * invoke passes second last to match.
     */
    public SheetSlotLambda(GeoPoint sheet, ScreenState icon, Modifier modifier, AlignmentCompanion bodyText,
            Function1 footerPrimary, Function1 footerSecondary, Function2 selectedPhoto, int changedFlags) {
        this.kind = 2;
        this.sheet = sheet;
        this.text = icon;
        this.modifier = modifier;
        this.state = bodyText;
        this.third = footerPrimary;
        this.fourth = footerSecondary;
        this.second = selectedPhoto;
        this.changedFlags = changedFlags;
    }

    public SheetSlotLambda(SmallCard sheet, DisplayText icon, DisplayText titleText, Function3 footerContent,
            Function3 bodyNote, Supplier2 heroContent, Modifier modifier, int changedFlags) {
        this.kind = 3;
        this.sheet = sheet;
        this.second = icon;
        this.text = titleText;
        this.state = footerContent;
        this.third = bodyNote;
        this.fourth = heroContent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Unboxed for every kind but read only by kind 1; a null or non-Integer p2 throws here.
        int changed = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                ((TalaBottomSheet) sheet).showBottomSheet(
                        (ResourceDisplayText) text,
                        (ActionButtonModel) state,
                        modifier,
                        (Integer) fourth,
                        (DisplayText) second,
                        (ActionButtonModel) third,
                        composer,
                        ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            case 1:
                // With changed = 2, (2 & 3) == 2 makes the first argument false and changed & 1 is
                // 0; with changed = 0 the first argument is true. shouldExecute decides between
                // composing and skipping.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SingletonValue singleton = ComposableSingletons.INSTANCE;
                    // The page content is built from the captured values, including changedFlags,
                    // and passed to rememberComposableLambda with a fixed key and the current
                    // composer; the result becomes the scaffold's content.
                    androidx.compose.runtime.internal.a_2 content = ComposableLambdaFactory.rememberComposableLambda(
                            -701935597,
                            new SuccessPageContent(
                                    (Supplier2) sheet,
                                    (TalaScreenResultDescriptionUIState) state,
                                    changedFlags,
                                    (ResourceDisplayText) text,
                                    (DisplayText) second,
                                    (DisplayText) third,
                                    (Supplier2) fourth),
                            composer);
                    // Only modifier and content come from captured state; the other scaffold
                    // arguments are null or zero, with fixed flag constants.
                    OtpScaffold.Scaffold(
                            modifier,
                            null, null, null, null, 0, 0L,
                            0L,
                            null,
                            content,
                            composer,
                            805306368,
                            510);
                } else {
                    // When shouldExecute declines, nothing is composed and the composer skips to
                    // the end of the current group.
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                androidx.navigation3.ui.a_2.a(
                        (GeoPoint) sheet,
                        (ScreenState) text,
                        modifier,
                        (AlignmentCompanion) state,
                        (Function1) third,
                        (Function1) fourth,
                        (Function2) second,
                        composer,
                        ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
            // Kind 3 passes second before text, so icon goes first and titleText second, as the
            // constructor received them.
            default:
                ((SmallCard) sheet).Content(
                        (DisplayText) second,
                        (DisplayText) text,
                        (Function3) state,
                        (Function3) third,
                        (Supplier2) fourth,
                        modifier,
                        composer,
                        ComposeUtils.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
