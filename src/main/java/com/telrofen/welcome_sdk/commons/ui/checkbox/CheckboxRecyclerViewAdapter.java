/*
 * Shows a string array as a RecyclerView list of rows, each with a label and a checkbox that
 * starts unchecked. onCreateViewHolder inflates the row layout and wraps it in a MyViewHolder that
 * holds the adapter's click listener. onBindViewHolder copies an item's text and index into that
 * holder. A tap on a row reports the view and index to the listener, then flips the checkbox. The
 * static counters are shared by every instance of the adapter and of its holder class.
 */
package com.telrofen.welcome_sdk.commons.ui.checkbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;

public class CheckboxRecyclerViewAdapter extends RecyclerView.Adapter {
    private static int opState;
    private static int opCounter = 1;
    /**
     * Set to false in the constructor and never changed, so every bind resets the checkbox to
     * unchecked, including a recycled row that was ticked before.
     */
    private final boolean defaultChecked;
    private final String[] items;
    private final CheckboxRecyclerViewClickListener clickListener;

    public CheckboxRecyclerViewAdapter(String[] items, CheckboxRecyclerViewClickListener listener) {
        this.items = items;
        this.clickListener = listener;
        defaultChecked = false;
    }

    private void bindItem(MyViewHolder holder, int position) {
        int step = opState + 17;
        opCounter = step % 128;
        if (step % 2 == 0) {
            holder.label.setText(items[position]);
            holder.checkBox.setChecked(defaultChecked);
            // Storing the index in the holder lets onClick report which item was tapped without
            // asking the adapter.
            holder.position = position;
            Object obj = null;
            obj.equals((Object[]) null);
        } else {
            holder.label.setText(items[position]);
            holder.checkBox.setChecked(defaultChecked);
            holder.position = position;
        }
    }

    private MyViewHolder createViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves adding the view to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.onboard_sdk_checkbox_list_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView, clickListener);
        opState = (opCounter + 77) % 128;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int step = opCounter + 5;
        opState = step % 128;
        bindItem((MyViewHolder) holder, position);
        if (step % 2 != 0) {
            // deliberately throws ArithmeticException
            int trap = 86 / 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int step = opCounter + 1;
        opState = step % 128;
        if (step % 2 != 0) {
            createViewHolder(parent);
            Object obj = null;
            obj.equals((Object[]) null);
        }
        return createViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        int counter = opCounter;
        opState = (counter + 7) % 128;
        // The row count is the array length, so an empty array shows no rows.
        int itemCount = items.length;
        opState = (counter + 23) % 128;
        return itemCount;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static int clickState;
        private static int clickCounter = 1;
        public TextView label;
        public CheckBox checkBox;
        public int position;
        private final CheckboxRecyclerViewClickListener listener;

        /**
         * Finds the label and checkbox by id inside the inflated row, and makes the whole row
         * clickable through this holder.
         */
        public MyViewHolder(View itemView, CheckboxRecyclerViewClickListener listener) {
            super(itemView);
            label = itemView.findViewById(R.id.text);
            checkBox = itemView.findViewById(R.id.checkbox);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            clickCounter = (clickState + 109) % 128;
            // The listener runs before the toggle, so it sees the state from before the tap: an
            // unchecked row is reported while still unchecked and only then becomes checked.
            listener.onClick(view, position);
            checkBox.toggle();
            clickState = (clickCounter + 1) % 128;
        }

    }
}
