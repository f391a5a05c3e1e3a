/*
 * Dispatches a dialog button click to the static onDialogClick handler of one of many screens. The
 * screen is chosen by an index fixed at construction, and the stored host is cast to that screen's
 * class. The index and the host must match: index 5, for example, casts the host to
 * SelfieActivity. Pairing it with any other kind of host makes the cast throw ClassCastException
 * when the click happens, not at construction. The dialog and the clicked button value pass
 * unchanged to the handler, and each case returns right after its one call.
 */
package com.telrofen.welcome_sdk.ui;

import android.app.Activity;
import android.content.DialogInterface;

import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity;

import com.telrofen.welcome_sdk.ui.approve.ApproveActivity;
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks.VideoSelfieChecksActivity;
import com.telrofen.welcome_sdk.ui.captcha.CaptchaActivity;
import com.telrofen.welcome_sdk.ui.custom_watchlist.CustomWatchlistActivity;
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationActivityV1;
import com.telrofen.welcome_sdk.ui.government_validation.GovernmentValidationActivity;
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity;
import com.telrofen.welcome_sdk.ui.intro.IntroActivity;
import com.telrofen.welcome_sdk.ui.ml_consent.MachineLearningConsentActivity;
import com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormActivity;
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialSelfieActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceActivity;

import postAuthNavigationDestinationUseCase.DependencyProvider;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    // Selects which activity's dialog handler this shared listener forwards to.
    public final int caseIndex;
    /**
     * Held under the DependencyProvider type and narrowed by a cast in onClick. The constructor
     * does not check that the host matches the index.
     */
    public final DependencyProvider host;

    public DialogClickDispatcher(DependencyProvider dependencyProvider, int i) {
        this.caseIndex = i;
        this.host = dependencyProvider;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both fields are read into locals once, so every branch works with the same pair of
        // values.
        int index = this.caseIndex;
        DependencyProvider dependencyProvider = this.host;
        switch (index) {
            // Indexes 0 to 24 each name one screen class. A host of the wrong class fails only
            // when its branch runs.
            case 0:
                BaseActivity.onDialogClick((BaseActivity) dependencyProvider, dialogInterface, i);
                return;
            case 1:
                ApproveActivity.onDialogClick((ApproveActivity) dependencyProvider, dialogInterface, i);
                return;
            case 2:
                BiometricConsentActivity.onDialogClick((BiometricConsentActivity) dependencyProvider, dialogInterface, i);
                return;
            // Cases 3 and 15 cast to base classes, so a host of any subclass of those classes
            // passes the cast.
            case 3:
                BaseValidationActivity.onDialogClick((BaseValidationActivity) dependencyProvider, dialogInterface, i);
                return;
            case 4:
                QRCodeScanActivity.onDialogClick((QRCodeScanActivity) dependencyProvider, dialogInterface, i);
                return;
            case 5:
                SelfieActivity.onDialogClick((SelfieActivity) dependencyProvider, dialogInterface, i);
                return;
            case 6:
                CaptchaActivity.onDialogClick((CaptchaActivity) dependencyProvider, dialogInterface, i);
                return;
            case 7:
                CustomWatchlistActivity.onDialogClick((CustomWatchlistActivity) dependencyProvider, dialogInterface, i);
                return;
            case 8:
                SelectDocumentSourceActivity.onDialogClick((SelectDocumentSourceActivity) dependencyProvider, dialogInterface, i);
                return;
            case 9:
                EKYBActivity.onDialogClick((EKYBActivity) dependencyProvider, dialogInterface, i);
                return;
            case 10:
                EKYCActivity.onDialogClick((EKYCActivity) dependencyProvider, dialogInterface, i);
                return;
            case 11:
                GeolocationActivityV1.onDialogClick((GeolocationActivityV1) dependencyProvider, dialogInterface, i);
                return;
            case 12:
                GovernmentValidationActivity.onDialogClick((GovernmentValidationActivity) dependencyProvider, dialogInterface, i);
                return;
            case 13:
                IdCaptureActivity.onDialogClick((IdCaptureActivity) dependencyProvider, dialogInterface, i);
                return;
            case 14:
                MachineLearningConsentActivity.onDialogClick((MachineLearningConsentActivity) dependencyProvider, dialogInterface, i);
                return;
            case 15:
                BaseSignatureFormActivity.onDialogClick((BaseSignatureFormActivity) dependencyProvider, dialogInterface, i);
                return;
            case 16:
                IDTypeChooserActivity.onDialogClick((IDTypeChooserActivity) dependencyProvider, dialogInterface, i);
                return;
            case 17:
                TutorialBackActivity.onDialogClick((TutorialBackActivity) dependencyProvider, dialogInterface, i);
                return;
            case 18:
                TutorialDocumentScanActivity.onDialogClick((TutorialDocumentScanActivity) dependencyProvider, dialogInterface, i);
                return;
            case 19:
                TutorialFrontActivity.onDialogClick((TutorialFrontActivity) dependencyProvider, dialogInterface, i);
                return;
            case 20:
                TutorialPassportActivity.onDialogClick((TutorialPassportActivity) dependencyProvider, dialogInterface, i);
                return;
            case 21:
                TutorialSelfieActivity.onDialogClick((TutorialSelfieActivity) dependencyProvider, dialogInterface, i);
                return;
            case 22:
                VideoConferenceActivity.onDialogClick((VideoConferenceActivity) dependencyProvider, dialogInterface, i);
                return;
            case 23:
                VideoSelfieChecksActivity.onDialogClick((VideoSelfieChecksActivity) dependencyProvider, dialogInterface, i);
                return;
            case 24:
                IntroActivity.onDialogClick((IntroActivity) dependencyProvider, dialogInterface, i);
                return;
            // Index 25, and every other unlisted value including negatives, lands here and closes
            // a WebViewActivity host. The dialog and the clicked button value are not consulted.
            default:
                // The cast to WebViewActivity is still checked, so a host of any other class
                // throws here. The result is held as a plain Activity because only finish is
                // needed.
                Activity webViewActivity = (WebViewActivity) dependencyProvider;
                int defaultValue = WebViewActivity.DEFAULT_VALUE;
                // Asks the framework to finish the host activity; this is the dispatcher's last
                // step for this case.
                webViewActivity.finish();
                return;
        }
    }
}
