/*
 * A RadioGroup that keeps a single selection across radio buttons nested inside child layouts,
 * such as several rows of buttons. Each constructor installs the same hierarchy listener. When a
 * ViewGroup is added directly to this group, collectRadioButtons walks its subtree, styles each
 * RadioButton and returns them. The listener then gives id-less buttons a generated id, adopts a
 * pre-checked button as the group's selection, and routes each later check through check(id).
 * Removing such a ViewGroup detaches those listeners again.
 */
package co.fentetia.atlas.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import co.fentetia.view.extension.ViewExtensionKt;

import java.util.ArrayList;

import mx.com.tala.R;

public class MultiRowsRadioGroup extends RadioGroup {

    public MultiRowsRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(final View parent, View child) {
                // Only direct ViewGroup children are walked. A RadioButton added straight to the
                // group fails the instanceof test, and buttons inserted into a row after that row
                // was attached are never seen here.
                if (parent == MultiRowsRadioGroup.this && child instanceof ViewGroup) {
                    ArrayList<RadioButton> radioButtons = collectRadioButtons((ViewGroup) child);

                    for (final RadioButton radioButton : radioButtons) {
                        int id = radioButton.getId();
                        // check() works by id, so a button without one (View.NO_ID) gets a freshly
                        // generated id before it is registered.
                        if (id == View.NO_ID) {
                            id = View.generateViewId();
                            radioButton.setId(id);
                        }
                        // A button checked in the layout becomes the group's checked id; if
                        // several rows carry checked buttons, the last one visited is the one left
                        // selected.
                        if (radioButton.isChecked()) {
                            check(id);
                        }
                        // This replaces any checked-change listener already set on the button.
                        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Only the change to checked is forwarded; the uncheck event
                                // produced when check() clears the previously checked button is
                                // ignored, so the two do not call each other in a loop.
                                if (isChecked)
                                    check(radioButton.getId());
                            }
                        });
                    }
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (parent == MultiRowsRadioGroup.this && child instanceof ViewGroup) {
                    ArrayList<RadioButton> radioButtons = collectRadioButtons((ViewGroup) child);

                    for (RadioButton radioButton : radioButtons) {
                        // Clearing the listener stops a detached button from still calling check()
                        // on this group; collectRadioButtons also reapplies the text appearance on
                        // this path.
                        radioButton.setOnCheckedChangeListener(null);
                    }
                }
            }
        });
    }

    /**
     * Collects depth-first in child order: a row holding buttons A and B, followed by a nested
     * layout holding C, returns [A, B, C]. Views that are neither buttons nor groups are skipped.
     * Besides collecting, it sets each button's text appearance, so every call restyles the
     * buttons it finds.
     */
    public final ArrayList<RadioButton> collectRadioButtons(ViewGroup viewGroup) {
        ArrayList<RadioButton> radioButtons = new ArrayList<>();
        int size = viewGroup.getChildCount();
        for (int i = 0; i < size; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) child;
                // The style resource comes from resolving the Common_Survey_RadioButtonTextStyle
                // theme attribute against the button.
                radioButton.setTextAppearance(getContext(), ViewExtensionKt.resolveAttribute(R.attr.Common_Survey_RadioButtonTextStyle, radioButton));
                radioButtons.add(radioButton);
            } else if (child instanceof ViewGroup) {
                radioButtons.addAll(collectRadioButtons((ViewGroup) child));
            }
        }
        return radioButtons;
    }

    /**
     * Duplicates the listener setup of the AttributeSet constructor; a change to one must be
     * copied to the other.
     */
    public MultiRowsRadioGroup(Context context) {
        super(context);

        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(final View parent, View child) {
                if (parent == MultiRowsRadioGroup.this && child instanceof ViewGroup) {
                    ArrayList<RadioButton> radioButtons = collectRadioButtons((ViewGroup) child);

                    for (final RadioButton radioButton : radioButtons) {
                        int id = radioButton.getId();
                        if (id == View.NO_ID) {
                            id = View.generateViewId();
                            radioButton.setId(id);
                        }
                        if (radioButton.isChecked()) {
                            check(id);
                        }
                        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked)
                                    check(radioButton.getId());
                            }
                        });
                    }
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (parent == MultiRowsRadioGroup.this && child instanceof ViewGroup) {
                    ArrayList<RadioButton> radioButtons = collectRadioButtons((ViewGroup) child);

                    for (RadioButton radioButton : radioButtons) {
                        radioButton.setOnCheckedChangeListener(null);
                    }
                }
            }
        });
    }
}
