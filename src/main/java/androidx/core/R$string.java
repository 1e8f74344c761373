/*
 * Maps string resource names to fixed int identifiers. Each field is a compile-time constant, so
 * its value is copied into every class that reads it.
 */
package androidx.core;

public final class R$string {
    /**
     * The private constructor stops instances from being made outside the class.
     */
    private R$string() {}

    public static final int status_bar_notification_info_overflow = 0x7f1101a7;

    public static final int call_notification_answer_action = 0x7f110024;
    public static final int call_notification_answer_video_action = 0x7f110025;
    public static final int call_notification_decline_action = 0x7f110026;
    public static final int call_notification_hang_up_action = 0x7f110027;
    public static final int call_notification_incoming_text = 0x7f110028;
    public static final int call_notification_ongoing_text = 0x7f110029;
    public static final int call_notification_screening_text = 0x7f11002a;
}
