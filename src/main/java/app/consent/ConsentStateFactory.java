/*
 * Builds a new ConsentState on each invoke from the args' details, variant and id, cast to a
 * repository, a VariantType and a String; an arg of another type throws ClassCastException.
 */
package app.consent;

import functions.Callback0;
import services.ConsentState;
import tuples.ConsentArgs;
import variants.VariantType;

/** Makes a consent state of the args. */
public final class ConsentStateFactory implements Callback0 {
    public final ConsentArgs args;

    public ConsentStateFactory(ConsentArgs args) {
        this.args = args;
    }

    @Override
    public Object invoke() {
        return new ConsentState((UsercentricsRepository) args.details, (VariantType) args.variant, (String) args.id);
    }
}
