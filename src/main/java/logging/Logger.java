/*
 * Sends debug and error lines to Android's log under the tag "Usercentrics", filtered by the
 * configured level.
 */
package logging;

import android.util.Log;

import config.LoggerLevel;

/** The SDK's log, filtered by the options' logger level. */
public final class Logger {
    public final LoggerLevel level;

    public Logger(LoggerLevel level) {
        this.level = level == null ? LoggerLevel.NONE : level;
    }

    public void debug(String message, Throwable error) {
        // The check passes when the level is declared at or after DEBUG in LoggerLevel, so the
        // order of the constants decides the filter.
        if (level.compareTo(LoggerLevel.DEBUG) >= 0) {
            Log.d("Usercentrics", message, error);
        }
    }

    public void error(String message, Throwable error) {
        if (level.compareTo(LoggerLevel.ERROR) >= 0) {
            Log.e("Usercentrics", message, error);
        }
    }
}
