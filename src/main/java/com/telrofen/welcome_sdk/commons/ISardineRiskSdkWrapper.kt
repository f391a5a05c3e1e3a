package com.telrofen.welcome_sdk.commons

import androidx.annotation.Keep

/**
 * Interface for the Sardine risk SDK.
 *
 * ---
 *
 * Interfaz para el SDK de riesgo de Sardine.
 */
@Keep
public interface ISardineRiskSdkWrapper {
    /**
     * Downloads the Sardine SDK configuration and initializes the SDK if available.
     *
     * ---
     *
     * Descarga la configuración del SDK de Sardine y lo inicializa si está disponible.
     */
    public fun downloadConfigAndInitIfAvailable(): io.reactivex.Completable

    /**
     * Uploads the events captured by the Sardine SDK.
     *
     * ---
     *
     * Sube los eventos capturados por el SDK de Sardine.
     */
    public fun uploadEvents(): io.reactivex.Completable

    /**
     * Logs that a screen was shown.
     *
     * @param screenName The name of the screen that was shown.
     *
     * ---
     *
     * Registra que se mostró una pantalla.
     *
     * @param screenName El nombre de la pantalla que se mostró.
     */
    public fun logScreenShown(screenName: String)
}
