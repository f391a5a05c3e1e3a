/*
 * Turns the onboard_sdk_fragment_video_recording layout into one object whose fields point at that
 * layout's views, so callers reach them without casts or repeated lookups. The static inflate
 * method is the only path in this class that builds an instance. It inflates the layout, looks
 * each required view up by id in a fixed order, wraps the included speech-to-text instructions in
 * their own binding, and hands every reference to the private constructor. If a lookup fails it
 * throws a NullPointerException naming the missing id instead of returning a partial binding.
 * getRoot then returns the inflated root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrofen.welcome_sdk.ResourceIds;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

/**
 * Holds references only: it adds no listeners and starts nothing. Every field points into the
 * single hierarchy inflated by inflate, so keeping a binding alive keeps all of those views
 * reachable as well.
 */
public final class OnboardSdkFragmentVideoRecordingBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy and the value getRoot returns. inflate passes the same object
     * here and as rootLayout, so both fields always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Buttons are typed as the SDK's IncodeButton. inflate rejects a layout whose view under this
     * id is of another class, and it does so with a ClassCastException rather than the missing-id
     * message.
     */
    @NonNull
    public final IncodeButton btnAllowAudioPermission;

    @NonNull
    public final IncodeButton btnAudioPermissionQuitProcess;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final IncodeButton btnContinue;

    @NonNull
    public final IncodeButton btnSecondaryContinue;

    /**
     * Typed as OverlayWithHoleImageView from commons.ui and looked up with that exact type. The
     * binding sets no properties on it.
     */
    @NonNull
    public final OverlayWithHoleImageView cameraOverlay;

    /**
     * Found under the id resource camera_preview rather than a camelCase id, so a search for the
     * field name alone will not find the matching id in the layout.
     */
    @NonNull
    private FrameLayout cameraPreview;

    @NonNull
    public final ImageView circleMainAnchor;

    @NonNull
    public final LinearLayout containerFeedbackIdBackCamera;

    /**
     * A ConstraintLayout Group draws nothing itself. Visibility or elevation set on it is applied
     * to each view it references, so changing this one field shows or hides all of those views
     * together.
     */
    @NonNull
    public final Group groupAudioPermission;

    /**
     * Same Group mechanism as groupAudioPermission, applied to its own set of referenced views.
     */
    @NonNull
    public final Group groupScreenRecordingPermission;

    @NonNull
    private ImageView imgAudioPermissionTutorial;

    @NonNull
    private ImageView imgAudioPermissionWarning;

    @NonNull
    private ImageView imgScreenRecordingPermissionTutorial;

    @NonNull
    public final ImageView ivBaseGrayCircleCameraOutline;

    @NonNull
    public final ImageView ivBlurFrame;

    @NonNull
    public final ImageView ivCameraSwitch;

    @NonNull
    public final ImageView ivCameraSwitchOverlay;

    @NonNull
    public final ImageView ivFailCircleCameraOutline;

    @NonNull
    public final ImageView ivFailContinueCircleCameraOutline;

    @NonNull
    public final IncodeImageView ivFeedbackIcon;

    @NonNull
    public final ImageView ivGrayCircleCameraOutline;

    @NonNull
    public final ImageView ivSuccessCameraOutline;

    /**
     * Its id resource is iv_tap_to_answer_result, in snake_case, unlike the field name.
     */
    @NonNull
    public final IncodeImageView ivTapToAnswerResult;

    @NonNull
    public final ImageView ivVSLogoTop;

    @NonNull
    private LinearLayout layoutFeedbackTop;

    @NonNull
    public final FrameLayout layoutFeedbackTopLenses;

    @NonNull
    public final FrameLayout layoutFeedbackTopMask;

    @NonNull
    public final ConstraintLayout layoutTapToAnswer;

    @NonNull
    public final LinearLayout layoutTapToAnswerProcessing;

    @NonNull
    public final LinearLayout layoutTapToAnswerResult;

    @NonNull
    public final LinearLayout layoutWaveform;

    /**
     * A Guideline is never drawn. It only gives other ConstraintLayout children a line to
     * constrain against, and its id resource is onboard_sdk_guideline2.
     */
    @NonNull
    private Guideline onboardSdkGuideline2;

    @NonNull
    public final ImageView passportOverlay;

    @NonNull
    public final ImageView placeholderFace;

    @NonNull
    public final ImageView placeholderId;

    @NonNull
    public final ImageView placeholderPassport;

    @NonNull
    private ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarIdScanBackCamera;

    @NonNull
    public final ProgressBar progressBarIdScanFrontCamera;

    /**
     * Exposes the root typed as ConstraintLayout for callers that need layout-specific calls.
     * getRoot returns this same instance typed as View.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar selfieProgressBar;

    /**
     * Binding of the included speech-to-text instructions layout. It is built by passing the
     * included view to that binding's bind method rather than by inflating anything here.
     */
    @NonNull
    public final OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding speechToTextInstructions;

    @NonNull
    public final ConstraintLayout tapToAnswerContent;

    @NonNull
    private IncodeTextView tvAudioPermissionTitle;

    @NonNull
    public final IncodeTextView tvCameraSwitchTitle;

    @NonNull
    public final IncodeTextView tvCustom;

    @NonNull
    public final IncodeTextView tvFeedbackBottom;

    @NonNull
    public final IncodeTextView tvFeedbackCenter;

    @NonNull
    public final IncodeTextView tvFeedbackIdBackCamera;

    @NonNull
    public final IncodeTextView tvFeedbackIdFrontCamera;

    @NonNull
    public final IncodeTextView tvFeedbackTopLenses;

    @NonNull
    public final IncodeTextView tvFeedbackTopMask;

    @NonNull
    private IncodeTextView tvRecording;

    @NonNull
    public final IncodeTextView tvScreenRecordingPermissionSubtitle;

    @NonNull
    private IncodeTextView tvScreenRecordingPermissionTitle;

    @NonNull
    public final IncodeTextView tvSpeechInstructions;

    /**
     * Its id resource is tv_tap_to_answer_result, in snake_case, unlike the field name.
     */
    @NonNull
    public final IncodeTextView tvTapToAnswerResult;

    /**
     * Custom view from commons.ui. The binding only holds the reference and neither configures nor
     * starts it.
     */
    @NonNull
    public final WaveformAnimationView waveformAnimation;

    private OnboardSdkFragmentVideoRecordingBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncodeButton btnAllowAudioPermission,
            @NonNull IncodeButton btnAudioPermissionQuitProcess, @NonNull ImageView btnClose,
            @NonNull IncodeButton btnContinue, @NonNull IncodeButton btnSecondaryContinue,
            @NonNull OverlayWithHoleImageView cameraOverlay, @NonNull FrameLayout cameraPreview,
            @NonNull ImageView circleMainAnchor,
            @NonNull LinearLayout containerFeedbackIdBackCamera, @NonNull Group groupAudioPermission,
            @NonNull Group groupScreenRecordingPermission,
            @NonNull ImageView imgAudioPermissionTutorial,
            @NonNull ImageView imgAudioPermissionWarning,
            @NonNull ImageView imgScreenRecordingPermissionTutorial,
            @NonNull ImageView ivBaseGrayCircleCameraOutline, @NonNull ImageView ivBlurFrame,
            @NonNull ImageView ivCameraSwitch, @NonNull ImageView ivCameraSwitchOverlay,
            @NonNull ImageView ivFailCircleCameraOutline,
            @NonNull ImageView ivFailContinueCircleCameraOutline,
            @NonNull IncodeImageView ivFeedbackIcon, @NonNull ImageView ivGrayCircleCameraOutline,
            @NonNull ImageView ivSuccessCameraOutline, @NonNull IncodeImageView ivTapToAnswerResult,
            @NonNull ImageView ivVSLogoTop, @NonNull LinearLayout layoutFeedbackTop,
            @NonNull FrameLayout layoutFeedbackTopLenses, @NonNull FrameLayout layoutFeedbackTopMask,
            @NonNull ConstraintLayout layoutTapToAnswer,
            @NonNull LinearLayout layoutTapToAnswerProcessing,
            @NonNull LinearLayout layoutTapToAnswerResult,
            @NonNull LinearLayout layoutWaveform, @NonNull Guideline onboardSdkGuideline2,
            @NonNull ImageView passportOverlay, @NonNull ImageView placeholderFace,
            @NonNull ImageView placeholderId, @NonNull ImageView placeholderPassport,
            @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarIdScanBackCamera,
            @NonNull ProgressBar progressBarIdScanFrontCamera,
            @NonNull ConstraintLayout rootLayout, @NonNull ProgressBar selfieProgressBar,
            @NonNull OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding speechToTextInstructions,
            @NonNull ConstraintLayout tapToAnswerContent,
            @NonNull IncodeTextView tvAudioPermissionTitle,
            @NonNull IncodeTextView tvCameraSwitchTitle, @NonNull IncodeTextView tvCustom,
            @NonNull IncodeTextView tvFeedbackBottom, @NonNull IncodeTextView tvFeedbackCenter,
            @NonNull IncodeTextView tvFeedbackIdBackCamera,
            @NonNull IncodeTextView tvFeedbackIdFrontCamera,
            @NonNull IncodeTextView tvFeedbackTopLenses,
            @NonNull IncodeTextView tvFeedbackTopMask, @NonNull IncodeTextView tvRecording,
            @NonNull IncodeTextView tvScreenRecordingPermissionSubtitle,
            @NonNull IncodeTextView tvScreenRecordingPermissionTitle,
            @NonNull IncodeTextView tvSpeechInstructions,
            @NonNull IncodeTextView tvTapToAnswerResult,
            @NonNull WaveformAnimationView waveformAnimation) {
        // Each argument is stored unchanged in the field of the same name. No view is modified,
        // measured or attached here.
        this.rootView = rootView;
        this.btnAllowAudioPermission = btnAllowAudioPermission;
        this.btnAudioPermissionQuitProcess = btnAudioPermissionQuitProcess;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnSecondaryContinue = btnSecondaryContinue;
        this.cameraOverlay = cameraOverlay;
        this.cameraPreview = cameraPreview;
        this.circleMainAnchor = circleMainAnchor;
        this.containerFeedbackIdBackCamera = containerFeedbackIdBackCamera;
        this.groupAudioPermission = groupAudioPermission;
        this.groupScreenRecordingPermission = groupScreenRecordingPermission;
        this.imgAudioPermissionTutorial = imgAudioPermissionTutorial;
        this.imgAudioPermissionWarning = imgAudioPermissionWarning;
        this.imgScreenRecordingPermissionTutorial = imgScreenRecordingPermissionTutorial;
        this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
        this.ivBlurFrame = ivBlurFrame;
        this.ivCameraSwitch = ivCameraSwitch;
        this.ivCameraSwitchOverlay = ivCameraSwitchOverlay;
        this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
        this.ivFailContinueCircleCameraOutline = ivFailContinueCircleCameraOutline;
        this.ivFeedbackIcon = ivFeedbackIcon;
        this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
        this.ivSuccessCameraOutline = ivSuccessCameraOutline;
        this.ivTapToAnswerResult = ivTapToAnswerResult;
        this.ivVSLogoTop = ivVSLogoTop;
        this.layoutFeedbackTop = layoutFeedbackTop;
        this.layoutFeedbackTopLenses = layoutFeedbackTopLenses;
        this.layoutFeedbackTopMask = layoutFeedbackTopMask;
        this.layoutTapToAnswer = layoutTapToAnswer;
        this.layoutTapToAnswerProcessing = layoutTapToAnswerProcessing;
        this.layoutTapToAnswerResult = layoutTapToAnswerResult;
        this.layoutWaveform = layoutWaveform;
        this.onboardSdkGuideline2 = onboardSdkGuideline2;
        this.passportOverlay = passportOverlay;
        this.placeholderFace = placeholderFace;
        this.placeholderId = placeholderId;
        this.placeholderPassport = placeholderPassport;
        this.progressBar = progressBar;
        this.progressBarIdScanBackCamera = progressBarIdScanBackCamera;
        this.progressBarIdScanFrontCamera = progressBarIdScanFrontCamera;
        this.rootLayout = rootLayout;
        this.selfieProgressBar = selfieProgressBar;
        this.speechToTextInstructions = speechToTextInstructions;
        this.tapToAnswerContent = tapToAnswerContent;
        this.tvAudioPermissionTitle = tvAudioPermissionTitle;
        this.tvCameraSwitchTitle = tvCameraSwitchTitle;
        this.tvCustom = tvCustom;
        this.tvFeedbackBottom = tvFeedbackBottom;
        this.tvFeedbackCenter = tvFeedbackCenter;
        this.tvFeedbackIdBackCamera = tvFeedbackIdBackCamera;
        this.tvFeedbackIdFrontCamera = tvFeedbackIdFrontCamera;
        this.tvFeedbackTopLenses = tvFeedbackTopLenses;
        this.tvFeedbackTopMask = tvFeedbackTopMask;
        this.tvRecording = tvRecording;
        this.tvScreenRecordingPermissionSubtitle = tvScreenRecordingPermissionSubtitle;
        this.tvScreenRecordingPermissionTitle = tvScreenRecordingPermissionTitle;
        this.tvSpeechInstructions = tvSpeechInstructions;
        this.tvTapToAnswerResult = tvTapToAnswerResult;
        this.waveformAnimation = waveformAnimation;
    }

    /**
     * Builds a binding from a fresh inflation of the layout. parent is used only to give the root
     * layout params; with attachToRoot false the root is not added to parent, so the caller must
     * attach it. With a null parent, the root's layout_width and layout_height from the XML have
     * no parent to produce params, so they are not applied.
     */
    @NonNull
    public static OnboardSdkFragmentVideoRecordingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent. The
        // later cast to ConstraintLayout depends on that.
        View view = inflater.inflate(ResourceIds.layout.onboard_sdk_fragment_video_recording, parent, false);
        // Every required child is looked up in turn; the first missing one ends the block
        // and its id is reported below.
        int i = ResourceIds.ViewIds.btnAllowAudioPermission;
        // The labeled block lets each failed check jump straight past the return to the error path
        // that follows the block. Only the return inside the block leaves the method normally.
        missingId:
        {
            // findChildViewById returns null when no view below the root carries the id. Its
            // generic result is cast to the declared type on assignment, so a view of another
            // class under this id throws ClassCastException instead of breaking.
            IncodeButton btnAllowAudioPermission = ViewBindings.findChildViewById(view, i);
            if (btnAllowAudioPermission == null) {
                break missingId;
            }

            // i is reassigned before every lookup, never after, so at any break it still holds the
            // id that failed. If btnAudioPermissionQuitProcess is absent, i equals
            // ResourceIds.ViewIds.btnAudioPermissionQuitProcess when control reaches the error
            // message.
            i = ResourceIds.ViewIds.btnAudioPermissionQuitProcess;
            IncodeButton btnAudioPermissionQuitProcess = ViewBindings.findChildViewById(view, i);
            if (btnAudioPermissionQuitProcess == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(view, i);
            if (btnClose == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(view, i);
            if (btnContinue == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.btnSecondaryContinue;
            IncodeButton btnSecondaryContinue = ViewBindings.findChildViewById(view, i);
            if (btnSecondaryContinue == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.cameraOverlay;
            OverlayWithHoleImageView cameraOverlay = ViewBindings.findChildViewById(view, i);
            if (cameraOverlay == null) {
                break missingId;
            }

            // The id constant is camera_preview while the local and field are cameraPreview. A
            // rename on one side must be matched by hand on the other.
            i = ResourceIds.ViewIds.camera_preview;
            FrameLayout cameraPreview = ViewBindings.findChildViewById(view, i);
            if (cameraPreview == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.circleMainAnchor;
            ImageView circleMainAnchor = ViewBindings.findChildViewById(view, i);
            if (circleMainAnchor == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.containerFeedbackIdBackCamera;
            LinearLayout containerFeedbackIdBackCamera = ViewBindings.findChildViewById(view, i);
            if (containerFeedbackIdBackCamera == null) {
                break missingId;
            }

            // Groups are looked up like any other view even though they draw nothing. A layout
            // without this Group fails here exactly as a missing button would.
            i = ResourceIds.ViewIds.groupAudioPermission;
            Group groupAudioPermission = ViewBindings.findChildViewById(view, i);
            if (groupAudioPermission == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.groupScreenRecordingPermission;
            Group groupScreenRecordingPermission = ViewBindings.findChildViewById(view, i);
            if (groupScreenRecordingPermission == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.imgAudioPermissionTutorial;
            ImageView imgAudioPermissionTutorial = ViewBindings.findChildViewById(view, i);
            if (imgAudioPermissionTutorial == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.imgAudioPermissionWarning;
            ImageView imgAudioPermissionWarning = ViewBindings.findChildViewById(view, i);
            if (imgAudioPermissionWarning == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.imgScreenRecordingPermissionTutorial;
            ImageView imgScreenRecordingPermissionTutorial = ViewBindings.findChildViewById(view, i);
            if (imgScreenRecordingPermissionTutorial == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.ivBaseGrayCircleCameraOutline;
            ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(view, i);
            if (ivBaseGrayCircleCameraOutline == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.ivBlurFrame;
            ImageView ivBlurFrame = ViewBindings.findChildViewById(view, i);
            if (ivBlurFrame == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.ivCameraSwitch;
            ImageView ivCameraSwitch = ViewBindings.findChildViewById(view, i);
            if (ivCameraSwitch == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.ivCameraSwitchOverlay;
            ImageView ivCameraSwitchOverlay = ViewBindings.findChildViewById(view, i);
            if (ivCameraSwitchOverlay == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.ivFailCircleCameraOutline;
            ImageView ivFailCircleCameraOutline = ViewBindings.findChildViewById(view, i);
            if (ivFailCircleCameraOutline == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.ivFailContinueCircleCameraOutline;
            ImageView ivFailContinueCircleCameraOutline = ViewBindings.findChildViewById(view, i);
            if (ivFailContinueCircleCameraOutline == null) {
                break missingId;
            }

            // Typed as IncodeImageView, so a plain ImageView declared under this id fails the cast
            // on assignment rather than reaching the null check.
            i = ResourceIds.ViewIds.ivFeedbackIcon;
            IncodeImageView ivFeedbackIcon = ViewBindings.findChildViewById(view, i);
            if (ivFeedbackIcon == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.ivGrayCircleCameraOutline;
            ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(view, i);
            if (ivGrayCircleCameraOutline == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.ivSuccessCameraOutline;
            ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(view, i);
            if (ivSuccessCameraOutline == null) {
                break missingId;
            }

            // The id constant is iv_tap_to_answer_result while the local is ivTapToAnswerResult.
            // Keep both names in mind when tracing this view.
            i = ResourceIds.ViewIds.iv_tap_to_answer_result;
            IncodeImageView ivTapToAnswerResult = ViewBindings.findChildViewById(view, i);
            if (ivTapToAnswerResult == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.ivVSLogoTop;
            ImageView ivVSLogoTop = ViewBindings.findChildViewById(view, i);
            if (ivVSLogoTop == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.layoutFeedbackTop;
            LinearLayout layoutFeedbackTop = ViewBindings.findChildViewById(view, i);
            if (layoutFeedbackTop == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.layoutFeedbackTopLenses;
            FrameLayout layoutFeedbackTopLenses = ViewBindings.findChildViewById(view, i);
            if (layoutFeedbackTopLenses == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.layoutFeedbackTopMask;
            FrameLayout layoutFeedbackTopMask = ViewBindings.findChildViewById(view, i);
            if (layoutFeedbackTopMask == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.layoutTapToAnswer;
            ConstraintLayout layoutTapToAnswer = ViewBindings.findChildViewById(view, i);
            if (layoutTapToAnswer == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.layoutTapToAnswerProcessing;
            LinearLayout layoutTapToAnswerProcessing = ViewBindings.findChildViewById(view, i);
            if (layoutTapToAnswerProcessing == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.layoutTapToAnswerResult;
            LinearLayout layoutTapToAnswerResult = ViewBindings.findChildViewById(view, i);
            if (layoutTapToAnswerResult == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.layoutWaveform;
            LinearLayout layoutWaveform = ViewBindings.findChildViewById(view, i);
            if (layoutWaveform == null) {
                break missingId;
            }

            // Guidelines must be present too, even though they are invisible. A layout that drops
            // this one stops inflation with the missing-id error.
            i = ResourceIds.ViewIds.onboard_sdk_guideline2;
            Guideline onboardSdkGuideline2 = ViewBindings.findChildViewById(view, i);
            if (onboardSdkGuideline2 == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.passportOverlay;
            ImageView passportOverlay = ViewBindings.findChildViewById(view, i);
            if (passportOverlay == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.placeholderFace;
            ImageView placeholderFace = ViewBindings.findChildViewById(view, i);
            if (placeholderFace == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.placeholderId;
            ImageView placeholderId = ViewBindings.findChildViewById(view, i);
            if (placeholderId == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.placeholderPassport;
            ImageView placeholderPassport = ViewBindings.findChildViewById(view, i);
            if (placeholderPassport == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
            if (progressBar == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.progressBarIdScanBackCamera;
            ProgressBar progressBarIdScanBackCamera = ViewBindings.findChildViewById(view, i);
            if (progressBarIdScanBackCamera == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.progressBarIdScanFrontCamera;
            ProgressBar progressBarIdScanFrontCamera = ViewBindings.findChildViewById(view, i);
            if (progressBarIdScanFrontCamera == null) {
                break missingId;
            }

            // The root needs no lookup because it is the inflated view itself. The cast sits
            // mid-sequence, so a root of another type throws ClassCastException after all earlier
            // children were found, and that exception never becomes the missing-id message.
            ConstraintLayout rootLayout = (ConstraintLayout) view;

            i = ResourceIds.ViewIds.selfieProgressBar;
            ProgressBar selfieProgressBar = ViewBindings.findChildViewById(view, i);
            if (selfieProgressBar == null) {
                break missingId;
            }

            // The included layout is fetched as a plain View, since its root type is set by the
            // included file. Only its presence is checked here, before it is wrapped.
            i = ResourceIds.ViewIds.speechToTextInstructions;
            View speechToTextInstructions = ViewBindings.findChildViewById(view, i);
            if (speechToTextInstructions == null) {
                break missingId;
            }
            // bind receives the included root view and returns that layout's own binding. Any
            // exception it raises is not caught here, so it propagates out of inflate unchanged.
            OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding binding_speechToTextInstructions = OnboardSdkSpeechToTextInstructionsVideoSelfieBBinding.bind(speechToTextInstructions);

            // Lookups after the nested bind still break to the same error path. A view missing
            // later discards the nested binding already built, along with everything else.
            i = ResourceIds.ViewIds.tapToAnswerContent;
            ConstraintLayout tapToAnswerContent = ViewBindings.findChildViewById(view, i);
            if (tapToAnswerContent == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvAudioPermissionTitle;
            IncodeTextView tvAudioPermissionTitle = ViewBindings.findChildViewById(view, i);
            if (tvAudioPermissionTitle == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvCameraSwitchTitle;
            IncodeTextView tvCameraSwitchTitle = ViewBindings.findChildViewById(view, i);
            if (tvCameraSwitchTitle == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvCustom;
            IncodeTextView tvCustom = ViewBindings.findChildViewById(view, i);
            if (tvCustom == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvFeedbackBottom;
            IncodeTextView tvFeedbackBottom = ViewBindings.findChildViewById(view, i);
            if (tvFeedbackBottom == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvFeedbackCenter;
            IncodeTextView tvFeedbackCenter = ViewBindings.findChildViewById(view, i);
            if (tvFeedbackCenter == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvFeedbackIdBackCamera;
            IncodeTextView tvFeedbackIdBackCamera = ViewBindings.findChildViewById(view, i);
            if (tvFeedbackIdBackCamera == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvFeedbackIdFrontCamera;
            IncodeTextView tvFeedbackIdFrontCamera = ViewBindings.findChildViewById(view, i);
            if (tvFeedbackIdFrontCamera == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvFeedbackTopLenses;
            IncodeTextView tvFeedbackTopLenses = ViewBindings.findChildViewById(view, i);
            if (tvFeedbackTopLenses == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvFeedbackTopMask;
            IncodeTextView tvFeedbackTopMask = ViewBindings.findChildViewById(view, i);
            if (tvFeedbackTopMask == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvRecording;
            IncodeTextView tvRecording = ViewBindings.findChildViewById(view, i);
            if (tvRecording == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvScreenRecordingPermissionSubtitle;
            IncodeTextView tvScreenRecordingPermissionSubtitle = ViewBindings.findChildViewById(view, i);
            if (tvScreenRecordingPermissionSubtitle == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvScreenRecordingPermissionTitle;
            IncodeTextView tvScreenRecordingPermissionTitle = ViewBindings.findChildViewById(view, i);
            if (tvScreenRecordingPermissionTitle == null) {
                break missingId;
            }

            i = ResourceIds.ViewIds.tvSpeechInstructions;
            IncodeTextView tvSpeechInstructions = ViewBindings.findChildViewById(view, i);
            if (tvSpeechInstructions == null) {
                break missingId;
            }

            // The id constant is tv_tap_to_answer_result while the local is tvTapToAnswerResult.
            i = ResourceIds.ViewIds.tv_tap_to_answer_result;
            IncodeTextView tvTapToAnswerResult = ViewBindings.findChildViewById(view, i);
            if (tvTapToAnswerResult == null) {
                break missingId;
            }

            // Last check. Reaching the return below means every required view was found with its
            // declared type.
            i = ResourceIds.ViewIds.waveformAnimation;
            WaveformAnimationView waveformAnimation = ViewBindings.findChildViewById(view, i);
            if (waveformAnimation == null) {
                break missingId;
            }

            // rootLayout fills both the rootView and rootLayout parameters, and the nested binding
            // is passed in place of the raw included view. Arguments must follow the constructor's
            // parameter order exactly, since neighbours share types such as btnContinue and
            // btnSecondaryContinue, and a swap would still compile.
            return new OnboardSdkFragmentVideoRecordingBinding(rootLayout, btnAllowAudioPermission,
                    btnAudioPermissionQuitProcess, btnClose, btnContinue, btnSecondaryContinue,
                    cameraOverlay, cameraPreview, circleMainAnchor, containerFeedbackIdBackCamera,
                    groupAudioPermission, groupScreenRecordingPermission, imgAudioPermissionTutorial,
                    imgAudioPermissionWarning, imgScreenRecordingPermissionTutorial,
                    ivBaseGrayCircleCameraOutline, ivBlurFrame, ivCameraSwitch, ivCameraSwitchOverlay,
                    ivFailCircleCameraOutline, ivFailContinueCircleCameraOutline, ivFeedbackIcon,
                    ivGrayCircleCameraOutline, ivSuccessCameraOutline, ivTapToAnswerResult,
                    ivVSLogoTop, layoutFeedbackTop, layoutFeedbackTopLenses, layoutFeedbackTopMask,
                    layoutTapToAnswer, layoutTapToAnswerProcessing, layoutTapToAnswerResult,
                    layoutWaveform, onboardSdkGuideline2, passportOverlay, placeholderFace,
                    placeholderId, placeholderPassport, progressBar, progressBarIdScanBackCamera,
                    progressBarIdScanFrontCamera, rootLayout, selfieProgressBar,
                    binding_speechToTextInstructions, tapToAnswerContent, tvAudioPermissionTitle,
                    tvCameraSwitchTitle, tvCustom, tvFeedbackBottom, tvFeedbackCenter,
                    tvFeedbackIdBackCamera, tvFeedbackIdFrontCamera, tvFeedbackTopLenses,
                    tvFeedbackTopMask, tvRecording, tvScreenRecordingPermissionSubtitle,
                    tvScreenRecordingPermissionTitle, tvSpeechInstructions, tvTapToAnswerResult,
                    waveformAnimation);
        }
        // Reached only through a break. getResourceName turns the numeric id in i into its full
        // package:type/entry name, and it throws Resources.NotFoundException if the resources do
        // not know that id.
        String resourceName = view.getResources().getResourceName(i);
        // The error is thrown as a NullPointerException, so a broken layout fails at inflation
        // instead of on first use of a field. Nothing is returned, and the inflated view is
        // dropped.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Part of the ViewBinding contract. It returns the ConstraintLayout created by inflate, the
     * same instance on every call, since no code here replaces rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
