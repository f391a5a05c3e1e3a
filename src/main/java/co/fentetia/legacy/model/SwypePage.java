/*
 * Holds the content of one swipe page: a title, an image string, two blocks of content text and
 * labels for a negative and a positive button. Unlike most of the models here it does not extend
 * BaseModel, and each field stays null until its setter runs.
 */
package co.fentetia.legacy.model;

public class SwypePage {
    private String title;
    private String image;
    private String contentOne;
    private String contentTwo;
    /**
     * The two button labels are set separately, and either stays null if its setter is never
     * called.
     */
    private String buttonNegative;
    private String buttonPositive;

    public String getButtonNegative() {
        return buttonNegative;
    }

    public String getButtonPositive() {
        return buttonPositive;
    }

    public String getContentOne() {
        return contentOne;
    }

    public String getContentTwo() {
        return contentTwo;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonNegative(String buttonNegative) {
        this.buttonNegative = buttonNegative;
    }

    public void setButtonPositive(String buttonPositive) {
        this.buttonPositive = buttonPositive;
    }

    public void setContentOne(String contentOne) {
        this.contentOne = contentOne;
    }

    public void setContentTwo(String contentTwo) {
        this.contentTwo = contentTwo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
