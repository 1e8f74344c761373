/*
 * Orders TCF items by numeric id: kind 10 compares purposes, and any other kind compares special
 * features.
 */
package compare;

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;

import java.util.Comparator;

/** Kind 10 orders purposes by id, kind 11 special features by id. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object x, Object y) {
        if (kind == 10) {
            // Integer.compare gives the sign without subtracting, so ids 3 and 1 yield a positive
            // result and large ids cannot overflow.
            return Integer.compare(((TCFPurpose) x).id, ((TCFPurpose) y).id);
        }
        return Integer.compare(((TCFSpecialFeature) x).id, ((TCFSpecialFeature) y).id);
    }
}
