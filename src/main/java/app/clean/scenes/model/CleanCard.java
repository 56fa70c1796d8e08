package app.clean.scenes.model;

/**
 * A function card of the cleaner: what the home list and the landing guides show for an item, and
 * the texts of the scene it opens. The id is the scene's id; the type is its key. The extra text
 * and the done title the items pass are not shown.
 */
public class CleanCard {
    public final int id;
    public final String type;
    public final String title;
    /** The scene's name, as its texts show it ("微信加速中", "微信加速完成"). */
    public final String name;
    public String description;
    public final String buttonText;
    public final String doneDescription;
    public final String eventKey;
    /** The speed the network scene measured, e.g. "1.2MB/s". */
    public String speedText;

    public CleanCard(int id, String type, String title, String description, String extra, String buttonText,
            String doneTitle, String doneDescription, String eventKey) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.name = title;
        this.description = description;
        this.buttonText = buttonText;
        this.doneDescription = doneDescription;
        this.eventKey = eventKey;
    }

    /**
     * The Kotlin default-argument form: bit 8 of the mask leaves eventKey at its default, null.
     */
    public CleanCard(int id, String type, String title, String description, String extra, String buttonText,
            String doneTitle, String doneDescription, String eventKey, int defaults) {
        this(id, type, title, description, extra, buttonText, doneTitle, doneDescription,
                (defaults & 256) != 0 ? null : eventKey);
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
