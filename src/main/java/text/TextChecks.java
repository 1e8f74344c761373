package text;

/** Another name of Strings. */
public class TextChecks extends Strings {
}
