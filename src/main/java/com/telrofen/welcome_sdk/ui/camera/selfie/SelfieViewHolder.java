package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.binding.SelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.binding.SelfieCircleCameraBinding2;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Gives the selfie screen one set of view references whichever of two layouts was inflated. Each
 * constructor copies views from its binding into the same fields, so the rest of the screen can
 * work with a single holder. A view that exists in only one layout is null when the holder is
 * built from the other, and several fields take views whose binding names differ between the
 * layouts. A static call counter decides when getCachedCode refreshes its stored value.
 */
public final class SelfieViewHolder {
    private static int stateCounter = 1;
    private static int selfiePresenterProvider = 0;
    /**
     * Counts getCachedCode calls. It is public and mutable, so a write from outside moves the next
     * refresh.
     */
    public static int callCount = 0;

    /**
     * Stays 0 until the first getCachedCode call stores the value returned by c4.a_2.c.
     */
    public static int cachedCode = 0;

    /**
     * Root of the included verifiedBadge in the first layout; null when built from
     * SelfieCircleCameraBinding2.
     */
    public final LinearLayout additionalLayout;

    public final ConstraintLayout errorFeedbackViewContent;

    public final ImageView failCameraOutline;

    /**
     * Null when built from SelfieCircleCameraBinding2, so check it before use.
     */
    public final ImageView failedIcon;

    /**
     * Root of the included verifiedBadgeErrorFeedback in the first layout; null with
     * SelfieCircleCameraBinding2.
     */
    public final LinearLayout layoutFooter;

    public final IncodeLottieAnimationView lottieAnimationView;

    /**
     * Set from topMessage only with SelfieCircleCameraBinding2 and null with the first layout, so
     * check it before use.
     */
    public final IncodeTextView mLyricsTitle;

    public final ViewGroup mainContainer;

    public final Guideline mainGuide;

    public final IncodeButton nextBtn;

    public final IncodeTextView sideOrientationHint;

    /**
     * Private and not final, unlike the other views; within this class only getRootLayout reads
     * it.
     */
    private ConstraintLayout mainLayout;

    public final IncodeTextView topMainHint;

    public final View shutterBtn;

    public final ProgressBar shutterProgress;

    public final ImageView OpenEyes;
    public final IncodeTextView tipCaption;

    public final IncodeTextView fbText;

    public final IncodeTextView txtFaceDetectionGuide;

    public final ImageView centerWindow;

    public final IncodeTextView txtSideOrientation;

    public final ImageView ovalIcon2;

    public final ImageView sideHint;

    public final ImageView ovalIcon;

    public final ImageView closeIcon;

    public final OverlayWithHoleImageView bannerIcon;

    public final ImageView leftImage;

    public final ImageView arrowView;

    public final ConstraintLayout errorFeedbackView;

    public final ImageView greyCircleCameraOutline;

    public final ImageView baseGreyCircleOutline;

    public final IncodeTextView attemps;

    /**
     * Maps the first layout. mLyricsTitle has no counterpart here and is left null, while the two
     * badge fields take the roots of their included bindings.
     */
    public SelfieViewHolder(SelfieCircleCameraBinding binding) {
        this.mainLayout = binding.root;
        this.shutterProgress = binding.progressBar;
        this.shutterBtn = binding.btnShutter;
        this.fbText = binding.tvCustom;
        // The field name does not follow the binding here: greyCircleCameraOutline holds
        // tvFeedback, while the other constructor gives it grayCircleCameraOutline.
        this.greyCircleCameraOutline = binding.tvFeedback;
        this.baseGreyCircleOutline = binding.bottomContainer;
        this.closeIcon = binding.titleIcon;
        this.leftImage = binding.getReadyCameraOutline;
        this.failCameraOutline = binding.failCameraOutline;
        this.ovalIcon = binding.logoTopV2;
        this.centerWindow = binding.cameraLidBackground;
        this.bannerIcon = binding.circularCameraOverlay;
        this.arrowView = binding.circleMainAnchor;
        this.mainContainer = binding.container;
        this.nextBtn = binding.btnTryAgain;
        this.attemps = binding.attemptsRemaining;
        this.errorFeedbackView = binding.errorFeedbackView;
        this.errorFeedbackViewContent = binding.errorFeedbackViewContent;
        this.lottieAnimationView = binding.tutorialAnimationView;
        this.sideHint = binding.logoTop;
        this.ovalIcon2 = binding.selfieLogoTop;
        this.failedIcon = binding.failedIcon;
        this.topMainHint = binding.customText;
        this.sideOrientationHint = binding.cameraLidText;
        // OpenEyes takes headerIcon here and titleIcon in the other constructor, while in this
        // constructor titleIcon goes to closeIcon.
        this.OpenEyes = binding.headerIcon;
        this.txtSideOrientation = binding.scanFailedTitle;
        this.txtFaceDetectionGuide = binding.scanFailedHint;
        this.tipCaption = binding.manualCaptureInstructions;
        this.mainGuide = binding.onboardGuideline;
        this.mLyricsTitle = null;
        this.additionalLayout = binding.verifiedBadge.root;
        this.layoutFooter = binding.verifiedBadgeErrorFeedback.root;
    }

    /**
     * Maps the second layout. failedIcon, additionalLayout and layoutFooter are null, and several
     * fields come from views named differently than in the first layout, such as closeIcon from
     * successCameraOutline and mainContainer from bottomContainer.
     */
    public SelfieViewHolder(SelfieCircleCameraBinding2 binding) {
        this.mainLayout = binding.rootLayout;
        this.shutterProgress = binding.progressBar;
        this.shutterBtn = binding.btnShutter;
        this.fbText = binding.feedbackText;
        this.greyCircleCameraOutline = binding.grayCircleCameraOutline;
        this.baseGreyCircleOutline = binding.baseGrayCircleOutline;
        this.closeIcon = binding.successCameraOutline;
        this.leftImage = binding.getReadyCameraOutline;
        this.failCameraOutline = binding.failCameraOutline;
        this.ovalIcon = binding.ovalFaceFrame;
        this.centerWindow = binding.ovalFaceFrameDarkOverlay;
        this.bannerIcon = binding.circularCameraOverlay;
        this.arrowView = binding.circleMainAnchor;
        this.mainContainer = binding.bottomContainer;
        this.nextBtn = binding.btnTryAgain;
        this.attemps = binding.attemptsRemaining;
        this.errorFeedbackView = binding.errorFeedbackView;
        this.errorFeedbackViewContent = binding.errorFeedbackViewContent;
        this.lottieAnimationView = binding.tutorialAnimationView;
        this.sideHint = binding.logoTop;
        this.ovalIcon2 = binding.selfieLogoTop;
        this.failedIcon = null;
        this.topMainHint = binding.customText;
        this.sideOrientationHint = binding.cameraLidText;
        this.OpenEyes = binding.titleIcon;
        this.txtSideOrientation = binding.scanFailedTitle;
        this.txtFaceDetectionGuide = binding.scanFailedHint;
        this.tipCaption = binding.manualCaptureInstructions;
        this.mainGuide = binding.onboardGuideline;
        this.mLyricsTitle = binding.topMessage;
        this.additionalLayout = null;
        this.layoutFooter = null;
    }

    // Refreshes the cached value once every 6927318 calls.
    public static int getCachedCode() {
        // The remainder is taken before the increment. The first call (callCount 0) refreshes,
        // calls with callCount 1 to 6927317 return the stored value, and the call with callCount
        // 6927318 refreshes again.
        int c2 = callCount % 6927318;
        // Once callCount passes Integer.MAX_VALUE it wraps to a negative number. Java's remainder
        // is then zero or negative, so a refresh still happens only when the count is an exact
        // multiple.
        callCount += 1;
        if (c2 == 0) {
            // Only this line changes the stored value; every call between refreshes returns the
            // same number.
            cachedCode = c4.a_2.c(2067672643);
        }
        return cachedCode;
    }

    public final ConstraintLayout getRootLayout() {
        int d2 = stateCounter + 33;
        selfiePresenterProvider = d2 % 128;
        if (d2 % 2 == 0) {
            return this.mainLayout;
        }
        throw null;
    }
}
