/*
 * Holds the texts and the link of a rejection card, parsed from JSON by fromJson through the
 * shared Gson instance.
 */
package co.fentetia.legacy.model;

import json.GsonProvider;

import com.google.gson.JsonSyntaxException;

public class RejectionCardModel extends BaseModel {

    private String description;
    private String title;
    private String button;
    private String link;

    public static RejectionCardModel fromJson(String rejectionCardModelJson) {
        try {
            return GsonProvider.getGson().fromJson(rejectionCardModelJson, RejectionCardModel.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public String getButtonText() {
        return button;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
