package co.fentetia.atlas.topup.impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ja.a_2;

/**
 * Unlike the other list bindings, the root here is a ConstraintLayout; getRoot returns it as
 * given.
 */
public final class TopUpSelectProviderFragmentBinding implements a_2 {
    public final ConstraintLayout  rootView;

    public final RecyclerView  recyclerView;

    public TopUpSelectProviderFragmentBinding(ConstraintLayout rootView,  RecyclerView recyclerView) {

        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {

        return rootView;
    }
}
