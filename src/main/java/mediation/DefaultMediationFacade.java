/*
 * Holds the logger and adapter registry that the default mediation facade uses; it adds no
 * behaviour of its own.
 */
package mediation;

import logging.Logger;
import mediationsdk.MediationRegistry;

public final class DefaultMediationFacade implements MediationFacade {
    public final Logger logger;
    public final MediationRegistry registry;

    public DefaultMediationFacade(Logger logger, MediationRegistry registry) {
        this.logger = logger;
        this.registry = registry;
    }
}
