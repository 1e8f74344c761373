/*
 * Holds the SDK's start-up options as value data: seven are fixed at construction, and a network
 * mode defaults to WORLD and can be changed later.
 */
package com.usercentrics.sdk;

import config.LoggerLevel;
import config.NetworkMode;

import java.util.Arrays;

/** SDK options. */
public final class UsercentricsOptions {
    public final String settingsId;
    public final String defaultLanguage;
    public final String version;
    public final long timeoutMillis;
    public final LoggerLevel loggerLevel;
    public final String ruleSetId;
    public final boolean consentMediation;
    /**
     * This field counts in equals and hashCode, so setting it after an instance has been hashed
     * changes its hash.
     */
    public NetworkMode networkMode = NetworkMode.WORLD;

    public UsercentricsOptions(String settingsId, String defaultLanguage, String version, long timeoutMillis, LoggerLevel loggerLevel, String ruleSetId, boolean consentMediation) {
        this.settingsId = settingsId;
        this.defaultLanguage = defaultLanguage;
        this.version = version;
        this.timeoutMillis = timeoutMillis;
        this.loggerLevel = loggerLevel;
        this.ruleSetId = ruleSetId;
        this.consentMediation = consentMediation;
    }

    /**
     * Lists all eight options in one fixed order so equals and hashCode agree; the timeout and
     * mediation flag are boxed, and null version or rule-set ids compare equal to each other.
     */
    private Object[] fields() {
        return new Object[]{settingsId, defaultLanguage, version, timeoutMillis, loggerLevel, ruleSetId, consentMediation, networkMode};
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
