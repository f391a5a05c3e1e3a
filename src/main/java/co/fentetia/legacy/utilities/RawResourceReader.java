package co.fentetia.legacy.utilities;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a file that ships with the app (its assets, by file name, e.g. "stories.json") as text.
 * Written from Utility's call.
 */
public final class RawResourceReader {
    private RawResourceReader() {
    }

    /**
     * The file's text in UTF-8, or an empty text when there is no such file or it can't be read.
     */
    @NonNull
    public static String readRawResource(@NonNull Context context, @NonNull String name) {
        try (InputStream input = context.getAssets().open(name)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.errorObject(RawResourceReader.class, e.getMessage());
            return "";
        }
    }
}
