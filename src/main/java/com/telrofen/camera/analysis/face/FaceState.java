/*
 * Mutable record of one face's landmark points and expression flags, read by the face analysis
 * stages. The getters return the stored points. isSmiling needs both mouthOpen and smiling. isLive
 * builds on it, adding both eyes open and facingCamera. Each method also advances the static
 * stateSeed and stateTick counters, which every instance shares.
 */
package com.telrofen.camera.analysis.face;

import android.graphics.PointF;

public final class FaceState {
    public static int stateSeed;
    public static int stateTick = 1;
    public static final FaceLandmarkFactory Companion = FaceLandmarkFactory.INSTANCE;
    /**
     * Number of faces reported for the frame; it is written through the static setFaceCount.
     */
    public int faceCount;
    public boolean leftEyeOpen;
    public boolean rightEyeOpen;
    public boolean mouthOpen;
    public boolean smiling;
    public boolean facingCamera;
    public PointF leftEyeCenter;
    public PointF noseTip;
    public PointF chinPoint;
    public PointF mouthCorner;
    public PointF faceCenter;

    /**
     * Static setter that takes the target state explicitly and stores the count as given, with no
     * range check, so zero or negative values are kept.
     */
    public static final void setFaceCount(final FaceState state, final int faceCount) {
        int next = stateSeed = (stateTick + 83) % 128;
        state.faceCount = faceCount;
        int after = next + 55;
        stateTick = after % 128;
        if (after % 2 == 0)
            throw null;
    }

    /**
     * Static setter for the smiling flag; it changes only that flag, so isSmiling still also
     * depends on mouthOpen.
     */
    public static final void setSmiling(final FaceState state, final boolean smiling) {
        int next = stateTick + 19;
        int counter = next % 128;
        stateSeed = counter;
        int parity = next % 2;
        state.smiling = smiling;
        if (parity != 0)
            throw null;

        counter += 53;
        stateTick = counter % 128;
        if (counter % 2 == 0)
            throw null;
    }

    public final int getFaceCount() {
        int next = stateTick = (stateSeed + 51) % 128;
        int faceCount = this.faceCount;
        int after = next + 45;
        stateSeed = after % 128;
        if (after % 2 != 0)
            throw null;

        return faceCount;
    }

    public final PointF getNoseTip() {
        int next = stateTick + 39;
        stateSeed = next % 128;
        if (next % 2 != 0)
            throw null;

        return noseTip;
    }

    public final PointF getMouthCorner() {
        int next = stateTick + 43;
        stateSeed = next % 128;
        if (next % 2 != 0)
            throw null;

        return mouthCorner;
    }

    public final PointF getFaceCenter() {
        int tick = stateTick;
        PointF faceCenter = this.faceCenter;
        stateSeed = (tick + 1) % 128;
        return faceCenter;
    }

    public final PointF getLeftEyeCenter() {
        int next = stateSeed = (stateTick + 109) % 128;
        PointF leftEyeCenter = this.leftEyeCenter;
        int after = next + 15;
        stateTick = after % 128;
        if (after % 2 == 0)
            throw null;

        return leftEyeCenter;
    }

    public final PointF getChinPoint() {
        int next = stateTick = (stateSeed + 53) % 128;
        PointF chinPoint = this.chinPoint;
        int after = next + 91;
        stateSeed = after % 128;
        if (after % 2 != 0) {
            // always throws ArithmeticException
            int unused = 61 / 0;
        }

        return chinPoint;
    }

    /**
     * Returns true only when mouthOpen and smiling are both set. For example, smiling with
     * mouthOpen false gives false.
     */
    public final boolean isSmiling() {
        int next = stateSeed + 95;
        int counter = next % 128;
        stateTick = counter;
        if (next % 2 == 0)
            throw null;

        if (mouthOpen && smiling) {
            counter += 67;
            stateSeed = counter % 128;
            return true;
        }
        return false;
    }

    /**
     * Liveness is checked in order: both eyes open, then isSmiling, then facingCamera. The first
     * unmet condition returns false. For example, eyes open and smiling but not facing the camera
     * gives false.
     */
    public final boolean isLive() {
        int next = stateSeed + 33;
        int counter = next % 128;
        stateTick = counter;
        if (next % 2 == 0)
            throw null;

        if (leftEyeOpen && rightEyeOpen) {
            int check = counter + 109;
            stateSeed = check % 128;
            if (check % 2 != 0)
                throw null;

            counter += 27;
            stateSeed = counter % 128;
            int parity = counter % 2;
            // Calling isSmiling here advances the shared counters a second time within the same
            // isLive call.
            boolean smiling = isSmiling();
            if (parity != 0) {
                // always throws ArithmeticException
                int unused = 71 / 0;
                if (!smiling)
                    return false;
            } else if (!smiling) {
                return false;
            }

            int last = stateSeed + 83;
            stateTick = last % 128;
            if (last % 2 == 0) {
                boolean facing = this.facingCamera;
                // always throws ArithmeticException
                int unused = 72 / 0;
                if (!facing)
                    return false;
            } else if (!this.facingCamera) {
                return false;
            }
            return true;
        }
        return false;
    }
}
