/*
 * Keeps one n_2 object per camera id, each built with a shared IndexedHandler and, on API 35 and
 * above, per-camera display info. The constructor resolves a CameraManagerWrapper and then seeds
 * the map through updateCombinations, so construction fails if any initial camera cannot be set
 * up. Each update builds objects only for ids not yet cached, then swaps in a map holding exactly
 * the listed ids. The map is read and replaced only while holding lock, and object creation runs
 * outside it.
 */
package app.core3;

import android.content.Context;
import android.os.Build;

import androidx.camera.camera2.internal.n_2;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.CameraUpdateException;

import cameracompat.CameraManagerWrapper;
import compat.ExtendedDisplayInfo;
import display.DisplayInfoSource;
import handlers.IndexedHandler;
import session.CameraIdUpdater;
import theme.MaterialThemeAccess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraCombinationCache implements CameraIdUpdater {

    public final Object lock = new Object();
    public final CameraManagerWrapper cameraProvider;
    public final Context context;
    /**
     * One handler instance is passed into every combination this cache creates.
     */
    public final IndexedHandler cache;
    public final HashMap combinationsByCamera = new HashMap<>();

    public CameraCombinationCache(
            Context context,
            Object cameraProviderArg,
            LinkedHashSet initialCameraIds
    ) throws CameraUnavailableException {
        this.cache = new IndexedHandler(27);
        this.context = context;

        CameraManagerWrapper resolvedCamera;
        // An argument that is already a CameraManagerWrapper is used as is; anything else, null
        // included, is ignored and a wrapper is built from the context with the theme's default
        // handler.
        if (cameraProviderArg instanceof CameraManagerWrapper) {
            resolvedCamera = (CameraManagerWrapper) cameraProviderArg;
        } else {
            resolvedCamera = CameraManagerWrapper.from(
                    context,
                    MaterialThemeAccess.defaultHandler()
            );
        }

        this.cameraProvider = resolvedCamera;

        try {
            updateCombinations(new ArrayList(initialCameraIds));
        } catch (CameraUpdateException e) {
            // Constructor callers see only CameraUnavailableException: a cause of that type is
            // rethrown unwrapped, and any other cause is wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof CameraUnavailableException) {
                throw (CameraUnavailableException) cause;
            } else {
                throw new CameraUnavailableException(e);
            }
        }
    }

    @Override
    public final void updateCombinations(List cameraIds) throws CameraUpdateException {
        HashMap newCombinations = new HashMap();
        HashSet missingCameras;

        synchronized (lock) {
            // Duplicate ids collapse in the set, so each new camera is built once; ids already
            // cached are skipped.
            missingCameras = new HashSet(cameraIds);
            missingCameras.removeAll(combinationsByCamera.keySet());
        }

        try {
            // Creation runs without the lock, and any failure is raised before the map is touched,
            // so a failed update leaves the previous contents in place.
            Iterator it = missingCameras.iterator();
            while (it.hasNext()) {
                String id = (String) it.next();
                newCombinations.put(id, createCombination(id));
            }
        } catch (CameraUnavailableException e) {
            throw new CameraUpdateException(
                    "Failed to create SupportedSurfaceCombination",
                    e
            );
        } catch (RuntimeException e) {
            throw new CameraUpdateException(
                    "Failed to create SupportedSurfaceCombination",
                    e
            );
        }

        synchronized (lock) {
            HashMap resultMap = new HashMap();

            Iterator it = cameraIds.iterator();
            while (it.hasNext()) {
                String cameraId = (String) it.next();

                // Cached entries take precedence over objects built in this call, and ids absent
                // from cameraIds are dropped: cached {0,1} with input [1,2] leaves {1,2}, with 1
                // reused.
                if (combinationsByCamera.containsKey(cameraId)) {
                    resultMap.put(
                            cameraId,
                            combinationsByCamera.get(cameraId)
                    );
                } else {
                    resultMap.put(
                            cameraId,
                            newCombinations.get(cameraId)
                    );
                }
            }

            // The map is refilled in place, so an empty cameraIds list leaves it empty.
            combinationsByCamera.clear();
            combinationsByCamera.putAll(resultMap);
        }
    }

    public n_2 createCombination(
            String cameraId
    ) throws CameraUnavailableException {

        DisplayInfoSource displayInfo;

        if (Build.VERSION.SDK_INT >= 35) {
            displayInfo = new ExtendedDisplayInfo(
                    context,
                    cameraId,
                    cameraProvider
            );
        } else {
            displayInfo = DisplayInfoSource.DEFAULT;
        }

        return new n_2(
                context,
                cameraId,
                cameraProvider,
                cache,
                displayInfo
        );
    }
}
