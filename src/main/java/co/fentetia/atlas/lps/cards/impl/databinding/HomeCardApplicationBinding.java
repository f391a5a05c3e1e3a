package co.fentetia.atlas.lps.cards.impl.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class HomeCardApplicationBinding implements ViewBinding {

    public final Button button;

    public final LinearLayout rootView;

    /**
     * Only the root layout and the button are kept. The text views, image view and constraint
     * layout are accepted but not stored.
     */
    public HomeCardApplicationBinding(LinearLayout linearLayout, Button button, TextView textView, ImageView imageView, TextView textView2, ConstraintLayout constraintLayout) {
        this.rootView = linearLayout;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
