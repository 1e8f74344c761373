package sanitizer;

/** Cleans the texts the banner shows. */
public interface Sanitizer {
}
