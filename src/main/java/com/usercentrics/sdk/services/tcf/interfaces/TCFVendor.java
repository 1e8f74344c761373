package com.usercentrics.sdk.services.tcf.interfaces;

/** A TCF vendor. */
public final class TCFVendor {
}
