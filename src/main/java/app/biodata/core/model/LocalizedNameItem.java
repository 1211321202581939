package app.biodata.core.model;

/**
 * One label in English, Gujarati and Hindi.
 */
public class LocalizedNameItem {
    public String english;
    public String gujarati;
    public String hindi;

    /**
     * Takes the three labels in the order English, Gujarati, Hindi, as the fields.
     */
    public LocalizedNameItem(String english, String gujarati, String hindi) {
        this.english = english;
        this.gujarati = gujarati;
        this.hindi = hindi;
    }
}
