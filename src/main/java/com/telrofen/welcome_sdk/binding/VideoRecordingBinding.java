/*
 * Turns the onboard_sdk_fragment_video_recording layout into an object that holds typed references
 * to its views. The static inflate method inflates the layout without attaching it and looks up
 * every required descendant by resource ID in a fixed order. It binds the included results panel
 * into its own ResultsPanelBinding, and only when all lookups succeed does it call the private
 * constructor with every reference. If any lookup returns null, no instance is created and a
 * NullPointerException names the resource of the first missing view. Once built, the object only
 * hands out the stored references, and getRoot returns the inflated root that callers put on
 * screen.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.ui.WaveformAnimationView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeImageView;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. The constructor is
 * private, so inflate is the only way to get an instance, and every reference an instance holds
 * was checked non-null there before construction.
 */
public final class VideoRecordingBinding implements ViewBinding {
    /**
     * The inflated layout root, cast to ConstraintLayout in inflate. It is the same object that is
     * stored in rootConstraintLayout, so both fields point at one view.
     */
    private final ConstraintLayout rootView;

    /**
     * Public final view fields are assigned exactly once in the constructor and never reassigned,
     * so callers may keep a reference for as long as they keep this binding.
     */
    public final IncodeButton btnAllowAudioPermission;

    public final IncodeButton btnAudioPermissionQuitProcess;

    public final ImageView btnClose;

    public final IncodeButton btnContinue;

    public final IncodeButton btnSecondaryContinue;

    /**
     * Stored with its custom class from the commons.ui package. The lookup in inflate assigns to
     * this type directly, so the view with this ID must be of this class or a subclass.
     */
    public final OverlayWithHoleImageView cameraOverlay;

    /**
     * Declared private and not final. Code outside this class cannot read this view through the
     * binding, and the same holds for the other private view fields.
     */
    private FrameLayout cameraPreview;

    public final ImageView circleMainAnchor;

    public final LinearLayout containerFeedbackIdBackCamera;

    /**
     * A ConstraintLayout Group draws nothing and holds no children. Setting its visibility applies
     * to the views it references in the layout, so one call can show or hide a whole set of views.
     */
    public final Group groupAudioPermission;

    public final Group groupScreenRecordingPermission;

    private IncodeImageView idFaceCapture;

    private ImageView imgAudioPermissionTutorial;

    private ImageView imgAudioPermissionWarning;

    private ImageView imgScreenRecordingPermissionTutorial;

    public final ImageView ivBaseGrayCircleCameraOutline;

    public final ImageView ivBlurFrame;

    public final ImageView ivCameraSwitch;

    public final ImageView ivCameraSwitchOverlay;

    public final ImageView ivDashedCircleCameraOutline;

    public final ImageView ivFailCircleCameraOutline;

    public final ImageView ivFailContinueCircleCameraOutline;

    public final IncodeImageView ivFeedbackIcon;

    public final ImageView ivGrayCircleCameraOutline;

    public final ImageView ivSuccessCameraOutline;

    public final IncodeImageView tapToAnswerResultIcon;

    public final ImageView vsLogoTopImage;

    private IncodeImageView voiceConsentFaceMatchErrorIcon;

    private LinearLayout layoutFeedbackTop;

    public final FrameLayout layoutFeedbackTopLenses;

    public final FrameLayout layoutFeedbackTopMask;

    public final ConstraintLayout layoutTapToAnswer;

    public final LinearLayout layoutTapToAnswerProcessing;

    public final LinearLayout layoutTapToAnswerResult;

    public final LinearLayout layoutVoiceConsentFaceMatchError;

    public final LinearLayout layoutVoiceConsentFaceRecognition;

    public final LinearLayout layoutWaveform;

    /**
     * A Guideline is an invisible positioning helper that other views constrain against. It takes
     * part in layout but renders nothing.
     */
    private Guideline onboardGuideline2;

    public final ImageView passportOverlay;

    public final ImageView placeholderFace;

    public final ImageView placeholderId;

    public final ImageView placeholderPassport;

    private ProgressBar progressBar;

    public final ProgressBar progressBarIdScanBackCamera;

    public final ProgressBar progressBarIdScanFrontCamera;

    /**
     * Refers to the same object as rootView because inflate passes the cast root in both
     * positions. Changing the layout of one changes the other.
     */
    public final ConstraintLayout rootConstraintLayout;

    public final ProgressBar selfieProgressBar;

    /**
     * A nested binding over the included results panel rather than a single view. inflate builds
     * it from the included view's own children, and its root is the included ConstraintLayout.
     */
    public final ResultsPanelBinding speechToTextInstructions;

    public final ConstraintLayout tapToAnswerContent;

    private IncodeTextView tvAudioPermissionTitle;

    public final IncodeTextView tvCameraSwitchTitle;

    public final IncodeTextView tvCustom;

    public final IncodeTextView tvFeedbackBottom;

    public final IncodeTextView tvFeedbackCenter;

    public final IncodeTextView tvFeedbackIdBackCamera;

    public final IncodeTextView tvFeedbackIdFrontCamera;

    public final IncodeTextView tvFeedbackTopLenses;

    public final IncodeTextView tvFeedbackTopMask;

    private IncodeTextView tvRecording;

    public final IncodeTextView tvScreenRecordingPermissionSubtitle;

    private IncodeTextView tvScreenRecordingPermissionTitle;

    public final IncodeTextView tvSpeechInstructions;

    public final IncodeTextView tvTapToAnswerResult;

    private IncodeTextView tvVoiceConsentFaceMatchErrorDescription;

    public final IncodeTextView tvVoiceConsentFaceScanInstructions;

    /**
     * Custom animation view type from the commons.ui package. This class only stores the reference
     * and calls nothing on it.
     */
    public final WaveformAnimationView waveformAnimation;

    /**
     * Parameters follow the field order, and the call at the end of inflate must match them
     * exactly. Many neighbouring parameters share a type, such as the run of ImageView outlines,
     * so swapping two of them would still compile but bind the wrong views.
     */
    private VideoRecordingBinding(ConstraintLayout rootView,
            IncodeButton btnAllowAudioPermission,
            IncodeButton btnAudioPermissionQuitProcess, ImageView btnClose,
            IncodeButton btnContinue, IncodeButton btnSecondaryContinue,
            OverlayWithHoleImageView cameraOverlay, FrameLayout cameraPreview,
            ImageView circleMainAnchor,
            LinearLayout containerFeedbackIdBackCamera,
            Group groupAudioPermission, Group groupScreenRecordingPermission,
            IncodeImageView idFaceCapture, ImageView imgAudioPermissionTutorial,
            ImageView imgAudioPermissionWarning,
            ImageView imgScreenRecordingPermissionTutorial,
            ImageView ivBaseGrayCircleCameraOutline, ImageView ivBlurFrame,
            ImageView ivCameraSwitch, ImageView ivCameraSwitchOverlay,
            ImageView ivDashedCircleCameraOutline,
            ImageView ivFailCircleCameraOutline,
            ImageView ivFailContinueCircleCameraOutline,
            IncodeImageView ivFeedbackIcon, ImageView ivGrayCircleCameraOutline,
            ImageView ivSuccessCameraOutline,
            IncodeImageView tapToAnswerResultIcon, ImageView vsLogoTopImage,
            IncodeImageView voiceConsentFaceMatchErrorIcon,
            LinearLayout layoutFeedbackTop,
            FrameLayout layoutFeedbackTopLenses,
            FrameLayout layoutFeedbackTopMask, ConstraintLayout layoutTapToAnswer,
            LinearLayout layoutTapToAnswerProcessing,
            LinearLayout layoutTapToAnswerResult,
            LinearLayout layoutVoiceConsentFaceMatchError,
            LinearLayout layoutVoiceConsentFaceRecognition,
            LinearLayout layoutWaveform, Guideline onboardGuideline2,
            ImageView passportOverlay, ImageView placeholderFace,
            ImageView placeholderId, ImageView placeholderPassport,
            ProgressBar progressBar, ProgressBar progressBarIdScanBackCamera,
            ProgressBar progressBarIdScanFrontCamera,
            ConstraintLayout rootConstraintLayout,
            ProgressBar selfieProgressBar,
            ResultsPanelBinding speechToTextInstructions,
            ConstraintLayout tapToAnswerContent,
            IncodeTextView tvAudioPermissionTitle,
            IncodeTextView tvCameraSwitchTitle, IncodeTextView tvCustom,
            IncodeTextView tvFeedbackBottom, IncodeTextView tvFeedbackCenter,
            IncodeTextView tvFeedbackIdBackCamera,
            IncodeTextView tvFeedbackIdFrontCamera,
            IncodeTextView tvFeedbackTopLenses,
            IncodeTextView tvFeedbackTopMask, IncodeTextView tvRecording,
            IncodeTextView tvScreenRecordingPermissionSubtitle,
            IncodeTextView tvScreenRecordingPermissionTitle,
            IncodeTextView tvSpeechInstructions,
            IncodeTextView tvTapToAnswerResult,
            IncodeTextView tvVoiceConsentFaceMatchErrorDescription,
            IncodeTextView tvVoiceConsentFaceScanInstructions,
            WaveformAnimationView waveformAnimation) {
        // Plain assignments with no checks of their own. The non-null guarantee comes entirely
        // from inflate, the only caller of this constructor.
        this.rootView = rootView;
        this.btnAllowAudioPermission = btnAllowAudioPermission;
        this.btnAudioPermissionQuitProcess = btnAudioPermissionQuitProcess;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnSecondaryContinue = btnSecondaryContinue;
        this.cameraOverlay = cameraOverlay;
        // Stored like the public fields even though the field is private.
        this.cameraPreview = cameraPreview;
        this.circleMainAnchor = circleMainAnchor;
        this.containerFeedbackIdBackCamera = containerFeedbackIdBackCamera;
        this.groupAudioPermission = groupAudioPermission;
        this.groupScreenRecordingPermission = groupScreenRecordingPermission;
        this.idFaceCapture = idFaceCapture;
        this.imgAudioPermissionTutorial = imgAudioPermissionTutorial;
        this.imgAudioPermissionWarning = imgAudioPermissionWarning;
        this.imgScreenRecordingPermissionTutorial = imgScreenRecordingPermissionTutorial;
        this.ivBaseGrayCircleCameraOutline = ivBaseGrayCircleCameraOutline;
        this.ivBlurFrame = ivBlurFrame;
        this.ivCameraSwitch = ivCameraSwitch;
        this.ivCameraSwitchOverlay = ivCameraSwitchOverlay;
        this.ivDashedCircleCameraOutline = ivDashedCircleCameraOutline;
        this.ivFailCircleCameraOutline = ivFailCircleCameraOutline;
        this.ivFailContinueCircleCameraOutline = ivFailContinueCircleCameraOutline;
        this.ivFeedbackIcon = ivFeedbackIcon;
        this.ivGrayCircleCameraOutline = ivGrayCircleCameraOutline;
        this.ivSuccessCameraOutline = ivSuccessCameraOutline;
        this.tapToAnswerResultIcon = tapToAnswerResultIcon;
        this.vsLogoTopImage = vsLogoTopImage;
        this.voiceConsentFaceMatchErrorIcon = voiceConsentFaceMatchErrorIcon;
        this.layoutFeedbackTop = layoutFeedbackTop;
        this.layoutFeedbackTopLenses = layoutFeedbackTopLenses;
        this.layoutFeedbackTopMask = layoutFeedbackTopMask;
        this.layoutTapToAnswer = layoutTapToAnswer;
        this.layoutTapToAnswerProcessing = layoutTapToAnswerProcessing;
        this.layoutTapToAnswerResult = layoutTapToAnswerResult;
        this.layoutVoiceConsentFaceMatchError = layoutVoiceConsentFaceMatchError;
        this.layoutVoiceConsentFaceRecognition = layoutVoiceConsentFaceRecognition;
        this.layoutWaveform = layoutWaveform;
        this.onboardGuideline2 = onboardGuideline2;
        this.passportOverlay = passportOverlay;
        this.placeholderFace = placeholderFace;
        this.placeholderId = placeholderId;
        this.placeholderPassport = placeholderPassport;
        this.progressBar = progressBar;
        this.progressBarIdScanBackCamera = progressBarIdScanBackCamera;
        this.progressBarIdScanFrontCamera = progressBarIdScanFrontCamera;
        this.rootConstraintLayout = rootConstraintLayout;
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
        this.tvVoiceConsentFaceMatchErrorDescription = tvVoiceConsentFaceMatchErrorDescription;
        this.tvVoiceConsentFaceScanInstructions = tvVoiceConsentFaceScanInstructions;
        this.waveformAnimation = waveformAnimation;
    }

    /**
     * Returns the same root object on every call. This is the view a fragment returns from
     * onCreateView or a caller adds to a container.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * parent is only passed to LayoutInflater.inflate with attachToRoot false, so it can be null.
     * The binding never adds the new hierarchy to it.
     */
    public static VideoRecordingBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent) {
        // With attachToRoot false the returned view is the layout's own root, not parent. The
        // caller decides when to attach it, and a non-null parent is used only to generate the
        // root's layout params.
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_video_recording, parent, false);
        // Holds the ID of the lookup in progress. Because it is written just before each lookup,
        // it still names the view that was not found when a break reaches the error at the end.
        int id;
        // Labeled block whose last statement is a return. Control reaches the code after the block
        // only through a break missingId, which skips all remaining lookups.
        missingId:
        {
            id = R.id.btnAllowAudioPermission;
            // ViewBindings.findChildViewById searches the descendants of root for this ID and
            // returns null when none matches. The generic result is assigned to the declared type,
            // so a view of an unrelated class with this ID fails with ClassCastException rather
            // than producing null.
            IncodeButton btnAllowAudioPermission = ViewBindings.findChildViewById(root, id);
            // Each result is checked before the next lookup, so the method stops at the first gap.
            // For example, if btnAllowAudioPermission is found but btnAudioPermissionQuitProcess
            // is not, id still holds R.id.btnAudioPermissionQuitProcess when the break fires, and
            // the message names that resource.
            if (btnAllowAudioPermission == null) {
                break missingId;
            }

            id = R.id.btnAudioPermissionQuitProcess;
            IncodeButton btnAudioPermissionQuitProcess = ViewBindings.findChildViewById(root, id);
            if (btnAudioPermissionQuitProcess == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(root, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            IncodeButton btnContinue = ViewBindings.findChildViewById(root, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnSecondaryContinue;
            IncodeButton btnSecondaryContinue = ViewBindings.findChildViewById(root, id);
            if (btnSecondaryContinue == null) {
                break missingId;
            }

            // The view is assigned to the custom overlay class without a cast. The layout must
            // declare that class for this ID, or the assignment fails.
            id = R.id.cameraOverlay;
            OverlayWithHoleImageView cameraOverlay = ViewBindings.findChildViewById(root, id);
            if (cameraOverlay == null) {
                break missingId;
            }

            // The resource ID camera_preview is spelled differently from the field cameraPreview.
            // Renaming the Java field does not change which view is found; only the ID does.
            id = R.id.camera_preview;
            FrameLayout cameraPreview = ViewBindings.findChildViewById(root, id);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.circleMainAnchor;
            ImageView circleMainAnchor = ViewBindings.findChildViewById(root, id);
            if (circleMainAnchor == null) {
                break missingId;
            }

            id = R.id.containerFeedbackIdBackCamera;
            LinearLayout containerFeedbackIdBackCamera = ViewBindings.findChildViewById(root, id);
            if (containerFeedbackIdBackCamera == null) {
                break missingId;
            }

            // Groups are found like any other view because they are part of the view hierarchy,
            // even though they draw nothing.
            id = R.id.groupAudioPermission;
            Group groupAudioPermission = ViewBindings.findChildViewById(root, id);
            if (groupAudioPermission == null) {
                break missingId;
            }

            id = R.id.groupScreenRecordingPermission;
            Group groupScreenRecordingPermission = ViewBindings.findChildViewById(root, id);
            if (groupScreenRecordingPermission == null) {
                break missingId;
            }

            // The ID and the field share a name here. If the ID is renamed in the layout, both
            // this lookup and the field must follow.
            id = R.id.idFaceCapture;
            IncodeImageView idFaceCapture = ViewBindings.findChildViewById(root, id);
            if (idFaceCapture == null) {
                break missingId;
            }

            id = R.id.imgAudioPermissionTutorial;
            ImageView imgAudioPermissionTutorial = ViewBindings.findChildViewById(root, id);
            if (imgAudioPermissionTutorial == null) {
                break missingId;
            }

            id = R.id.imgAudioPermissionWarning;
            ImageView imgAudioPermissionWarning = ViewBindings.findChildViewById(root, id);
            if (imgAudioPermissionWarning == null) {
                break missingId;
            }

            id = R.id.imgScreenRecordingPermissionTutorial;
            ImageView imgScreenRecordingPermissionTutorial = ViewBindings.findChildViewById(root, id);
            if (imgScreenRecordingPermissionTutorial == null) {
                break missingId;
            }

            id = R.id.ivBaseGrayCircleCameraOutline;
            ImageView ivBaseGrayCircleCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivBaseGrayCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivBlurFrame;
            ImageView ivBlurFrame = ViewBindings.findChildViewById(root, id);
            if (ivBlurFrame == null) {
                break missingId;
            }

            id = R.id.ivCameraSwitch;
            ImageView ivCameraSwitch = ViewBindings.findChildViewById(root, id);
            if (ivCameraSwitch == null) {
                break missingId;
            }

            id = R.id.ivCameraSwitchOverlay;
            ImageView ivCameraSwitchOverlay = ViewBindings.findChildViewById(root, id);
            if (ivCameraSwitchOverlay == null) {
                break missingId;
            }

            id = R.id.ivDashedCircleCameraOutline;
            ImageView ivDashedCircleCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivDashedCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivFailCircleCameraOutline;
            ImageView ivFailCircleCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivFailCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivFailContinueCircleCameraOutline;
            ImageView ivFailContinueCircleCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivFailContinueCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivFeedbackIcon;
            IncodeImageView ivFeedbackIcon = ViewBindings.findChildViewById(root, id);
            if (ivFeedbackIcon == null) {
                break missingId;
            }

            id = R.id.ivGrayCircleCameraOutline;
            ImageView ivGrayCircleCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivGrayCircleCameraOutline == null) {
                break missingId;
            }

            id = R.id.ivSuccessCameraOutline;
            ImageView ivSuccessCameraOutline = ViewBindings.findChildViewById(root, id);
            if (ivSuccessCameraOutline == null) {
                break missingId;
            }

            // The ID iv_tap_to_answer_result is stored as tapToAnswerResultIcon. When tracing this
            // view into the layout, search by the ID, not by the field name.
            id = R.id.iv_tap_to_answer_result;
            IncodeImageView tapToAnswerResultIcon = ViewBindings.findChildViewById(root, id);
            if (tapToAnswerResultIcon == null) {
                break missingId;
            }

            // The ID ivVSLogoTop is stored as vsLogoTopImage, and the next lookup stores
            // ivVoiceConsentFaceMatchError as voiceConsentFaceMatchErrorIcon.
            id = R.id.ivVSLogoTop;
            ImageView vsLogoTopImage = ViewBindings.findChildViewById(root, id);
            if (vsLogoTopImage == null) {
                break missingId;
            }

            id = R.id.ivVoiceConsentFaceMatchError;
            IncodeImageView voiceConsentFaceMatchErrorIcon = ViewBindings.findChildViewById(root, id);
            if (voiceConsentFaceMatchErrorIcon == null) {
                break missingId;
            }

            id = R.id.layoutFeedbackTop;
            LinearLayout layoutFeedbackTop = ViewBindings.findChildViewById(root, id);
            if (layoutFeedbackTop == null) {
                break missingId;
            }

            id = R.id.layoutFeedbackTopLenses;
            FrameLayout layoutFeedbackTopLenses = ViewBindings.findChildViewById(root, id);
            if (layoutFeedbackTopLenses == null) {
                break missingId;
            }

            id = R.id.layoutFeedbackTopMask;
            FrameLayout layoutFeedbackTopMask = ViewBindings.findChildViewById(root, id);
            if (layoutFeedbackTopMask == null) {
                break missingId;
            }

            id = R.id.layoutTapToAnswer;
            ConstraintLayout layoutTapToAnswer = ViewBindings.findChildViewById(root, id);
            if (layoutTapToAnswer == null) {
                break missingId;
            }

            id = R.id.layoutTapToAnswerProcessing;
            LinearLayout layoutTapToAnswerProcessing = ViewBindings.findChildViewById(root, id);
            if (layoutTapToAnswerProcessing == null) {
                break missingId;
            }

            id = R.id.layoutTapToAnswerResult;
            LinearLayout layoutTapToAnswerResult = ViewBindings.findChildViewById(root, id);
            if (layoutTapToAnswerResult == null) {
                break missingId;
            }

            id = R.id.layoutVoiceConsentFaceMatchError;
            LinearLayout layoutVoiceConsentFaceMatchError = ViewBindings.findChildViewById(root, id);
            if (layoutVoiceConsentFaceMatchError == null) {
                break missingId;
            }

            id = R.id.layoutVoiceConsentFaceRecognition;
            LinearLayout layoutVoiceConsentFaceRecognition = ViewBindings.findChildViewById(root, id);
            if (layoutVoiceConsentFaceRecognition == null) {
                break missingId;
            }

            id = R.id.layoutWaveform;
            LinearLayout layoutWaveform = ViewBindings.findChildViewById(root, id);
            if (layoutWaveform == null) {
                break missingId;
            }

            // The ID onboard_sdk_guideline2 is stored as onboardGuideline2. Guidelines need an ID
            // in the layout like other views for this lookup to succeed.
            id = R.id.onboard_sdk_guideline2;
            Guideline onboardGuideline2 = ViewBindings.findChildViewById(root, id);
            if (onboardGuideline2 == null) {
                break missingId;
            }

            id = R.id.passportOverlay;
            ImageView passportOverlay = ViewBindings.findChildViewById(root, id);
            if (passportOverlay == null) {
                break missingId;
            }

            id = R.id.placeholderFace;
            ImageView placeholderFace = ViewBindings.findChildViewById(root, id);
            if (placeholderFace == null) {
                break missingId;
            }

            id = R.id.placeholderId;
            ImageView placeholderId = ViewBindings.findChildViewById(root, id);
            if (placeholderId == null) {
                break missingId;
            }

            id = R.id.placeholderPassport;
            ImageView placeholderPassport = ViewBindings.findChildViewById(root, id);
            if (placeholderPassport == null) {
                break missingId;
            }

            // Looked up like the other progress bars. The check below means the layout must keep a
            // view with this ID even if callers never use it.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBarIdScanBackCamera;
            ProgressBar progressBarIdScanBackCamera = ViewBindings.findChildViewById(root, id);
            if (progressBarIdScanBackCamera == null) {
                break missingId;
            }

            id = R.id.progressBarIdScanFrontCamera;
            ProgressBar progressBarIdScanFrontCamera = ViewBindings.findChildViewById(root, id);
            if (progressBarIdScanFrontCamera == null) {
                break missingId;
            }

            // No lookup happens here; the root is reused by casting. If the layout root is not a
            // ConstraintLayout, this throws ClassCastException before any later lookup runs.
            ConstraintLayout rootConstraintLayout = (ConstraintLayout) root;

            // Lookups resume on root after the cast. The cast does not touch id, which still holds
            // the previous ID until this line overwrites it.
            id = R.id.selfieProgressBar;
            ProgressBar selfieProgressBar = ViewBindings.findChildViewById(root, id);
            if (selfieProgressBar == null) {
                break missingId;
            }

            // Typed only as View because it is the root of an included layout. Its children are
            // bound separately below, and it is cast to ConstraintLayout when the nested binding
            // is built.
            id = R.id.speechToTextInstructions;
            View speechToTextInstructions = ViewBindings.findChildViewById(root, id);
            if (speechToTextInstructions == null) {
                break missingId;
            }
            // The included layout is bound in place; a missing child reports the child's ID
            ResultsPanelBinding binding_speechToTextInstructions;
            // Kept apart from id, which stays at R.id.speechToTextInstructions while the panel's
            // children are looked up.
            int childId;
            // Outer label. Breaking it after construction skips the throw below, and since the
            // only other path ends in that throw, binding_speechToTextInstructions is definitely
            // assigned when the tapToAnswerContent lookup runs.
            boundInstructions:
            {
                // Inner label. Any missing child breaks out here and lands on the throw just after
                // this block.
                missingChildId:
                {
                    childId = R.id.btnTryAgain;
                    // Searches inside the included view, not root, so only the panel's own
                    // descendants can match these IDs. A view elsewhere in the main layout with
                    // the same ID is never picked up.
                    IncodeButton btnTryAgain = ViewBindings.findChildViewById(speechToTextInstructions, childId);
                    if (btnTryAgain == null) {
                        break missingChildId;
                    }

                    childId = R.id.containerTextToSpeechFailureLine1;
                    IncodeTextView containerTextToSpeechFailureLine1 = ViewBindings.findChildViewById(speechToTextInstructions, childId);
                    if (containerTextToSpeechFailureLine1 == null) {
                        break missingChildId;
                    }

                    childId = R.id.containerTextToSpeechFailureLine2;
                    IncodeTextView containerTextToSpeechFailureLine2 = ViewBindings.findChildViewById(speechToTextInstructions, childId);
                    if (containerTextToSpeechFailureLine2 == null) {
                        break missingChildId;
                    }

                    childId = R.id.containerTextToSpeechFailureLine3;
                    IncodeTextView containerTextToSpeechFailureLine3 = ViewBindings.findChildViewById(speechToTextInstructions, childId);
                    if (containerTextToSpeechFailureLine3 == null) {
                        break missingChildId;
                    }

                    childId = R.id.containerTextToSpeechFailureTitle;
                    IncodeTextView containerTextToSpeechFailureTitle = ViewBindings.findChildViewById(speechToTextInstructions, childId);
                    if (containerTextToSpeechFailureTitle == null) {
                        break missingChildId;
                    }

                    childId = R.id.indicatorNumber1;
                    IncodeTextView indicatorNumber1 = ViewBindings.findChildViewById(speechToTextInstructions, childId);
                    if (indicatorNumber1 == null) {
                        break missingChildId;
                    }

                    childId = R.id.indicatorNumber2;
                    IncodeTextView indicatorNumber2 = ViewBindings.findChildViewById(speechToTextInstructions, childId);
                    if (indicatorNumber2 == null) {
                        break missingChildId;
                    }

                    childId = R.id.indicatorNumber3;
                    IncodeTextView indicatorNumber3 = ViewBindings.findChildViewById(speechToTextInstructions, childId);
                    if (indicatorNumber3 == null) {
                        break missingChildId;
                    }

                    // The connector views are kept as plain View, so any view class under these
                    // IDs satisfies the lookup.
                    childId = R.id.viewConnectorBottom;
                    View viewConnectorBottom = ViewBindings.findChildViewById(speechToTextInstructions, childId);
                    if (viewConnectorBottom == null) {
                        break missingChildId;
                    }

                    childId = R.id.viewConnectorBottom2;
                    View viewConnectorBottom2 = ViewBindings.findChildViewById(speechToTextInstructions, childId);
                    if (viewConnectorBottom2 == null) {
                        break missingChildId;
                    }

                    // Built only after every one of the panel's children was found. The cast
                    // assumes the included layout's root is a ConstraintLayout; any other root
                    // class fails here with ClassCastException.
                    binding_speechToTextInstructions = new ResultsPanelBinding(
                            (ConstraintLayout) speechToTextInstructions, btnTryAgain,
                            containerTextToSpeechFailureLine1, containerTextToSpeechFailureLine2,
                            containerTextToSpeechFailureLine3, containerTextToSpeechFailureTitle,
                            indicatorNumber1, indicatorNumber2, indicatorNumber3,
                            viewConnectorBottom, viewConnectorBottom2);
                    // Skips the throw. Without this break, a fully bound panel would still fall
                    // through into the error path.
                    break boundInstructions;
                }
                // Resolved through the included view's resources into a full package:type/name
                // string. For example, a missing indicatorNumber2 gives a message ending with that
                // resource's name.
                String missingChildName = speechToTextInstructions.getResources().getResourceName(childId);
                // Thrown directly instead of breaking missingId, because that path formats id,
                // which would name the include rather than its child.
                throw new NullPointerException("Missing required view with ID: ".concat(missingChildName));
            }

            // Resumes the main lookups. id is overwritten here, so any later failure reports the
            // ID of a view in the main layout again.
            id = R.id.tapToAnswerContent;
            ConstraintLayout tapToAnswerContent = ViewBindings.findChildViewById(root, id);
            if (tapToAnswerContent == null) {
                break missingId;
            }

            id = R.id.tvAudioPermissionTitle;
            IncodeTextView tvAudioPermissionTitle = ViewBindings.findChildViewById(root, id);
            if (tvAudioPermissionTitle == null) {
                break missingId;
            }

            id = R.id.tvCameraSwitchTitle;
            IncodeTextView tvCameraSwitchTitle = ViewBindings.findChildViewById(root, id);
            if (tvCameraSwitchTitle == null) {
                break missingId;
            }

            id = R.id.tvCustom;
            IncodeTextView tvCustom = ViewBindings.findChildViewById(root, id);
            if (tvCustom == null) {
                break missingId;
            }

            id = R.id.tvFeedbackBottom;
            IncodeTextView tvFeedbackBottom = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackBottom == null) {
                break missingId;
            }

            id = R.id.tvFeedbackCenter;
            IncodeTextView tvFeedbackCenter = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackCenter == null) {
                break missingId;
            }

            id = R.id.tvFeedbackIdBackCamera;
            IncodeTextView tvFeedbackIdBackCamera = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackIdBackCamera == null) {
                break missingId;
            }

            id = R.id.tvFeedbackIdFrontCamera;
            IncodeTextView tvFeedbackIdFrontCamera = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackIdFrontCamera == null) {
                break missingId;
            }

            id = R.id.tvFeedbackTopLenses;
            IncodeTextView tvFeedbackTopLenses = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackTopLenses == null) {
                break missingId;
            }

            id = R.id.tvFeedbackTopMask;
            IncodeTextView tvFeedbackTopMask = ViewBindings.findChildViewById(root, id);
            if (tvFeedbackTopMask == null) {
                break missingId;
            }

            id = R.id.tvRecording;
            IncodeTextView tvRecording = ViewBindings.findChildViewById(root, id);
            if (tvRecording == null) {
                break missingId;
            }

            id = R.id.tvScreenRecordingPermissionSubtitle;
            IncodeTextView tvScreenRecordingPermissionSubtitle = ViewBindings.findChildViewById(root, id);
            if (tvScreenRecordingPermissionSubtitle == null) {
                break missingId;
            }

            id = R.id.tvScreenRecordingPermissionTitle;
            IncodeTextView tvScreenRecordingPermissionTitle = ViewBindings.findChildViewById(root, id);
            if (tvScreenRecordingPermissionTitle == null) {
                break missingId;
            }

            id = R.id.tvSpeechInstructions;
            IncodeTextView tvSpeechInstructions = ViewBindings.findChildViewById(root, id);
            if (tvSpeechInstructions == null) {
                break missingId;
            }

            // The ID tv_tap_to_answer_result is stored as tvTapToAnswerResult.
            id = R.id.tv_tap_to_answer_result;
            IncodeTextView tvTapToAnswerResult = ViewBindings.findChildViewById(root, id);
            if (tvTapToAnswerResult == null) {
                break missingId;
            }

            id = R.id.tvVoiceConsentFaceMatchErrorDescription;
            IncodeTextView tvVoiceConsentFaceMatchErrorDescription = ViewBindings.findChildViewById(root, id);
            if (tvVoiceConsentFaceMatchErrorDescription == null) {
                break missingId;
            }

            id = R.id.tvVoiceConsentFaceScanInstructions;
            IncodeTextView tvVoiceConsentFaceScanInstructions = ViewBindings.findChildViewById(root, id);
            if (tvVoiceConsentFaceScanInstructions == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every required view was found,
            // including the panel's children.
            id = R.id.waveformAnimation;
            WaveformAnimationView waveformAnimation = ViewBindings.findChildViewById(root, id);
            if (waveformAnimation == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. The first argument
            // and rootConstraintLayout are the same object, and the nested panel binding takes the
            // place of the included view.
            return new VideoRecordingBinding((ConstraintLayout) root, btnAllowAudioPermission,
                    btnAudioPermissionQuitProcess, btnClose, btnContinue, btnSecondaryContinue,
                    cameraOverlay, cameraPreview, circleMainAnchor, containerFeedbackIdBackCamera,
                    groupAudioPermission, groupScreenRecordingPermission, idFaceCapture,
                    imgAudioPermissionTutorial, imgAudioPermissionWarning,
                    imgScreenRecordingPermissionTutorial, ivBaseGrayCircleCameraOutline, ivBlurFrame,
                    ivCameraSwitch, ivCameraSwitchOverlay, ivDashedCircleCameraOutline,
                    ivFailCircleCameraOutline, ivFailContinueCircleCameraOutline, ivFeedbackIcon,
                    ivGrayCircleCameraOutline, ivSuccessCameraOutline, tapToAnswerResultIcon,
                    vsLogoTopImage, voiceConsentFaceMatchErrorIcon, layoutFeedbackTop,
                    layoutFeedbackTopLenses, layoutFeedbackTopMask, layoutTapToAnswer,
                    layoutTapToAnswerProcessing, layoutTapToAnswerResult,
                    layoutVoiceConsentFaceMatchError, layoutVoiceConsentFaceRecognition,
                    layoutWaveform, onboardGuideline2, passportOverlay, placeholderFace,
                    placeholderId, placeholderPassport, progressBar, progressBarIdScanBackCamera,
                    progressBarIdScanFrontCamera, rootConstraintLayout, selfieProgressBar,
                    binding_speechToTextInstructions, tapToAnswerContent, tvAudioPermissionTitle,
                    tvCameraSwitchTitle, tvCustom, tvFeedbackBottom, tvFeedbackCenter,
                    tvFeedbackIdBackCamera, tvFeedbackIdFrontCamera, tvFeedbackTopLenses,
                    tvFeedbackTopMask, tvRecording, tvScreenRecordingPermissionSubtitle,
                    tvScreenRecordingPermissionTitle, tvSpeechInstructions, tvTapToAnswerResult,
                    tvVoiceConsentFaceMatchErrorDescription, tvVoiceConsentFaceScanInstructions,
                    waveformAnimation);
        }
        // Reached only through a break missingId. getResourceName turns the numeric ID into a full
        // package:type/name string for the message, and it throws Resources.NotFoundException
        // itself if the ID is unknown to these resources.
        String missingId = root.getResources().getResourceName(id);
        // No partially bound instance ever escapes, because the constructor runs only on the
        // success path. A caller that catches this exception has no binding to clean up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
