package com.usercentrics.sdk.ui;

import banner.UserInteraction;

import java.util.List;

/** What the banner got from the user: the interaction, the consents after it, and the controller id. */
public final class PredefinedUIResponse {
    public final UserInteraction interaction;
    public final List consents;
    public final String controllerId;

    public PredefinedUIResponse(UserInteraction interaction, List consents, String controllerId) {
        this.interaction = interaction;
        this.consents = consents;
        this.controllerId = controllerId;
    }
}
