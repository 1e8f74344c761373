package lang;

/** Another name of runtime.Checks. */
public class Checks extends runtime.Checks {
}
