package config;

/** How much the SDK logs: each level includes the ones before it. */
public enum LoggerLevel {
    NONE,
    ERROR,
    WARNING,
    DEBUG
}
