/*
 * Pairs what a banner is built from with the SDK services its UI needs, so both pass as one value.
 */
package uifactory;

import services.ServiceDependencies;

public final class PredefinedUIFactoryHolder {
    public final UiHolder uiHolder;
    public final ServiceDependencies serviceDependencies;

    public PredefinedUIFactoryHolder(UiHolder uiHolder, ServiceDependencies serviceDependencies) {
        this.uiHolder = uiHolder;
        this.serviceDependencies = serviceDependencies;
    }
}
