package co.fentetia.atlas.lps.cards.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class HomeCardApplicationPhBinding implements ViewBinding {

    public final Button button;

    public final LinearLayout rootView;

    /**
     * The argument order differs from the fields: the root layout comes third. Only it and the
     * button are stored.
     */
    public HomeCardApplicationPhBinding(Button button, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
