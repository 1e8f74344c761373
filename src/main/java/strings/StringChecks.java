package strings;

/** Another name of text.Strings. */
public class StringChecks extends text.Strings {
}
