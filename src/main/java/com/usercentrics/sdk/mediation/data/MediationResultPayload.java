package com.usercentrics.sdk.mediation.data;

/** The result of applying consents to mediation targets. */
public final class MediationResultPayload {
}
