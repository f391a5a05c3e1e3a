package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.a_2;

public class CameraPreviewUtils {

    private static byte[] nameBytes = null;
    private static int nameKey;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            initNameTable();
            char[] chars = new char[1038];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1038);
            encodedChars = chars;
            decodeKey = 2680006443210872483L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static SizePair selectPair(List<SizePair> validPreviewSizes, int width, int height, float maxRatio, boolean previewNearestMatch) {
        return (SizePair) dispatch(new Object[]{validPreviewSizes, width, height, maxRatio, previewNearestMatch},
                1198683666, -1198683666, width);
    }

    /**
     * Routes either to the pair selection or to the pair collection, depending on the selector values.
     */
    public static Object dispatch(Object[] args, int selector, int check, int hint) {
        int notSelector = ~selector;
        int mixed = notSelector | check;
        int notHint = ~hint;
        Object result;
        if (selector * 755 + check * -753 + (~mixed | ~(notSelector | hint) | ~(check | hint)) * -754
                + (~(selector | notHint | check) | ~(mixed | hint)) * -754 + (notSelector | notHint) * 754 != 1) {
            result = selectBest(args);
        } else {
            Camera camera = (Camera) args[0];
            Resources resources = (Resources) args[1];
            boolean portraitMode = (Boolean) args[2];
            boolean screenDensity = (Boolean) args[3];
            int maxPictureRear = ((Number) args[4]).intValue();
            int minPictureRear = ((Number) args[5]).intValue();
            boolean previewNearestMatch = (Boolean) args[6];
            float scale;
            if (screenDensity) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                int widthPixels = displayMetrics.widthPixels;
                scale = displayMetrics.heightPixels / (widthPixels * 0.86f / 0.6279f);
            } else {
                scale = 1.0f;
            }
            Camera.Parameters parameters = camera.getParameters();
            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
            int pictureCount = supportedPictureSizes.size();
            Camera.Size[] pictures = new Camera.Size[pictureCount];
            supportedPictureSizes.toArray(pictures);
            Arrays.sort(pictures, (lhs, rhs) -> comparePictureSizes(lhs, rhs));
            int previewCount = supportedPreviewSizes.size();
            Camera.Size[] previews = new Camera.Size[previewCount];
            supportedPreviewSizes.toArray(previews);
            Arrays.sort(previews, (lhs, rhs) -> comparePreviewSizes(lhs, rhs));
            List<SizePair> pairs = new ArrayList<>();
            Camera.Size bestPreview = previews[0];
            Camera.Size bestPicture = pictures[0];
            float bestDelta = Float.MAX_VALUE;
            int previewIdx = 0;
            while (previewIdx < previewCount) {
                Camera.Size preview = previews[previewIdx];
                int previewLength = 52 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int previewOffset = 1 - Long.signum(SystemClock.elapsedRealtime());
                float pointLength = PointF.length(0.0f, 0.0f);
                Object[] previewMessage = new Object[1];
                decodeString(previewLength, previewOffset,
                        (char) ((pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1) + 18439), previewMessage);
                a_2.d(((String) previewMessage[0]).intern(), preview.width, preview.height);
                if (Math.min(preview.width, preview.height) >= 400) {
                    float previewRatio = (float) preview.width / preview.height;
                    int pictureIdx = 0;
                    Camera.Size match;
                    while (true) {
                        if (pictureIdx < pictureCount) {
                            match = pictures[pictureIdx];
                            if (!previewNearestMatch) {
                                Object[] pictureMessage = new Object[1];
                                decodeString(Color.green(0) + 56, 141 - Long.signum(SystemClock.uptimeMillis()),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), pictureMessage);
                                a_2.d(((String) pictureMessage[0]).intern(), match.width, match.height);
                                if (!(Math.abs(previewRatio - (float) match.width / match.height) < 0.01f)) {
                                    pictureIdx++;
                                    continue;
                                }
                                Object[] ratioMessage = new Object[1];
                                decodeString((ViewConfiguration.getTapTimeout() >> 16) + 52,
                                        196 - Drawable.resolveOpacity(0, 0),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16), ratioMessage);
                                a_2.d(((String) ratioMessage[0]).intern());
                                float filterSize = portraitMode ? match.width : match.height;
                                float minSize = minPictureRear * scale;
                                if (!(filterSize < minSize)) {
                                    float maxSize = maxPictureRear * scale;
                                    if (filterSize < maxSize) {
                                        Object[] limitMessage = new Object[1];
                                        decodeString(36 - KeyEvent.keyCodeFromString(""),
                                                (byte) KeyEvent.getModifierMetaStateMask() + 249,
                                                (char) (63705 - Color.alpha(0)), limitMessage);
                                        a_2.d(((String) limitMessage[0]).intern(), maxSize);
                                        break;
                                    }
                                    if (filterSize < bestDelta) {
                                        Object[] betterMessage = new Object[1];
                                        decodeString(TextUtils.getCapsMode("", 0, 0) + 56,
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 284,
                                                (char) TextUtils.getOffsetBefore("", 0), betterMessage);
                                        a_2.d(((String) betterMessage[0]).intern(), maxSize);
                                        bestDelta = filterSize;
                                        bestPreview = preview;
                                        bestPicture = match;
                                    }
                                    pictureIdx++;
                                    continue;
                                }
                                int smallLength = 36 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int smallOffset = 247 - (byte) KeyEvent.getModifierMetaStateMask();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Object[] smallMessage = new Object[1];
                                decodeString(smallLength, smallOffset,
                                        (char) (63705 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), smallMessage);
                                a_2.d(((String) smallMessage[0]).intern(), minSize);
                            } else {
                                Object[] nearestMessage = new Object[1];
                                decodeString(Color.blue(0) + 88, 52 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (61299 - (ViewConfiguration.getWindowTouchSlop() >> 8)), nearestMessage);
                                a_2.d(((String) nearestMessage[0]).intern(), match.width, match.height);
                                pairs.add(new SizePair(preview, match));
                            }
                        }
                        match = null;
                        break;
                    }

                    if (match != null) {
                        pairs.add(new SizePair(preview, match));
                    }
                }
                previewIdx += 1;
            }
            if (pairs.isEmpty()) {
                Object[] fallbackMessage = new Object[1];
                decodeString(101 - KeyEvent.normalizeMetaState(0), 340 - View.resolveSizeAndState(0, 0, 0),
                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 49901), fallbackMessage);
                a_2.q(((String) fallbackMessage[0]).intern());
                pairs.add(new SizePair(bestPreview, bestPicture));
            }
            Object[] bestPreviewMessage = new Object[1];
            decodeString(AndroidCharacter.getMirror('0') - 10, 441 - View.resolveSizeAndState(0, 0, 0),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), bestPreviewMessage);
            a_2.d(((String) bestPreviewMessage[0]).intern(), bestPreview.width, bestPreview.height);
            Object[] bestPictureMessage = new Object[1];
            decodeString(38 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    View.MeasureSpec.getSize(0) + 479,
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), bestPictureMessage);
            a_2.d(((String) bestPictureMessage[0]).intern(), bestPicture.width, bestPicture.height);
            result = pairs;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static List<SizePair> collectPairs(Camera camera, Resources resources, boolean portraitMode, boolean screenDensity, int maxPictureRear, int minPictureRear, boolean previewNearestMatch) {
        return (List<SizePair>) dispatch(new Object[]{camera, resources, portraitMode, screenDensity, maxPictureRear,
                minPictureRear, previewNearestMatch}, 571851557, -571851556, maxPictureRear);
    }

    /**
     * @param camera    Camera to find picture and preview sizes for.
     * @param resources Resources used to read the display metrics.
     * @param cameraId  Id of the camera, used to read its sensor orientation.
     * @return A pair of preview and picture sizes for the given width and height.
     */
    public static SizePair findBestPair(Camera camera, Resources resources, int cameraId, int width, int height, boolean screenDensity, int maxPictureRear, int minPictureRear, boolean previewNearestMatch) {

        boolean rotated = isRotated(getSensorOrientation(cameraId, 0));
        int rotatedLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 33;
        int rotatedOffset = ExpandableListView.getPackedPositionGroup(0L) + 517;
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] rotatedMessage = new Object[1];
        decodeString(rotatedLength, rotatedOffset,
                (char) (24680 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1)), rotatedMessage);
        a_2.d(((String) rotatedMessage[0]).intern(), rotated);
        int targetWidth;
        int targetHeight;
        if (rotated) {
            targetWidth = height;
            targetHeight = width;
        } else {
            targetWidth = width;
            targetHeight = height;
        }
        SizePair bestPair = selectPair(collectPairs(camera, resources, rotated, screenDensity, maxPictureRear,
                minPictureRear, previewNearestMatch), targetWidth, targetHeight, 0.12f, previewNearestMatch);

        if (bestPair == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int missingLength = (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 60;
            int missingOffset = 550 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] missingMessage = new Object[1];
            decodeString(missingLength, missingOffset,
                    (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), missingMessage);
            a_2.g(((String) missingMessage[0]).intern());
        } else {
            Object[] previewMessage = new Object[1];
            decodeString(Long.signum(android.os.Process.getElapsedCpuTime()) + 35, AndroidCharacter.getMirror('0') + 563,
                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 64171), previewMessage);
            a_2.d(((String) previewMessage[0]).intern(), bestPair.getPreviewSize().width, bestPair.getPreviewSize().height);
            Object[] pictureMessage = new Object[1];
            decodeString(35 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    TextUtils.lastIndexOf("", '0', 0) + 648, (char) (60527 - Color.green(0)), pictureMessage);
            a_2.d(((String) pictureMessage[0]).intern(), bestPair.getPictureSize().width, bestPair.getPictureSize().height);
        }
        return bestPair;
    }

    public static boolean supportsFocusMode(Camera camera) {
        List<String> focusModes = camera.getParameters().getSupportedFocusModes();
        if (focusModes != null) {
            int modeLength = View.resolveSize(0, 0) + 4;
            int modeOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1034;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] mode = new Object[1];
            decodeString(modeLength, modeOffset,
                    (char) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1), mode);
            if (focusModes.contains(((String) mode[0]).intern())) {
                return true;
            }
        }
        return false;
    }

    public static void scaleOnLayout(@NonNull final View view, @NonNull final CameraPreview cameraPreview,
                                     @NonNull final Consumer<Float> onSuccess) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float targetWidth = (float) (view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight())
                        * 0.55f;
                float targetHeight;
                if (!CameraPreviewUtils.isRotated(cameraPreview.getCameraRotation())) {
                    targetHeight = cameraPreview.getPreviewSize().width;
                } else {
                    targetHeight = cameraPreview.getPreviewSize().height;
                }
                targetWidth = Math.min(targetWidth * targetHeight
                        / (cameraPreview.getCameraPreviewScale() * targetHeight * cameraPreview.getCameraScale()), targetHeight * 0.9f);
                onSuccess.accept(targetWidth);
            }
        });
    }


    private static int comparePreviewSizes(Camera.Size lhs, Camera.Size rhs) {
        return rhs.width * rhs.height - lhs.width * lhs.height;
    }

    private static int comparePictureSizes(Camera.Size lhs, Camera.Size rhs) {
        return rhs.width * rhs.height - lhs.width * lhs.height;
    }

    @SuppressWarnings("unchecked")
    private static Object selectBest(Object[] args) {
        List<SizePair> validPreviewSizes = (List<SizePair>) args[0];
        int width = ((Number) args[1]).intValue();
        int height = ((Number) args[2]).intValue();
        ((Number) args[3]).floatValue();
        boolean previewNearestMatch = (Boolean) args[4];
        int sizeLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 32;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int sizeOffset = (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 682;
        Object[] sizeMessage = new Object[1];
        decodeString(sizeLength, sizeOffset, (char) KeyEvent.normalizeMetaState(0), sizeMessage);
        a_2.d(((String) sizeMessage[0]).intern(), width, height);
        if (previewNearestMatch) {
            List<SizePair> exactPreviewSizes = new ArrayList<>(validPreviewSizes);
            for (int index = 0; index < exactPreviewSizes.size(); index++) {
                SizePair sizePair = exactPreviewSizes.get(index);
                if (sizePair.getPreviewSize().width != width || sizePair.getPreviewSize().height != height) {
                    exactPreviewSizes.remove(index);
                    index--;
                }
            }
            if (!exactPreviewSizes.isEmpty()) {
                Object[] exactMessage = new Object[1];
                decodeString(View.combineMeasuredStates(0, 0) + 35, 716 - Long.signum(SystemClock.elapsedRealtime()),
                        (char) KeyEvent.getDeadChar(0, 0), exactMessage);
                a_2.d(((String) exactMessage[0]).intern(), exactPreviewSizes.get(0).previewSize.width,
                        exactPreviewSizes.get(0).previewSize.height);
                return exactPreviewSizes.get(0);
            }
            List<SizePair> closeEnoughPreviewSizes = new ArrayList<>(validPreviewSizes);
            for (int index = 0; index < closeEnoughPreviewSizes.size(); index++) {
                SizePair sizePair = closeEnoughPreviewSizes.get(index);
                if (sizePair.getPreviewSize().width > width || sizePair.getPreviewSize().height > height) {
                    closeEnoughPreviewSizes.remove(index);
                    index--;
                }
            }
            if (!closeEnoughPreviewSizes.isEmpty()) {
                Object[] nearMessage = new Object[1];
                decodeString(Long.signum(SystemClock.uptimeMillis()) + 34, 750 - Drawable.resolveOpacity(0, 0),
                        (char) KeyEvent.keyCodeFromString(""), nearMessage);
                a_2.d(((String) nearMessage[0]).intern(), closeEnoughPreviewSizes.get(0).previewSize.width,
                        closeEnoughPreviewSizes.get(0).previewSize.height);
                return closeEnoughPreviewSizes.get(0);
            }
        }
        float aspectRatio = (float) width / height;
        Iterator<SizePair> iterator = validPreviewSizes.iterator();
        SizePair bestPair = null;
        float bestScore = 0.0f;

        while (iterator.hasNext()) {
            SizePair sizePair = iterator.next();
            Camera.Size size = sizePair.getPreviewSize();
            if (size.width > width && size.height > height) continue;
            if (previewNearestMatch) {
                Object[] matchMessage = new Object[1];
                decodeString(Drawable.resolveOpacity(0, 0) + 38, 785 - ExpandableListView.getPackedPositionType(0L),
                        (char) (TextUtils.getOffsetBefore("", 0) + 43382), matchMessage);
                a_2.d(((String) matchMessage[0]).intern(), sizePair.previewSize.width, sizePair.previewSize.height);
                return sizePair;
            }
            double ratio = (double) size.width / size.height;
            Object[] ratioMessage = new Object[1];
            decodeString(35 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 823,
                    (char) Drawable.resolveOpacity(0, 0), ratioMessage);
            a_2.d(((String) ratioMessage[0]).intern(), size.width, size.height);
            if (!(Math.abs(ratio - aspectRatio) > 0.12f)) {
                float score = aspectScore(size.width, size.height, width, height, 0.5f, 0.5f);
                int scoreLength = ExpandableListView.getPackedPositionGroup(0L) + 49;
                int scoreOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 858;
                float pointLength = PointF.length(0.0f, 0.0f);
                Object[] scoreMessage = new Object[1];
                decodeString(scoreLength, scoreOffset,
                        (char) (57226 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1)), scoreMessage);
                a_2.d(((String) scoreMessage[0]).intern(), score);
                if (score > bestScore) {
                    bestScore = score;
                    bestPair = sizePair;
                }
            }
        }

        float fallbackScore = 0.0f;
        if (bestPair == null) {
            int fallbackLength = 53 - TextUtils.lastIndexOf("", '0');
            int fallbackOffset = TextUtils.lastIndexOf("", '0', 0) + 908;
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] fallbackMessage = new Object[1];
            decodeString(fallbackLength, fallbackOffset,
                    (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 39808), fallbackMessage);
            a_2.q(((String) fallbackMessage[0]).intern());

            Iterator<SizePair> fallbackIterator = validPreviewSizes.iterator();
            while (fallbackIterator.hasNext()) {
                SizePair sizePair = fallbackIterator.next();
                Camera.Size size = sizePair.getPreviewSize();
                float score = CameraPreviewUtils.aspectScore(size.width, size.height, width, height, 0.3f, 0.7f);
                Object[] scoreMessage = new Object[1];
                decodeString(44 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        Gravity.getAbsoluteGravity(0, 0) + 990,
                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 56682), scoreMessage);
                a_2.d(((String) scoreMessage[0]).intern(), size.width, size.height, score);
                if (score > fallbackScore) {
                    fallbackScore = score;
                    bestPair = sizePair;
                }
            }
        }
        return bestPair;
    }


    private static int getSensorOrientation(int cameraId, int screenOrientation) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        if (cameraInfo.facing == 1) {
            return cameraInfo.orientation % 360;
        }
        return (cameraInfo.orientation + 360) % 360;
    }

    /**
     * @return True if the given rotation is either 90 or 270 degrees.
     */
    public static boolean isRotated(int rotation) {
        return rotation == 90 || rotation == 270;
    }

    static void initNameTable() {
        nameBytes = new byte[]{};
        nameKey = 211;
    }

    // Decodes an obfuscated string from the encoded character table into out[0].
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int current = cursor.index;
                        if (current >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[current] = (char) (int) values[current];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Map advanceCache = ReflectionCache.methodCache;
                            Object method = advanceCache.get(-1688965096);
                            if (method == null) {
                                char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                int classLength = Color.red(0) + 37;
                                float pointLength = PointF.length(0.0f, 0.0f);
                                Class target = (Class) ReflectionCache.resolveClass(classKey, classLength,
                                        (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1) + 705);
                                byte nameStart = (byte) (nameKey & 0xe);
                                byte nameLength = (byte) (nameStart - 2);
                                Object[] name = new Object[1];
                                decodeMethodName(nameStart, nameLength, nameLength, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                advanceCache.put(-1688965096, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                char encoded = encodedChars[offset + position];
                Map cache;
                Long transformed;
                try {
                    Object[] transformArgs = {(int) encoded};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(1144225600);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (Gravity.getAbsoluteGravity(0,
                                0) + 29131), 30 - (ViewConfiguration.getTapTimeout() >> 16), Color.alpha(0) + 2837);
                        byte nameStart = (byte) 0;
                        byte nameLength = nameStart;
                        Object[] name = new Object[1];
                        decodeMethodName(nameStart, nameLength, nameLength, name);
                        method = target.getMethod((String) name[0], int.class);
                        cache.put(1144225600, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, transformArgs);
                    transformed.longValue();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long index = cursor.index;
                long seed = decodeKey;
                long decodedValue;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = index;
                    mixArgs[0] = transformed;
                    Object method = cache.get(917724913);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass((char) (-1
                                - MotionEvent.axisFromString("")), -16777186 - Color.rgb(0, 0, 0),
                                android.os.Process.getGidForName("") + 2234);
                        byte nameStart = (byte) (nameKey & 5);
                        byte nameLength = (byte) (nameStart - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(nameStart, nameLength, nameLength, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = target.getMethod(methodName, parameterTypes);
                        cache.put(917724913, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                values[position] = decodedValue;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object method = cache.get(-1688965096);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class target = (Class) ReflectionCache.resolveClass((char) ((uptimeMillis
                                < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), android.os.Process.getGidForName("") + 38,
                                (KeyEvent.getMaxKeyCode() >> 16) + 705);
                        byte nameStart = (byte) (nameKey & 0xe);
                        byte nameLength = (byte) (nameStart - 2);
                        Object[] name = new Object[1];
                        decodeMethodName(nameStart, nameLength, nameLength, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1688965096, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Decodes a reflected method name from the name table into out[0].
    @SuppressWarnings("deprecation")
    private static void decodeMethodName(byte start, short offset, int length, Object[] out) {
        int value = start * 2 + 97;
        int count = length * 4;
        int index = offset * 2 + 4;
        byte[] data = nameBytes;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int position;
        if (data == null) {
            int previous = index;
            index++;
            value = previous + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += delta;
            position = next;
        }
    }

    private static float aspectScore(int width, int height, int targetWidth, int targetHeight,
                                     float areaWeight, float ratioWeight) {
        float targetRatio = (float) targetWidth / targetHeight;
        float previewArea = width * height;
        float previewAspect = (float) width / height;
        float idealArea = targetWidth * targetHeight;
        float areaRatio;
        if (previewArea > idealArea) {
            areaRatio = previewArea / idealArea;
        } else {
            areaRatio = idealArea / previewArea;
        }
        float areaScore = 1.0f / areaRatio * areaWeight;
        float aspectDelta;
        if (previewAspect > targetRatio) {
            aspectDelta = previewAspect / targetRatio;
        } else {
            aspectDelta = targetRatio / previewAspect;
        }
        return areaScore + 1.0f / aspectDelta * ratioWeight;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class SizePair {
        Camera.Size previewSize;
        private Camera.Size pictureSize;

        SizePair(Camera.Size size, Camera.Size size2) {
            this.previewSize = size;
            this.pictureSize = size2;
        }

        public final Camera.Size getPreviewSize() {
            return this.previewSize;
        }

        public final Camera.Size getPictureSize() {
            return this.pictureSize;
        }
    }
}
