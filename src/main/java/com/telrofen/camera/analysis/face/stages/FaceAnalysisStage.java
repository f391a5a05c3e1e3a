/*
 * Covers four face analysis steps picked by the mode given at construction; each reads a
 * FrameAnalysisContext and records results through applyUpdate. Modes 0 and 2 run through
 * runStage: age estimation for faces that pass isLive, or quality estimation. Mode 1 extracts
 * attributes from the landmarks. Any other mode scores the cropped result bitmap for spoofing. The
 * age and attribute steps always let the pipeline continue. Low quality, or a missing spoof score,
 * returns a result with proceed set to false.
 */
package com.telrofen.camera.analysis.face.stages;

import android.graphics.Bitmap;

import com.telrofen.camera.analysis.StageResult;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$Error;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$Liveness;
import com.telrofen.camera.analysis.face.FaceAnalysisEvent$LowImageQuality;
import com.telrofen.camera.analysis.face.FaceKitWrapper;
import com.telrofen.camera.analysis.face.FaceState;
import com.telrofen.camera.analysis.face.FrameAnalysisContext;
import com.telrofen.recogkit.AgeResult;
import com.telrofen.recogkit.QualityResult;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import logging.Logger3;

import app.barcode.Stage;

// mode 0: age estimation, 1: attribute extraction, 2: face quality, otherwise liveness
public final class FaceAnalysisStage extends Stage {
    /**
     * Seed and tick pairs for the age (mode 0), attribute (1) and quality (2) paths. They are
     * static, so all instances share them.
     */
    public static int ageSeed;
    public static int ageTick = 1;
    public static int attrSeed;
    public static int attrTick = 1;
    public static int qualitySeed;
    public static int qualityTick = 1;
    /**
     * Read by both process and runStage. runStage treats 0 as age estimation and every other value
     * as quality, so it must only be reached from modes 0 and 2.
     */
    public final int mode;
    public final FaceKitWrapper faceKit;

    public FaceAnalysisStage(final FaceKitWrapper faceKit, final int mode) {
        super();
        this.mode = mode;
        this.faceKit = faceKit;
    }

    @Override
    public final androidx.camera.video.internal.audio.a_2 process(final Object o, final Function1 function) {
        switch (mode) {
            case 0: {
                int next = ageTick + 85;
                ageSeed = next % 128;
                int parity = next % 2;
                FrameAnalysisContext context = (FrameAnalysisContext) o;
                if (parity != 0) {
                    runStage(context, function);
                    throw null;
                }
                androidx.camera.video.internal.audio.a_2 result = runStage(context, function);
                int after = ageTick + 17;
                ageSeed = after % 128;
                if (after % 2 != 0)
                    throw null;

                return result;
            }
            case 1: {
                int next = attrSeed = (attrTick + 51) % 128;
                FrameAnalysisContext context = (FrameAnalysisContext) o;
                attrTick = (next + 83) % 128;
                // Attribute extraction needs landmarks from an earlier detection step. Without
                // them it throws IllegalArgumentException instead of skipping.
                FaceState landmarks = context.getState().getLandmarks();
                if (landmarks == null)
                    throw new IllegalArgumentException("Required value was null.");

                ExtractAttributes extractAttributes = new ExtractAttributes(this, context, landmarks);
                context.applyUpdate(extractAttributes);

                StageResult result = new StageResult();
                int tick = attrTick;
                int check = tick + 45;
                attrSeed = check % 128;
                if (check % 2 != 0)
                    throw null;

                tick += 31;
                attrSeed = tick % 128;
                return result;
            }
            case 2: {
                int next = qualitySeed + 49;
                qualityTick = next % 128;
                int parity = next % 2;
                androidx.camera.video.internal.audio.a_2 result = runStage((FrameAnalysisContext) o, function);
                if (parity == 0) {
                    // always throws ArithmeticException
                    int unused = 93 / 0;
                }
                qualitySeed = (qualityTick + 105) % 128;
                return result;
            }
            default: {
                FrameAnalysisContext context = (FrameAnalysisContext) o;
                int next = FrameAnalysisContext.stateTick = (FrameAnalysisContext.stateSeed + 25) % 128;
                // Liveness uses the crop in resultBitmap, not the source bitmap, so resultBitmap
                // must be set before this mode runs.
                Bitmap crop = context.resultBitmap;
                FrameAnalysisContext.stateSeed = (next + 7) % 128;
                if (crop == null)
                    throw new IllegalArgumentException("Crop image must not be null.");

                // A null score becomes an Error event with proceed false. Otherwise the score is
                // stored through a Liveness update and reported in a Liveness event with proceed
                // true. For example, a score of 0.93 is carried in that event.
                Float score = faceKit.detectSpoof(crop);
                StageResult result;
                if (score == null) {
                    result = new StageResult(new FaceAnalysisEvent$Error(context.getState(),
                            new Exception("Liveness check failed.")), false);
                } else {
                    Liveness liveness = new Liveness(score);
                    context.applyUpdate(liveness);
                    result = new StageResult(new FaceAnalysisEvent$Liveness(context.getState(), score.floatValue()), true);
                }

                return result;
            }
        }
    }

    public androidx.camera.video.internal.audio.a_2 runStage(final FrameAnalysisContext context, final Function1 function) {
        switch (mode) {
            case 0: {
                int next = ageTick + 111;
                ageSeed = next % 128;
                FaceState landmarks;
                found: {
                    if (next % 2 != 0) {
                        landmarks = context.getState().getLandmarks();
                        // always throws ArithmeticException
                        int unused = 30 / 0;
                        if (landmarks != null)
                            break found;
                    } else {
                        landmarks = context.getState().getLandmarks();
                        if (landmarks != null)
                            break found;
                    }
                    // Without landmarks there is no face to estimate, so the age step returns a
                    // neutral result rather than failing.
                    return new StageResult();
                }

                StageResult result;
                // Age is estimated only for faces that pass isLive; other faces leave the context
                // unchanged.
                if (!landmarks.isLive()) {
                    result = new StageResult();
                } else {
                    Object outcome;
                    // Any exception from estimateAge is captured as a Kotlin Result failure, so it
                    // cannot escape the stage.
                    try {
                        outcome = faceKit.estimateAge(context.getSourceBitmap(), landmarks);
                    } catch (Throwable failure) {
                        outcome = ResultKt.createFailure(failure);
                    }

                    Throwable error = Result.a(outcome);
                    if (error != null) {
                        Logger3.log.error(error, "AgeEstimation stage failed");
                    }

                    // A failed outcome is replaced with null, so it follows the same path as an
                    // estimate that produced nothing.
                    if (outcome instanceof Result.Failure) {
                        int check = ageSeed + 87;
                        int counter = check % 128;
                        ageTick = counter;
                        if (check % 2 == 0)
                            throw null;

                        counter += 89;
                        ageSeed = counter % 128;
                        outcome = null;
                    }

                    // Both branches return a neutral result; only a non-null AgeResult is
                    // recorded, through an AgeEstimation update.
                    AgeResult age = (AgeResult) outcome;
                    if (age == null) {
                        result = new StageResult();
                    } else {
                        context.applyUpdate(new AgeEstimation(age));
                        result = new StageResult();
                    }
                }
                return result;
            }
            default: {
                int next = qualityTick + 65;
                qualitySeed = next % 128;
                if (next % 2 != 0) {
                    context.getSourceBitmap();
                    context.getState().getLandmarks();
                    throw null;
                }

                Bitmap bitmap = context.getSourceBitmap();
                FaceState landmarks = context.getState().getLandmarks();
                // Unlike the age path, quality estimation throws when landmarks are absent.
                if (landmarks == null)
                    throw new IllegalArgumentException("Required value was null.");

                QualityResult quality = faceKit.estimateFaceQuality(bitmap, landmarks);
                // The quality result is stored whether or not it passes, so later readers see
                // failing results too.
                context.applyUpdate(new FaceQuality(quality));
                StageResult result;
                // A pass lets the pipeline continue; a failure emits LowImageQuality with proceed
                // false.
                if (quality.qualityPass) {
                    result = new StageResult();
                    qualityTick = (qualitySeed + 85) % 128;
                } else {
                    result = new StageResult(new FaceAnalysisEvent$LowImageQuality(context.getState()), false);
                }
                return result;
            }
        }
    }
}
