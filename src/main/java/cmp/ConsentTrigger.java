package cmp;

/** Why the banner is shown. */
public enum ConsentTrigger {
    FIRST_LAYER
}
