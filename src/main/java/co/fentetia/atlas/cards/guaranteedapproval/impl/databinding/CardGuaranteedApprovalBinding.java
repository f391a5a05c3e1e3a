/*
 * View binding for the guaranteed-approval card layout, holding the root ConstraintLayout and its
 * four child views. Both inflate overloads end in bind, which looks up the ids in a fixed order
 * and throws a NullPointerException naming the first one that is missing.
 */
package co.fentetia.atlas.cards.guaranteedapproval.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.fentetia.atlas.cards.guaranteedapproval.impl.R;

import com.google.android.gms.dynamite.g;

public final class CardGuaranteedApprovalBinding implements ViewBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView info;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView title;

    private CardGuaranteedApprovalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull ImageView image, @NonNull TextView info, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.image = image;
        this.info = info;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardGuaranteedApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is built without parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardGuaranteedApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and then added by hand if
        // requested. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.card_guaranteed_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardGuaranteedApprovalBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception names the lookup that failed. For
        // example, if description and image are found but info is not, the message names R.id.info
        // and title is never looked up.
        int id = R.id.description;
        TextView description = (TextView) g.H(id, rootView);
        if (description != null) {
            id = R.id.image;
            ImageView image = (ImageView) g.H(id, rootView);
            if (image != null) {
                id = R.id.info;
                TextView info = (TextView) g.H(id, rootView);
                if (info != null) {
                    id = R.id.title;
                    TextView title = (TextView) g.H(id, rootView);
                    if (title != null) {
                        // The cast requires the inflated root to be a ConstraintLayout; any other
                        // root type throws ClassCastException.
                        return new CardGuaranteedApprovalBinding((ConstraintLayout) rootView, description, image, info, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
