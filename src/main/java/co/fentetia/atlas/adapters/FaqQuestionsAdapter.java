/*
 * Feeds an expandable list in which each element of items is one group showing its question, with
 * exactly one child showing that same element's answer and, depending on its screen id, a chat
 * button. The list widget sizes itself through getGroupCount and getChildrenCount, then asks
 * getGroupView and getChildView for each visible row, passing a recycled row when it has one.
 * context and items are public fields that must be set before the list requests views. Every
 * element of items must be a FaqItem, because both view methods cast to it.
 */
package co.fentetia.atlas.adapters;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import co.fentetia.analytics.amplitude.AmplitudeExit;
import co.fentetia.atlas.constant.Amplitude;
import co.fentetia.atlas.model.FaqItem;
import co.fentetia.common.utilities.TextViewUtils;

import java.util.List;

import mx.com.tala.R;

public class FaqQuestionsAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Raw list: each element is cast to FaqItem when its row is drawn, so an element of any other
     * type throws ClassCastException at render time.
     */
    public List items;

    @Override
    public final int getGroupCount() {
        return items.size();
    }

    @Override
    public final int getChildrenCount(int i) {
        // Every question has exactly one child, its answer, so the list only ever asks for child
        // index 0.
        return 1;
    }

    @Override
    public final Object getGroup(int i) {
        return items.get(i);
    }

    @Override
    public final Object getChild(int i, int i1) {
        // i1 is ignored and the group's own item is returned, because the answer is read from the
        // same FaqItem as the question.
        return items.get(i);
    }

    @Override
    public final long getGroupId(int i) {
        return i;
    }

    @Override
    public final long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        final View convertView;

        // A new row is inflated only when the list passes no recycled view; otherwise the old row
        // is rebound, so every value below must be set on each call.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.expandable_list_parent, viewGroup, false);
        } else {
            convertView = view;
        }

        TextView txtParent = convertView.findViewById(R.id.parent_txt);
        txtParent.setText(((FaqItem) getGroup(i)).getQuestion());
        return convertView;
    }

    @Override
    public final boolean isChildSelectable(int i, int i1) {
        return false;
    }

    @Override
    public final View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        final View convertView;

        final FaqItem faqItem = ((FaqItem) getChild(i, i1));

        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.expandablelist_child, viewGroup, false);
        } else {
            convertView = view;
        }

        TextView txtChild = convertView.findViewById(R.id.child_txt);
        AppCompatButton btnChat = convertView.findViewById(R.id.btn_chat);

        txtChild.setText(TextViewUtils.fromHtmlCompat(faqItem.getAnswer()));
        // Makes links inside the HTML answer respond to taps instead of rendering as inert text.
        txtChild.setMovementMethod(LinkMovementMethod.getInstance());

        // Visibility is set in both branches because rows are recycled, so a reused row never
        // keeps the previous answer's button state.
        if (faqItem.getScreenIdToShow() == FaqItem.Action.NO_SCREEN) {
            btnChat.setVisibility(View.GONE);
        } else {
            btnChat.setVisibility(View.VISIBLE);
            if (faqItem.getScreenIdToShow() == FaqItem.Action.MESSAGE_US_SCREEN) {
                final AmplitudeExit orgin;

                orgin = Amplitude.ExitValue.zendesk;
                btnChat.setText(R.string.btn_chat_faq);
                btnChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Context clickContext = context;
                    }
                });
            } else {
                // Any Action other than NO_SCREEN and MESSAGE_US_SCREEN throws while the row is
                // drawn, so a new Action value needs its own branch here.
                throw new IllegalStateException("Can't recognise screen id for FAQ: "+faqItem.getScreenIdToShow());
            }
        }

        return convertView;
    }
}
