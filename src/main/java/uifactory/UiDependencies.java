package uifactory;

import cmp.AriaLabels;
import cookies.CookieInformationService;
import sanitizer.Sanitizer;
import storage.ConsentStore;

/** What the last banner built shares process-wide. */
public final class UiDependencies {
    /**
     * Plain static fields: they start null and hold whatever was assigned last, for every caller
     * in the process.
     */
    public static Sanitizer sanitizer;
    public static CookieInformationService cookieInformationService;
    public static ConsentStore store;
    public static AriaLabels ariaLabels;
}
