package runtime;

import app.consent.SdkUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The app's one set of checks; checks.Checks and lang.Checks are its other names. The null checks
 * are declared here, so that SdkUtils.throwIfNullParameter finds this class on the stack and names
 * the method that called it.
 */
public class Checks {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Only calls SdkUtils when the value is null; otherwise it returns without effect.
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            SdkUtils.throwIfNullParameter(0, name);
        }
    }

    public static void requireParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** Int-coded enums: 0 stands for null. */
    public static void checkParameter(int code, String name) {
        // Only 0 fails. Negative and out-of-range codes pass this check.
        if (code == 0) {
            SdkUtils.throwIfNullParameter(0, name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // The trace is trimmed so that it starts at the caller of checkNotNull, not inside
            // Checks.
            throw sanitizeStackTrace(Checks.class.getName(), new NullPointerException());
        }
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }

    public static void requireValue(Object value, String expression) {
        if (value == null) {
            throw sanitizeStackTrace(Checks.class.getName(), new NullPointerException(expression + " must not be null"));
        }
    }

    /** Drops the frames of the named class from the top of the trace. */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T t) {
        StackTraceElement[] trace = t.getStackTrace();
        int n = 0;
        // First skips the frames above the class, then drops the run of its own frames. For
        // example, [Thread, Checks, Checks, App.run] gives [App.run]. If the class is absent, the
        // trace becomes empty.
        while (n < trace.length && !trace[n].getClassName().equals(className)) {
            n++;
        }
        while (n < trace.length && trace[n].getClassName().equals(className)) {
            n++;
        }
        t.setStackTrace(Arrays.copyOfRange(trace, n, trace.length));
        return t;
    }

    public static List listOf(Object... items) {
        // The list is backed by the array: set writes through to it, and add or remove throws.
        return Arrays.asList(items);
    }

    /** A read-only list of the same items: the shared empty list, a singleton, or the list. */
    public static List compactList(List list) {
        // With two or more items, the given list itself is returned, not a copy.
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
