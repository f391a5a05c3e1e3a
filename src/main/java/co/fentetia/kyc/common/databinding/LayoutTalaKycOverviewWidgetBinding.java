/*
 * Binds the overview widget layout. inflate builds it with a detached root, and bind resolves two
 * ImageViews and a TextView by id. bind returns a binding whose fields are all non-null or throws
 * for the first id it cannot find. The root must be a ConstraintLayout.
 */
package co.fentetia.kyc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.fentetia.kyc.common.R;

import com.google.android.gms.dynamite.g;

    public final class LayoutTalaKycOverviewWidgetBinding implements ViewBinding {
        /**
         * Private, and getRoot returns it typed as ConstraintLayout, so callers get
         * constraint-specific methods without a cast.
         */
        @NonNull
        private final ConstraintLayout rootView;

        @NonNull
        public final ImageView imageBackground;

        @NonNull
        public final ImageView imageStatus;

        @NonNull
        public final TextView textIdPosition;

        /**
         * Private; only bind calls it, after all three lookups have passed their null checks.
         */
        private LayoutTalaKycOverviewWidgetBinding(@NonNull ConstraintLayout rootView,
                @NonNull ImageView imageBackground, @NonNull ImageView imageStatus,
                @NonNull TextView textIdPosition) {
            this.rootView = rootView;
            this.imageBackground = imageBackground;
            this.imageStatus = imageStatus;
            this.textIdPosition = textIdPosition;
        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static LayoutTalaKycOverviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        @NonNull
        public static LayoutTalaKycOverviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot stays false so the returned view is the layout root that bind expects;
            // a given parent only supplies layout params.
            View root = inflater.inflate(R.layout.layout_tala_kyc_overview_widget, parent, false);
            // attachToParent true with a null parent throws NullPointerException at addView.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static LayoutTalaKycOverviewWidgetBinding bind(@NonNull View rootView) {
            int id;
            // Each lookup writes its id first, so a break leaves id at the view that was not
            // found.
            missingId: {
                id = R.id.image_background;
                ImageView imageBackground = (ImageView) g.H(id, rootView);
                if (imageBackground == null) {
                    break missingId;
                }

                id = R.id.image_status;
                ImageView imageStatus = (ImageView) g.H(id, rootView);
                if (imageStatus == null) {
                    break missingId;
                }

                id = R.id.text_id_position;
                TextView textIdPosition = (TextView) g.H(id, rootView);
                if (textIdPosition == null) {
                    break missingId;
                }

                // A root that is not a ConstraintLayout throws ClassCastException here even when
                // all three children are present.
                return new LayoutTalaKycOverviewWidgetBinding((ConstraintLayout) rootView, imageBackground,
                        imageStatus, textIdPosition);
            }
            // Example: if image_background and image_status resolve but text_id_position does not,
            // the message is the prefix followed by text_id_position's resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
