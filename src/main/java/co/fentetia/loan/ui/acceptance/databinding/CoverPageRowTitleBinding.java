package co.fentetia.loan.ui.acceptance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CoverPageRowTitleBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView title;

    public CoverPageRowTitleBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.title = textView2;
    }

    /**
     * The row's root is itself a TextView, so getRoot returns rootView rather than title.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The row's layout is a single TextView, which is both the root and the title.
     */
    public static CoverPageRowTitleBinding bind(View view) {
        TextView textView = (TextView) view;
        return new CoverPageRowTitleBinding(textView, textView);
    }
}
