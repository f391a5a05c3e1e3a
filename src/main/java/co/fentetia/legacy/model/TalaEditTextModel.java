/*
 * Describes one text input field: its type, hint, extra text, icon, input type and whether it is
 * required. The static POSITION constants number these six attributes 0 to 5 in that order.
 */
package co.fentetia.legacy.model;

public class TalaEditTextModel {

    /**
     * The constants are not final, so an assignment anywhere changes them for every user of the
     * class.
     */
    public static int TYPE_POSITION = 0;
    public static int HINT_POSITION = 1;
    public static int EXTRA_TEXT_POSITION = 2;
    public static int ICON_POSITION = 3;
    public static int INPUT_TYPE_POSITION = 4;
    public static int REQUIRED_POSITION = 5;

    private String hint;
    private String extraText;
    private String icon;
    private String type;
    private String inputType;
    /**
     * False by default, so a field is optional unless setRequired(true) is called.
     */
    private boolean required;


    public TalaEditTextModel() {
    }

    /**
     * Leaves type and inputType null and required false.
     */
    public TalaEditTextModel(String hint, String extraText, String icon) {
        this.hint = hint;
        this.extraText = extraText;
        this.icon = icon;
    }

    public String getExtraText() {
        return extraText;
    }

    public String getHint() {
        return hint;
    }

    public String getIcon() {
        return icon;
    }

    public String getInputType() {
        return inputType;
    }

    public String getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setType(String type) {
        this.type = type;
    }

}
