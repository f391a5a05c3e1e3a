/*
 * Defers one of two computations until invoke, picked by which constructor ran. Selector 0, from
 * the presenter constructor, builds a file upload. Selector 1, from the j0_2 constructor, takes
 * the word around start, clamps it to a target line and hands one of its ends to b. Fields are
 * shared, so source and lazyValue hold different types per variant.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.recyclerview.widget.j0_2;

import com.telrofen.welcome_sdk.data.remote.ProgressRequestBody;

import java.io.File;

import kotlin.Lazy;

import selection.SelectionInfo;

import suppliers.Supplier2;

import textlayout.FileKey;
import textlayout.FileKeyFactory;
import textlayout.LineLayout;
import textlayout.SegmentIndex;

public final class ValidationDeferredTask implements Supplier2 {
    public final int selector;
    public final int start;
    public final int end;
    public final Object source;
    public final Object lazyValue;
    public final Object owner;

    public ValidationDeferredTask(j0_2 owner, int start, int end, SelectionInfo source, Lazy lazyValue) {
        this.selector = 1;
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.source = source;
        this.lazyValue = lazyValue;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BaseValidationPresenter.createFileUpload((BaseValidationPresenter) this.owner, (File) this.source, this.start, (ProgressRequestBody.ProgressCallback) this.lazyValue, this.end);
            default:
                j0_2 adjuster = (j0_2) this.owner;
                LineLayout layout = (LineLayout) adjuster.e;
                SelectionInfo selectionInfo = (SelectionInfo) this.source;
                // The target line is read from the Lazy only now, at invoke time.
                int line = ((Number) ((Lazy) this.lazyValue).getValue()).intValue();
                boolean startHandle = selectionInfo.startHandle;
                boolean crossed = selectionInfo.crossStatus() == CrossStatus.CROSSED;
                // wordBoundary packs two offsets into one long, the start in the high 32 bits and
                // the end in the low 32; a value of (5L << 32) | 12 yields rangeStart 5 and
                // rangeEnd 12.
                long wordRange = layout.wordBoundary(this.start);
                SegmentIndex paragraphs = layout.paragraphs;
                FileKeyFactory companion = FileKey.Companion;
                int rangeStart = (int) (wordRange >> 32);
                int startLine = paragraphs.lineForOffset(rangeStart);
                int lineCount = paragraphs.lineCount;
                // Clamp the word range to the current line
                if (startLine != line) {
                    // Here and for rangeEnd below, a line past the last one is replaced by the
                    // last line, keeping the index given to lineStart and lineEnd below lineCount.
                    if (line >= lineCount) {
                        rangeStart = layout.lineStart(lineCount - 1);
                    } else {
                        rangeStart = layout.lineStart(line);
                    }
                }

                int rangeEnd = (int) (wordRange & 4294967295L);
                if (paragraphs.lineForOffset(rangeEnd) != line) {
                    if (line >= lineCount) {
                        rangeEnd = paragraphs.lineEnd(lineCount - 1, false);
                    } else {
                        rangeEnd = paragraphs.lineEnd(line, false);
                    }
                }

                // If an end of the word already equals end, the other end is used. Otherwise, with
                // range 5 to 12 and start 7, a true startHandle XOR crossed tests 7 > 12 and picks
                // 5, while a false one tests 7 >= 5 and picks 12.
                if (rangeStart == this.end) {
                    return adjuster.b(rangeEnd);
                } else if (rangeEnd == this.end) {
                    return adjuster.b(rangeStart);
                } else {
                    boolean useEnd;
                    if (startHandle ^ crossed) {
                        useEnd = this.start > rangeEnd;
                    } else {
                        useEnd = this.start >= rangeStart;
                    }

                    return adjuster.b(useEnd ? rangeEnd : rangeStart);
                }
        }
    }

    /**
     * Builds the upload variant; the arguments reach createFileUpload in the same order they are
     * given here.
     */
    public ValidationDeferredTask(BaseValidationPresenter owner, File source, int start, ProgressRequestBody.ProgressCallback lazyValue, int end) {
        this.selector = 0;
        this.owner = owner;
        this.source = source;
        this.start = start;
        this.lazyValue = lazyValue;
        this.end = end;
    }
}
