package app.biodata.core.model;

/**
 * One spinner entry in English, Gujarati and Hindi.
 */
public class LocalizedTextItem {
    public String english;
    public String gujarati;
    public String hindi;

    /**
     * Takes the three texts in the order English, Gujarati, Hindi, matching the fields.
     */
    public LocalizedTextItem(String english, String gujarati, String hindi) {
        this.english = english;
        this.gujarati = gujarati;
        this.hindi = hindi;
    }
}
