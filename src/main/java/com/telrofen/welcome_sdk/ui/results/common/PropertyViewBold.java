/*
 * A name and value row inflated from onboard_sdk_results_property_view_bold and accessed through
 * NameValueRowBinding. The name comes from an XML attribute. The value comes from setValue, either
 * as plain text or as a StatusHolder pairing text with a ResultsStatus. updateValueView shows the
 * stored text and colours it by status when a status is set.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import pairs.StatusHolder;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.binding.NameValueRowBinding;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

public class PropertyViewBold extends LinearLayout {

    private NameValueRowBinding binding;
    /**
     * Kept across calls: setValue(String) changes only the text, so the last status colour still
     * applies.
     */
    private ResultsStatus status;
    private String valueText;
    private static int sequenceTemp = 1;
    private static int sequenceState = 0;

    public PropertyViewBold(Context context) {
        this(context, null);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        sequenceState = (sequenceTemp + 39) % 128;
        if (sequenceState % 2 != 0) {
            binding = NameValueRowBinding.bind(View.inflate(getContext(), R.layout.onboard_sdk_results_property_view_bold, this));
            throw null;
        }
        // The row layout is attached under this view before any attribute is applied to its name
        // field.
        binding = NameValueRowBinding.bind(View.inflate(getContext(), R.layout.onboard_sdk_results_property_view_bold, this));
        // A view created in code has no attributes and keeps the layout's default name.
        if (attrs != null) {
            sequenceTemp = (sequenceState + 7) % 128;
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 0);
            // A result of 0 means the name attribute was not given, so the name is left unchanged.
            int nameTextResId = ta.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
            if (nameTextResId != 0) {
                sequenceTemp = (sequenceState + 65) % 128;
                if (sequenceTemp % 2 == 0) {
                    binding.tvName.setText(nameTextResId);
                    throw null;
                }
                binding.tvName.setText(nameTextResId);
            }
            // Frees the TypedArray after the single attribute read.
            ta.recycle();
        }
    }

    private void updateValueView() {
        int i = (sequenceTemp + 121) % 128;
        sequenceState = i;
        // With no status stored, the text keeps its current colour.
        if (status != null) {
            i += 71;
            sequenceTemp = i % 128;
            if (i % 2 == 0) {
                binding.tvValue.setTextColor(getContext().getColor(status.getColorResId()));
                throw null;
            }
            binding.tvValue.setTextColor(getContext().getColor(status.getColorResId()));
        }
        // A null valueText shows as empty text.
        binding.tvValue.setText(valueText);
    }

    public void setValue(String value) {
        sequenceState = (sequenceTemp + 25) % 128;
        // null is ignored and the value shown before is kept.
        if (value == null) {
            return;
        }
        this.valueText = value;
        updateValueView();
        sequenceTemp = (sequenceState + 115) % 128;
        if (sequenceTemp % 2 == 0) {
            throw null;
        }
    }

    public void setValue(StatusHolder holder) {
        sequenceTemp = (sequenceState + 117) % 128;
        // A null holder changes nothing, and the value and colour shown before are kept.
        if (holder == null) {
            sequenceState = (sequenceTemp + 55) % 128;
            if (sequenceState % 2 != 0) {
                throw null;
            }
            return;
        }
        // Casts expect a String first and a ResultsStatus second; the status replaces any earlier
        // one.
        valueText = (String) holder.first;
        status = (ResultsStatus) holder.second;
        updateValueView();
    }

}
