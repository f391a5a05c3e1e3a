/*
 * A row view showing an index, a name, and a value with a status icon and status colour. It is
 * inflated from onboard_sdk_results_property_view and accessed through
 * IndexedStatusValueRowBinding. The index and name come from XML attributes at construction or
 * from setters later. setValue takes a StatusHolder whose first element is the value text and
 * whose second is the ResultsStatus, stores both, and redraws through bindValue.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import pairs.StatusHolder;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.binding.IndexedStatusValueRowBinding;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import java.util.Locale;

public class PropertyView extends LinearLayout {


    /**
     * Set in initViews during construction, so the setters can always use it.
     */
    private IndexedStatusValueRowBinding binding;

    private String valueText;
    /**
     * Drives both the icon and the value colour; it stays null until setValue runs.
     */
    private ResultsStatus status;
    private static int sequenceState = 0;
    private static int sequenceTemp = 1;

    /**
     * The one- and two-argument constructors chain down to defStyleAttr 0 and end in the
     * three-argument constructor, so every path runs initViews.
     */
    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        // Inflating with this as root attaches the row layout's views directly under this
        // LinearLayout before binding looks them up.
        binding = IndexedStatusValueRowBinding.bind(View.inflate(getContext(), R.layout.onboard_sdk_results_property_view, this));
        // A view created in code has no attributes, so it keeps the layout's default index and
        // name text.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            // A missing index attribute reads as 0 and is shown as 0.
            int index = ta.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0);
            sequenceTemp = (sequenceState + 105) % 128;
            setIndex(index);
            int nameTextResId = ta.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            // getResourceId returns 0 when the attribute is absent; the name text is then left as
            // the layout sets it.
            if (nameTextResId != 0) {
                sequenceTemp = (sequenceState + 27) % 128;
                if (sequenceTemp % 2 == 0) {
                    binding.tvName.setText(nameTextResId);
                    throw null;
                }
                binding.tvName.setText(nameTextResId);
            }
            // Returns the TypedArray to the system once both attributes are read; it must not be
            // used after this.
            ta.recycle();
        }
        sequenceState = (sequenceTemp + 77) % 128;
    }

    private void bindValue() {
        sequenceState = (sequenceTemp + 49) % 128;
        // Needs status to be non-null, so call it only after setValue has stored one.
        binding.ivStatus.setImageResource(status.getIconResId());
        binding.tvValue.setTextColor(getContext().getColor(status.getColorResId()));
        // The text is set after the colour, so it appears in the new status colour.
        binding.tvValue.setText(valueText);
        sequenceState = (sequenceTemp + 25) % 128;
    }

    public void setIndex(int index) {
        String formatIndex;
        sequenceState = (sequenceTemp + 47) % 128;
        if (sequenceState % 2 != 0) {
            Locale locale = Locale.US;
            Object[] objArr = new Object[0];
            objArr[1] = index;
            formatIndex = String.format(locale, "%d", objArr);
            binding.tvIndex.setText(formatIndex);
        } else {
            // Shows the index as plain decimal text, for example 3 becomes "3".
            formatIndex = "" + index;
            binding.tvIndex.setText(formatIndex);
        }
    }

    public void setName(String name) {
        sequenceState = (sequenceTemp + 47) % 128;
        binding.tvName.setText(name);
        sequenceTemp = (sequenceState + 65) % 128;
        if (sequenceTemp % 2 == 0) {
            int i = 7 / 0;
        }
    }

    /**
     * Takes a string resource id rather than text; TextView.setText(int) looks up the string.
     */
    public void setName(int nameTextResId) {
        sequenceState = (sequenceTemp + 59) % 128;
        if (sequenceState % 2 != 0) {
            binding.tvName.setText(nameTextResId);
            throw null;
        }
        binding.tvName.setText(nameTextResId);
    }

    public void setValue(StatusHolder holder) {
        sequenceState = (sequenceTemp + 37) % 128;
        if (sequenceState % 2 != 0) {
            // holder must be non-null, with a String first and a ResultsStatus second, or the
            // casts fail.
            valueText = (String) holder.first;
            status = (ResultsStatus) holder.second;
            bindValue();
            int i = 38 / 0;
        } else {
            valueText = (String) holder.first;
            status = (ResultsStatus) holder.second;
            bindValue();
        }
        sequenceTemp = (sequenceState + 17) % 128;
        if (sequenceTemp % 2 == 0) {
            throw null;
        }
    }
}
