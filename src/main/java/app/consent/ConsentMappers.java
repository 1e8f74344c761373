/*
 * Turns consent settings into lists of view props for the UI. Purposes and special features from
 * TCFData are sorted with a SortComparator and wrapped with checked flags, and null flags get
 * defaults. Categories are filtered, matched to their services by categorySlug and given a checked
 * state. The three builders share no state and can be called in any order.
 */
package app.consent;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import collections.CollectionUtils;
import collections.ListUtils;
import compare.SortComparator;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import lang.Checks;

public final class ConsentMappers {
    /**
     * A missing consent reads as unchecked, but a missing legitimate-interest consent reads as
     * checked. So a purpose with both null becomes PurposeProps(false, true, purpose).
     */
    public static List buildPurposeItems(TCFData tcfData) {
        List sortedPurposes = ListUtils.sortedWith((Iterable) tcfData.purposes, new SortComparator(10));
        ArrayList arrayList = new ArrayList<>();
        for (TCFPurpose purpose : (List<TCFPurpose>) sortedPurposes) {
            Boolean consent = purpose.consent;
            Boolean legitimateInterest = purpose.legitimateInterestConsent;
            arrayList.add(new PurposeProps(consent != null ? consent.booleanValue() : false,
                    legitimateInterest != null ? legitimateInterest.booleanValue() : true, purpose));
        }
        return ListUtils.toList(arrayList);
    }

    /**
     * A special feature with null consent is unchecked, and the output keeps the sorted order.
     */
    public static List buildSpecialFeatureItems(TCFData tcfData) {
        List sortedFeatures = ListUtils.sortedWith((Iterable) tcfData.specialFeatures, new SortComparator(11));
        ArrayList arrayList = new ArrayList<>();
        for (TCFSpecialFeature feature : (List<TCFSpecialFeature>) sortedFeatures) {
            Boolean bool = feature.consent;
            arrayList.add(new SpecialFeatureProps(bool != null ? bool.booleanValue() : false, feature));
        }
        return ListUtils.toList(arrayList);
    }

    /**
     * Keeps the categories that are not hidden and attaches the services whose categorySlug
     * equals the category's. Each category scans every service, so the cost is categories times
     * services.
     */
    public static ArrayList buildCategoryItems(List categories, List services) {
        ArrayList arrayList = new ArrayList<>();
        for (Object next : (Iterable) categories) {
            if (!((UsercentricsCategory) next).isHidden) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList, 10));
        for (UsercentricsCategory category : (ArrayList<UsercentricsCategory>) arrayList) {
            ArrayList categoryServices = new ArrayList<>();
            for (Object service : (Iterable) services) {
                if (Checks.equal(((UsercentricsService) service).categorySlug, category.categorySlug)) {
                    categoryServices.add(service);
                }
            }
            // An essential category counts as checked; otherwise any consented service checks it.
            boolean checked;
            // For example, a non-essential category with services whose consent is [not given,
            // given] becomes checked at the second service. With an empty list it stays false.
            if (!category.isEssential) {
                checked = false;
                for (Object service : categoryServices) {
                    if (((UsercentricsService) service).consent.given) {
                        checked = true;
                        break;
                    }
                }
            } else {
                checked = true;
            }
            arrayList2.add(new CategoryProps(category, checked, categoryServices));
        }
        // Categories left with no matching services are dropped, so a visible essential category
        // without services never reaches the UI.
        ArrayList arrayList3 = new ArrayList<>();
        for (Object next2 : arrayList2) {
            if (!((Collection) ((CategoryProps) next2).services).isEmpty()) {
                arrayList3.add(next2);
            }
        }
        return arrayList3;
    }
}
