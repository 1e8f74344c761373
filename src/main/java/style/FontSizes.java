/*
 * Holds four text sizes in sp, largest role first; they are scale-independent units, so they must
 * be applied as sp, not as pixels.
 */
package style;

/** Text sizes in sp. */
public final class FontSizes {
    public final float title;
    public final float body;
    public final float small;
    public final float tiny;

    public FontSizes(float title, float body, float small, float tiny) {
        this.title = title;
        this.body = body;
        this.small = small;
        this.tiny = tiny;
    }
}
