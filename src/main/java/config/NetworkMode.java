package config;

/** Which consent server region the SDK talks to. */
public enum NetworkMode {
    WORLD,
    EU
}
