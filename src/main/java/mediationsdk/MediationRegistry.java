package mediationsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The mediation adapters by template id, and the fallback adapter. This build has no adapters
 * (they are a subsystem of their own), so the registry is empty and the fallback has no template.
 */
public final class MediationRegistry {
    /**
     * Keyed by template id, and it starts empty.
     */
    public final Map supported = new HashMap();
    /**
     * The fallback's template id is null, so code that reads it must allow for that.
     */
    public final Adapter fallback = new Adapter(null);

    public static final class Adapter {
        public final String templateId;

        public Adapter(String templateId) {
            this.templateId = templateId;
        }
    }
}
