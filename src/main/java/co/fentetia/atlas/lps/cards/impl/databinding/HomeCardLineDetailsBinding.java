package co.fentetia.atlas.lps.cards.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class HomeCardLineDetailsBinding implements ViewBinding {

    public final TextView detailsText;

    public final ConstraintLayout rootView;

    /**
     * The root comes last and the text view second. The image view is accepted but not stored.
     */
    public HomeCardLineDetailsBinding(ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.detailsText = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
