/*
 * Compound view that inflates its own layout and shows an icon with a description, and can play a
 * preloaded animation on the icon. The description and icon are read from XML attributes in init,
 * kept in fields, and put into the child views in onFinishInflate. Each setter updates both the
 * field and the child view.
 */
package co.fentetia.legacy.talakyc.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import co.fentetia.legacy.app.AnimIds;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StyleableAttrs;
import co.fentetia.legacy.app.ViewIds;

public class LegacyKycImageTypeView extends RelativeLayout {

    private String description;
    private Drawable icon;

    private TextView descriptionView;
    private ImageView iconView;
    private Animation animation;

    public LegacyKycImageTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegacyKycImageTypeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Inflating with attachToRoot true makes the layout's children children of this
     * RelativeLayout. The TypedArray is recycled once both attributes are copied out.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        animation = AnimationUtils.loadAnimation(context, AnimIds.iconAnimation);
        LayoutInflater.from(context).inflate(LayoutIds.viewLegacyKycImageType, this, true);
        TypedArray styledAttributes =
                context.obtainStyledAttributes(attrs, StyleableAttrs.LegacyKycImageTypeView, defStyle, 0);
        description = styledAttributes.getString(StyleableAttrs.LegacyKycImageTypeView_description);
        icon = styledAttributes.getDrawable(StyleableAttrs.LegacyKycImageTypeView_icon);
        styledAttributes.recycle();
    }

    /**
     * Setting an icon this way also stops any running icon animation.
     */
    public void setIconResource(@DrawableRes int iconId) {
        setIconAndAnimate(iconId, false);
    }

    public void startIconAnimation() {
        iconView.startAnimation(animation);
    }

    public void stopIconAnimation() {
        iconView.clearAnimation();
    }

    /**
     * When animate is true, the one shared animation restarts on the new icon; when false, it is
     * cleared.
     */
    public void setIconAndAnimate(@DrawableRes int iconId, boolean animate) {
        setIcon(iconId);
        if (animate) {
            startIconAnimation();
        } else {
            stopIconAnimation();
        }
    }

    /**
     * The child views are looked up here. setDescription, setIcon and the animation methods
     * dereference them, so this must run before any of those are called.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        descriptionView = (TextView) findViewById(ViewIds.description);
        descriptionView.setText(description);

        iconView = (ImageView) findViewById(ViewIds.icon);
        iconView.setImageDrawable(icon);

        findViewById(ViewIds.completeBackground);
    }

    public void setDescription(String desc) {
        description = desc;
        descriptionView.setText(description);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        iconView.setImageDrawable(icon);
    }

    /**
     * An id of 0 clears the icon; any other id is loaded through ContextCompat with this view's
     * context.
     */
    public void setIcon(@DrawableRes int iconId) {
        if (iconId == 0) {
            setIcon((Drawable) null);
        } else {
            final Drawable icon = ContextCompat.getDrawable(getContext(), iconId);
            setIcon(icon);
        }
    }
}
