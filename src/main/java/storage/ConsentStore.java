package storage;

import app.consent.UsercentricsRepository;

/** The banner's view of the SDK's consents. */
public final class ConsentStore {
    public final UsercentricsRepository details;

    public ConsentStore(UsercentricsRepository details) {
        this.details = details;
    }
}
