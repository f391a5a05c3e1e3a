/*
 * A text view that stores two versions of a name and displays one at a time. setName stores a full
 * string and a short string without changing the text on screen; showFullName or showShortName
 * then displays the chosen one.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewName extends AppCompatTextView {
    private String fullName;
    private String shortName;
    private static int sequenceTemp = 1;
    private static int sequenceState = 0;


    public TextViewName(Context context) {
        super(context);
    }

    public TextViewName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call before either show method; until then both strings are null, and showing one sets empty
     * text.
     */
    public void setName(String fullName, String shortName) {
        sequenceTemp = (sequenceState + 113) % 128;
        this.fullName = fullName;
        this.shortName = shortName;
        sequenceState = (sequenceTemp + 91) % 128;
    }

    /**
     * Displays the stored full name, replacing whatever text was shown.
     */
    public void showFullName() {
        sequenceTemp = (sequenceState + 9) % 128;
        if (sequenceTemp % 2 == 0) {
            setText(fullName);
            int i = 24 / 0;
        } else {
            setText(fullName);
        }
        sequenceState = (sequenceTemp + 67) % 128;
    }

    /**
     * Displays the stored short name, replacing whatever text was shown.
     */
    public void showShortName() {
        sequenceTemp = (sequenceState + 65) % 128;
        setText(shortName);
        sequenceState = (sequenceTemp + 55) % 128;
    }
}
