package com.usercentrics.sdk.services.tcf.interfaces;

/** A TCF stack. */
public final class TCFStack {
}
