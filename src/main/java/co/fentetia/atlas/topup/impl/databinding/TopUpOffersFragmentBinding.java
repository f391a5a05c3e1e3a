package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ja.a_2;

/**
 * getRoot returns the FrameLayout, not recyclerView; callers that need the list read the
 * recyclerView field.
 */
public final class TopUpOffersFragmentBinding implements a_2 {
    public final FrameLayout  rootView;

    public final RecyclerView  recyclerView;

    public TopUpOffersFragmentBinding(FrameLayout rootView,  RecyclerView recyclerView) {

        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
