package consentflow;

import java.util.concurrent.Executor;

/** Where the banner's content is turned into view data: on the executor, for the controller id. */
public final class ConsentFlow {
    public final Executor executor;
    public final String controllerId;

    public ConsentFlow(Executor executor, String controllerId) {
        this.executor = executor;
        this.controllerId = controllerId;
    }
}
