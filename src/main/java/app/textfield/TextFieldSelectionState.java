/*
 * Holds the selection and cursor state of a text field. Most fields live in l3.p1_2 holders
 * created by androidx.compose.runtime.g_2.g, so reads and writes go through getValue and setValue.
 * The constructor seeds the text layout record, the drag range holders and the handlers. The typed
 * getters and drag setters cast or wrap values on their way in and out of those holders. The
 * handlers and undo manager receive this object or the keyboard controller when they are built.
 */
package app.textfield;

import androidx.compose.foundation.text.HandleState;

import c5.e2_2;

import kotlin.jvm.functions.Function1;

import app.textfield.g0_2;
import app.textfield.h1_2;
import app.textfield.t0;
import app.textfield.w1_2;

public final class TextFieldSelectionState {
    public final i4.j_2 handleColor;
    /**
     * Plain field rather than a holder; the constructor starts it from i4.c0_2.i.
     */
    public long cursorBlinkTime;
    public z4.r_2 layoutCoordinates;
    public boolean enabled;
    public final l3.x1_2 textMeasurer;
    public final e2_2 keyboardController;
    public final l3.p1_2 isFocused;
    public final l3.p1_2 draggingStart;
    public final l3.p1_2 showHandles;
    public final l3.p1_2 handleState;
    public final l3.p1_2 dragPosition;
    public final l3.p1_2 cursorVisible;
    public final l3.p1_2 hasSelection;
    public final l3.p1_2 readOnly;
    public final l3.p1_2 dragStart;
    public final l3.p1_2 textLayoutHolder;
    public final l3.p1_2 dragEnd;
    public final l3.p1_2 showCursor;
    public final l3.p1_2 showToolbar;
    public final hz.d_2 textLayoutResult;
    public p5.i0_2 selectionHandler;
    public k5.i_2 text;
    public h1_2 textToolbarState;
    public Function1 onValueChange;
    public final g0_2 startHandler;
    public final g0_2 endHandler;
    public final g0_2 dragHandler;
    public final t0 undoManager;

    /**
     * keyboardController must be assigned before undoManager is built, because t0 receives it.
     * textLayoutResult must exist before its b and c fields are filled. The three g0_2 handlers
     * receive this object with codes 2, 3 and 4 before the constructor has finished.
     */
    public TextFieldSelectionState(h1_2 textToolbarState, l3.x1_2 textMeasurer, e2_2 keyboardController) {
        this.textToolbarState = textToolbarState;
        this.textMeasurer = textMeasurer;
        this.keyboardController = keyboardController;
        this.textLayoutResult = new hz.d_2(21, false);
        k5.i_2 initialText = k5.j_2.a;
        k5.c1_2.Companion.getClass();
        long initialRange = k5.c1_2.b;
        // The initial value pairs the default text k5.j_2.a with the default range k5.c1_2.b.
        // Field c is then built from the same text and from that value's range, so b and c start
        // out describing the same content.
        p5.f0_2 initialValue = new p5.f0_2(initialText, initialRange, null);
        hz.d_2 layoutResult = this.textLayoutResult;
        layoutResult.b = initialValue;
        long valueRange = initialValue.b;
        layoutResult.c = new p5.h_2(initialText, valueRange);
        this.isFocused = androidx.compose.runtime.g_2.g(2, Boolean.FALSE);
        this.dragPosition = androidx.compose.runtime.g_2.g(2, new z5.h_2(0));
        this.textLayoutHolder = androidx.compose.runtime.g_2.g(2, null);
        this.handleState = androidx.compose.runtime.g_2.g(2, HandleState.None);
        this.showHandles = androidx.compose.runtime.g_2.g(2, Boolean.FALSE);
        this.showCursor = androidx.compose.runtime.g_2.g(2, Boolean.FALSE);
        this.showToolbar = androidx.compose.runtime.g_2.g(2, Boolean.FALSE);
        this.draggingStart = androidx.compose.runtime.g_2.g(2, Boolean.FALSE);
        this.enabled = true;
        // Of the boolean holders, this is the only one that starts TRUE; the others start FALSE.
        this.cursorVisible = androidx.compose.runtime.g_2.g(2, Boolean.TRUE);
        this.undoManager = new t0(this.keyboardController);
        this.readOnly = androidx.compose.runtime.g_2.g(2, Boolean.FALSE);
        this.hasSelection = androidx.compose.runtime.g_2.g(2, Boolean.FALSE);
        this.onValueChange = new k5.h0_2(27);
        this.startHandler = new g0_2(this, 2);
        this.endHandler = new g0_2(this, 3);
        this.dragHandler = new g0_2(this, 4);
        this.handleColor = i4.p1_2.g();
        i4.c0_2.Companion.getClass();
        this.cursorBlinkTime = i4.c0_2.i;
        // dragStart and dragEnd start from the same default range as the text value, so no drag
        // span exists until a setter runs.
        this.dragStart = androidx.compose.runtime.g_2.g(2, new k5.c1_2(initialRange));
        this.dragEnd = androidx.compose.runtime.g_2.g(2, new k5.c1_2(initialRange));
    }

    /**
     * The cast relies on the holder only ever receiving HandleState values; it starts at
     * HandleState.None.
     */
    public final HandleState getHandleState() {
        return (HandleState) this.handleState.getValue();
    }

    /**
     * Reads the draggingStart holder, which starts FALSE; the cast assumes only Boolean values are
     * stored there.
     */
    public final boolean isDragging() {
        return ((Boolean) this.draggingStart.getValue()).booleanValue();
    }

    /**
     * Returns null both when no coordinates were ever set and when they are detached, so callers
     * need just one null check.
     */
    public final z4.r_2 getLayoutCoordinates() {
        z4.r_2 coordinates = this.layoutCoordinates;
        if (coordinates == null || !coordinates.isAttached()) {
            return null;
        }
        return coordinates;
    }

    /**
     * Can return null, because textLayoutHolder starts out holding null.
     */
    public final w1_2 getTextLayout() {
        return (w1_2) this.textLayoutHolder.getValue();
    }

    /**
     * Wraps the packed long in k5.c1_2, the same type the constructor stores, so the holder's
     * contents keep one type.
     */
    public final void setDragEnd(long range) {
        this.dragEnd.setValue(new k5.c1_2(range));
    }

    public final void setDragStart(long range) {
        this.dragStart.setValue(new k5.c1_2(range));
    }
}
