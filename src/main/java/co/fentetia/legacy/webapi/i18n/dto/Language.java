/*
 * Immutable serializable holder for one non-null language string, whose getter carries the
 * serialized name language.
 */
package co.fentetia.legacy.webapi.i18n.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Language implements Serializable {
    private final String language;

    public Language(@NonNull String language) {
        this.language = language;
    }

    @SerializedName("language")
    @NonNull
    public String getLanguage() {
        return language;
    }
}
