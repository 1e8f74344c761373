/*
 * Holds a shared ConsentMappers instance as Companion and has no other members.
 */
package app.consent;

public abstract class ConsentListMapper {
    public static final ConsentMappers Companion = new ConsentMappers();
}
