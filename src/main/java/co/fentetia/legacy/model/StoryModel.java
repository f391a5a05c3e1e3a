/*
 * Holds the text and image references for one story card: a title, a person's name, profession and
 * story text, three image strings and a separate rejection message. Every field is a String that
 * stays null until its setter runs, and the class does no checking or formatting of its own.
 */
package co.fentetia.legacy.model;

public class StoryModel extends BaseModel {

    private String title;
    private String name;
    private String profession;
    private String story;
    /**
     * The three image fields are plain strings; this class loads nothing from them.
     */
    private String peopleImage;
    private String cardImage;
    private String backgroundImage;
    private String rejectStoryMessage;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getCardImage() {
        return cardImage;
    }

    public String getName() {
        return name;
    }

    public String getPeopleImage() {
        return peopleImage;
    }

    public String getProfession() {
        return profession;
    }

    public String getRejectStoryMessage() {
        return rejectStoryMessage;
    }

    public String getStory() {
        return story;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPeopleImage(String peopleImage) {
        this.peopleImage = peopleImage;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setRejectStoryMessage(String rejectStoryMessage) {
        this.rejectStoryMessage = rejectStoryMessage;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
