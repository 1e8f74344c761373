/*
 * Collection of static helpers: string concatenation, a parameter null check whose message names
 * the calling method, and many tables that map 1-based int codes to names, brackets, month counts,
 * storage keys and flags. For codes outside their range, some tables return the text "null" and
 * others run throw null, which raises NullPointerException. The class also holds three shared lock
 * objects and two provider loaders that return a fixed one-element iterator.
 */
package app.consent;

import android.os.Parcel;
import android.util.Log;
import android.view.View;

import binder.WrappedObject;
import binder.WrappedObjectStub;
import enums.IntEnums;
import handlers.HandlerProvider;
import platform.PlatformHandlerProvider;
import platform.PlatformMainProvider;
import runtime.Checks;
import shared.MainProvider;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class SdkUtils extends Checks {
    /**
     * Plain Object instances, useful only as monitors. Because they are static final, every user
     * of a given field locks the same object.
     */
    public static final Object cacheLock = new Object();
    public static final Object prefsLock = new Object();
    public static final Object eventLock = new Object();

    /**
     * Reads a strong binder, wraps it as the interface, then recycles the parcel. The caller must
     * not use the parcel after this returns.
     */
    public static WrappedObject readBinderInterface(final Parcel parcel) {
        final WrappedObject v = WrappedObjectStub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return v;
    }

    public static String concatTwo(final String s, final String s2) {
        // A null s throws NullPointerException from the StringBuilder constructor, whereas
        // concatThree prints null as the text "null".
        return new StringBuilder(s).append(s2).toString();
    }

    public static String concatThree(final String s, final String s2, final String s3) {
        return s + s2 + s3;
    }

    /**
     * Writes into the caller's builder and returns its full text, so the builder keeps the
     * appended content. For example, builder "x", 3 and "y" give "x3y".
     */
    public static String appendIntAndText(final StringBuilder sb, final int n, final String s) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }

    /**
     * Only i == 0 counts as the null case. Any other value returns at once.
     */
    public static void throwIfNullParameter(final int i, final String s) {
        if (i == 0) {
            final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            final String name = Checks.class.getName();
            // Skip to the frames of the checks class, then past them to reach the calling method.
            int n = 0;
            // The search assumes some frame belongs to the checks class. If none does, the index
            // runs past the array end and ArrayIndexOutOfBoundsException is thrown.
            while (!stackTrace[n].getClassName().equals(name)) {
                ++n;
            }
            for (; stackTrace[n].getClassName().equals(name); ++n) {}
            final StackTraceElement stackTraceElement = stackTrace[n];
            // For method bar of class com.Foo and parameter name p, the message reads "Parameter
            // specified as non-null is null: method com.Foo.bar, parameter p".
            final NullPointerException ex = new NullPointerException("Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + s);
            Checks.sanitizeStackTrace(Checks.class.getName(), ex);
            throw ex;
        }
    }

    public static void logWithIndex(final String s, final int n, final String s2) {
        // Logs at error level under tag s2, with message s followed by n. For example, ("index ",
        // 4, "Tag") logs "index 4".
        Log.e(s2, new StringBuilder(s).append(n).toString());
    }

    /**
     * Codes 1 to 8 map to anchor names. Any other code, including 0, gives the four-letter string
     * "null", not a null reference.
     */
    public static String anchorName(final int n) {
        if (n == 1) {
            return "UNKNOWN";
        }
        if (n == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (n == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (n == 4) {
            return "LEFT";
        }
        if (n == 5) {
            return "RIGHT";
        }
        if (n == 6) {
            return "TOP";
        }
        if (n == 7) {
            return "BOTTOM";
        }
        if (n == 8) {
            return "BASELINE";
        }
        return "null";
    }

    /**
     * Codes 1 to 4 map to status names, and any other code gives the text "null".
     */
    public static String statusName(final int n) {
        if (n == 1) {
            return "OK";
        }
        if (n == 2) {
            return "TRANSIENT_ERROR";
        }
        if (n == 3) {
            return "FATAL_ERROR";
        }
        if (n == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }

    /**
     * The counts 19, 12 and 9 here equal the number of codes accepted by tcfKeyName,
     * storageKeyName and cacheKeyName.
     */
    public static int[] intValues19() {
        return IntEnums.values(19);
    }

    public static int[] intValues12() {
        return IntEnums.values(12);
    }

    public static int[] intValues9() {
        return IntEnums.values(9);
    }

    /**
     * Codes 1 and 3 give a brace and codes 2 and 4 a square bracket. Any other code runs throw
     * null, which raises NullPointerException.
     */
    public static char openBracket(final int n) {
        if (n == 1) {
            return '{';
        }
        if (n == 2) {
            return '[';
        }
        if (n == 3) {
            return '{';
        }
        if (n == 4) {
            return '[';
        }
        throw null;
    }

    /**
     * Pairs with openBracket: the same code gives the matching closer, e.g. 2 gives '[' there and
     * ']' here.
     */
    public static char closeBracket(final int n) {
        if (n == 1) {
            return '}';
        }
        if (n == 2) {
            return ']';
        }
        if (n == 3) {
            return '}';
        }
        if (n == 4) {
            return ']';
        }
        throw null;
    }

    /**
     * Codes 1 to 29 map to month counts, e.g. 5 gives 36 and 26 gives 2. Any other code raises
     * NullPointerException through throw null.
     */
    public static int cookieExpiryMonths(final int n) {
        if (n == 1) {
            return 12;
        }
        if (n == 2) {
            return 12;
        }
        if (n == 3) {
            return 12;
        }
        if (n == 4) {
            return 6;
        }
        if (n == 5) {
            return 36;
        }
        if (n == 6) {
            return 1;
        }
        if (n == 7) {
            return 36;
        }
        if (n == 8) {
            return 6;
        }
        if (n == 9) {
            return 12;
        }
        if (n == 10) {
            return 24;
        }
        if (n == 11) {
            return 24;
        }
        if (n == 12) {
            return 24;
        }
        if (n == 13) {
            return 24;
        }
        if (n == 14) {
            return 1;
        }
        if (n == 15) {
            return 12;
        }
        if (n == 16) {
            return 1;
        }
        if (n == 17) {
            return 12;
        }
        if (n == 18) {
            return 6;
        }
        if (n == 19) {
            return 1;
        }
        if (n == 20) {
            return 1;
        }
        if (n == 21) {
            return 16;
        }
        if (n == 22) {
            return 6;
        }
        if (n == 23) {
            return 12;
        }
        if (n == 24) {
            return 12;
        }
        if (n == 25) {
            return 6;
        }
        if (n == 26) {
            return 2;
        }
        if (n == 27) {
            return 3;
        }
        if (n == 28) {
            return 1;
        }
        if (n == 29) {
            return 16;
        }
        throw null;
    }

    /**
     * Codes 1 to 19 give the IABTCF_ key names defined by the IAB TCF standard, e.g. 8 gives
     * IABTCF_TCString. Other codes throw NullPointerException.
     */
    public static String tcfKeyName(final int n) {
        if (n == 1) {
            return "IABTCF_CmpSdkID";
        }
        if (n == 2) {
            return "IABTCF_CmpSdkVersion";
        }
        if (n == 3) {
            return "IABTCF_PolicyVersion";
        }
        if (n == 4) {
            return "IABTCF_gdprApplies";
        }
        if (n == 5) {
            return "IABTCF_PublisherCC";
        }
        if (n == 6) {
            return "IABTCF_PurposeOneTreatment";
        }
        if (n == 7) {
            return "IABTCF_UseNonStandardStacks";
        }
        if (n == 8) {
            return "IABTCF_TCString";
        }
        if (n == 9) {
            return "IABTCF_VendorConsents";
        }
        if (n == 10) {
            return "IABTCF_VendorLegitimateInterests";
        }
        if (n == 11) {
            return "IABTCF_PurposeConsents";
        }
        if (n == 12) {
            return "IABTCF_PurposeLegitimateInterests";
        }
        if (n == 13) {
            return "IABTCF_SpecialFeaturesOptIns";
        }
        if (n == 14) {
            return "IABTCF_PublisherConsent";
        }
        if (n == 15) {
            return "IABTCF_PublisherLegitimateInterests";
        }
        if (n == 16) {
            return "IABTCF_PublisherCustomPurposesConsents";
        }
        if (n == 17) {
            return "IABTCF_PublisherCustomPurposesLegitimateInterests";
        }
        if (n == 18) {
            return "IABTCF_EnableAdvertiserConsentMode";
        }
        if (n == 19) {
            return "IABTCF_AddtlConsent";
        }
        throw null;
    }

    /**
     * Maps 1, 2, 3 and 4 to 0, 1, 3 and 4, so the value 2 is never returned. Other codes throw
     * NullPointerException.
     */
    public static int storageFlag(final int n) {
        if (n == 1) {
            return 0;
        }
        if (n == 2) {
            return 1;
        }
        if (n == 3) {
            return 3;
        }
        if (n == 4) {
            return 4;
        }
        throw null;
    }

    /**
     * Codes 1 to 12 give storage key names, e.g. 3 gives consents_buffer. Unknown codes throw
     * NullPointerException.
     */
    public static String storageKeyName(final int n) {
        if (n == 1) {
            return "storage_version";
        }
        if (n == 2) {
            return "ccpa_timestamp_millis";
        }
        if (n == 3) {
            return "consents_buffer";
        }
        if (n == 4) {
            return "session_timestamp";
        }
        if (n == 5) {
            return "settings";
        }
        if (n == 6) {
            return "tcf";
        }
        if (n == 7) {
            return "session_buffer";
        }
        if (n == 8) {
            return "location";
        }
        if (n == 9) {
            return "injected_location";
        }
        if (n == 10) {
            return "ui_variant";
        }
        if (n == 11) {
            return "ab_testing_variant";
        }
        if (n == 12) {
            return "user_action_required";
        }
        throw null;
    }

    /**
     * Codes 1 to 9 give cache key names. All of them carry a uc_ prefix except code 3, which gives
     * CMP-ID. Unknown codes throw NullPointerException.
     */
    public static String cacheKeyName(final int n) {
        if (n == 1) {
            return "uc_cache";
        }
        if (n == 2) {
            return "uc_ccpa";
        }
        if (n == 3) {
            return "CMP-ID";
        }
        if (n == 4) {
            return "uc_consents_buffer";
        }
        if (n == 5) {
            return "uc_session_timestamp";
        }
        if (n == 6) {
            return "uc_settings";
        }
        if (n == 7) {
            return "uc_tcf";
        }
        if (n == 8) {
            return "uc_session_buffer";
        }
        if (n == 9) {
            return "uc_user_interaction";
        }
        throw null;
    }

    /**
     * Returns 1 for code 1 and 2 for code 2. Any other code throws NullPointerException.
     */
    public static int boolFlag(final int n) {
        if (n == 1) {
            return 1;
        }
        if (n == 2) {
            return 2;
        }
        throw null;
    }

    /**
     * Subtracts n2 from n, scales by n3, then adds n4. For example, (5, 2, 3, 1) gives (5 - 2) * 3
     * + 1 = 10.
     */
    public static float scaleAndOffset(final float n, final float n2, final float n3, final float n4) {
        return (n - n2) * n3 + n4;
    }

    /**
     * Returns a fixed one-element iterator rather than searching for providers. If building the
     * provider fails, the failure is rethrown as ServiceConfigurationError with the same message
     * and cause.
     */
    public static Iterator loadProviders() {
        try {
            return Arrays.asList(new MainProvider[]{new PlatformMainProvider()}).iterator();
        }
        catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    public static void noOp() {
    }

    /**
     * Throws ClassCastException for any non-null view and returns normally only for null.
     */
    public static void rejectView(final View view) {
        if (view != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Same shape as loadProviders, but yields the platform handler provider.
     */
    public static Iterator loadFallbackProviders() {
        try {
            return Arrays.asList(new HandlerProvider[]{new PlatformHandlerProvider()}).iterator();
        }
        catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    /**
     * Codes 1 to 4 give button action names, and unknown codes give the text "null".
     */
    public static String buttonActionName(final int n) {
        if (n == 1) {
            return "ACCEPT_ALL";
        }
        if (n == 2) {
            return "DENY_ALL";
        }
        if (n == 3) {
            return "MORE";
        }
        if (n == 4) {
            return "SAVE";
        }
        return "null";
    }

    /**
     * Codes 1 and 2 give position names, and any other code gives the text "null".
     */
    public static String positionName(final int n) {
        if (n == 1) {
            return "BOTTOM";
        }
        if (n == 2) {
            return "CENTER";
        }
        return "null";
    }

    /**
     * Codes 1 to 4 give interaction names, and anything else gives the text "null".
     */
    public static String interactionName(final int n) {
        if (n == 1) {
            return "ACCEPT_ALL";
        }
        if (n == 2) {
            return "DENY_ALL";
        }
        if (n == 3) {
            return "GRANULAR";
        }
        if (n == 4) {
            return "NO_INTERACTION";
        }
        return "null";
    }

    /**
     * Codes 1 and 2 give easing names, and anything else gives the text "null".
     */
    public static String easingName(final int n) {
        if (n == 1) {
            return "EXPONENTIAL";
        }
        if (n == 2) {
            return "LINEAR";
        }
        return "null";
    }

    /**
     * Codes 1 and 2 give work policy names, and anything else gives the text "null".
     */
    public static String workPolicyName(final int n) {
        if (n == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        if (n == 2) {
            return "DROP_WORK_REQUEST";
        }
        return "null";
    }
}
