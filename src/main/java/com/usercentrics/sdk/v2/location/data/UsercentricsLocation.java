/*
 * Holds the country and region codes read from the settings' "location" object, with a toString
 * that prints both fields by name.
 */
package com.usercentrics.sdk.v2.location.data;

/** The user's location as the consent server sees it. */
public final class UsercentricsLocation {
    public final String countryCode;
    public final String regionCode;

    public UsercentricsLocation(String countryCode, String regionCode) {
        this.countryCode = countryCode;
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        return "UsercentricsLocation(countryCode=" + countryCode + ", regionCode=" + regionCode + ")";
    }
}
