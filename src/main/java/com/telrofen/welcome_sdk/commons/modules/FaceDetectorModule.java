/*
 * Builds a new IncodeIdFaceDetector or IncodeSelfieFaceDetector around the RecogManager passed in.
 * Neither method caches, so each call returns a fresh detector.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

public class FaceDetectorModule {

        IncodeIdFaceDetector provideIdFaceDetector(RecogManager recogManager) {
            return new IncodeIdFaceDetector(recogManager);
        }

        /**
         * Mirrors provideIdFaceDetector; the only difference is which detector class is
         * constructed.
         */
        IncodeSelfieFaceDetector provideSelfieFaceDetector(RecogManager recogManager) {
            return new IncodeSelfieFaceDetector(recogManager);
        }

}
