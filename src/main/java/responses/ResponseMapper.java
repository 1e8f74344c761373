/*
 * Converts a UI response to a ConsentUserResponse. Adding one to the ordinal gives the int code in
 * which 0 means null, so the first interaction becomes 1.
 */
package responses;

import app.consent.ConsentUserResponse;
import com.usercentrics.sdk.ui.PredefinedUIResponse;

public final class ResponseMapper {
    public static ConsentUserResponse toConsentUserResponse(PredefinedUIResponse response) {
        return new ConsentUserResponse(response.interaction.ordinal() + 1, response.consents, response.controllerId);
    }
}
