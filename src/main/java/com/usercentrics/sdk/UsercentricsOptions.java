package com.usercentrics.sdk;

import config.LoggerLevel;
import config.NetworkMode;

import java.util.Arrays;

/**
 * SDK options: a settings id, b default language, c version, d timeout in ms, e logger level,
 * f rule set id, g consent mediation, h network mode.
 */
public final class UsercentricsOptions {
    public final String a;
    public final String b;
    public final String c;
    public final long d;
    public final LoggerLevel e;
    public final String f;
    public final boolean g;
    public NetworkMode h = NetworkMode.WORLD;

    public UsercentricsOptions(String settingsId, String defaultLanguage, String version, long timeoutMillis, LoggerLevel loggerLevel, String ruleSetId, boolean consentMediation) {
        this.a = settingsId;
        this.b = defaultLanguage;
        this.c = version;
        this.d = timeoutMillis;
        this.e = loggerLevel;
        this.f = ruleSetId;
        this.g = consentMediation;
    }

    private Object[] fields() {
        return new Object[]{a, b, c, d, e, f, g, h};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UsercentricsOptions && Arrays.equals(fields(), ((UsercentricsOptions) o).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }
}
