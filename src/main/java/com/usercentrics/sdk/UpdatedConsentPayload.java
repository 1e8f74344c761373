package com.usercentrics.sdk;

import java.util.List;

/** Emitted after consents are saved: the consents and the controller id. */
public final class UpdatedConsentPayload {
    public final List consents;
    public final String controllerId;

    public UpdatedConsentPayload(List consents, String controllerId) {
        this.consents = consents;
        this.controllerId = controllerId;
    }

    @Override
    public String toString() {
        // The consents print through the list's own toString.
        return "UpdatedConsentPayload(consents=" + consents + ", controllerId=" + controllerId + ")";
    }
}
