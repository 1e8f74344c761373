/*
 * Header image variant that means no logo, shared through one static instance.
 */
package app.consent;

public final class NoLogo extends HeaderImage {
    public static final NoLogo instance = new NoLogo();
}
