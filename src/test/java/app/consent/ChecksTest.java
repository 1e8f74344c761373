package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

public class ChecksTest {
    private static String message(Runnable call) {
        try {
            call.run();
        } catch (NullPointerException e) {
            assertEquals(ChecksTest.class.getName(), e.getStackTrace()[1].getClassName());
            return e.getMessage();
        }
        fail("no exception");
        return null;
    }

    @Test
    public void nullParametersNameTheCallerAndTheParameter() {
        assertEquals("Parameter specified as non-null is null: method app.consent.ConsentUserResponse.<init>, parameter consents",
                message(() -> new ConsentUserResponse(1, null, "id")));
        assertEquals("Parameter specified as non-null is null: method app.consent.ImageUrl.<init>, parameter imageUrl",
                message(() -> new ImageUrl(null)));
    }

    @Test
    public void zeroCodedEnumsCountAsNull() {
        assertTrue(message(() -> new ConsentUserResponse(0, Collections.emptyList(), "id"))
                .endsWith("method app.consent.ConsentUserResponse.<init>, parameter userInteraction"));
        assertTrue(message(() -> new Popup(0)).endsWith("method app.consent.Popup.<init>, parameter position"));
    }
}
