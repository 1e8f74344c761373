/*
 * Checks the consent mappers that turn settings categories, services and TCF data into toggle
 * items, using small hand-built inputs and checking order, filtering and checked flags.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose;
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConsentMappersTest {
    /**
     * Makes a service that uses the id for both of its first two fields, with a consent for that
     * same id set to the given flag.
     */
    private static UsercentricsService service(String id, String category, boolean given) {
        return new UsercentricsService(id, id, category, new UsercentricsServiceConsent(id, given));
    }

    @Test
    public void categoriesKeepVisibleOnesWithServicesAndCheckEssentialOrConsented() {
        // Five categories: essential, two ordinary ones, one flagged in its fourth argument, and
        // one flagged like essential that has no services.
        List categories = Arrays.asList(
                new UsercentricsCategory("essential", "Essential", true, false),
                new UsercentricsCategory("marketing", "Marketing", false, false),
                new UsercentricsCategory("stats", "Statistics", false, false),
                new UsercentricsCategory("hidden", "Hidden", false, true),
                new UsercentricsCategory("empty", "Empty", true, false));
        List services = Arrays.asList(service("a", "essential", false), service("b", "marketing", true),
                service("c", "stats", false), service("d", "hidden", true));

        List<CategoryProps> items = ConsentMappers.buildCategoryItems(categories, services);

        // Only essential, marketing and stats remain, in input order; hidden and empty are
        // dropped, which the test name ties to visibility and to having services.
        assertEquals(3, items.size());
        assertEquals("essential", items.get(0).category.categorySlug);
        // Essential is checked although service a has no consent; marketing is checked through b's
        // consent, while stats stays unchecked because c has none.
        assertTrue(items.get(0).checked);
        assertTrue(items.get(1).checked);
        assertFalse(items.get(2).checked);
        // Each item lists only the services of its own category.
        assertEquals(Arrays.asList(services.get(1)), items.get(1).services);
    }

    @Test
    public void purposesAndSpecialFeaturesAreSortedWithDefaultFlags() {
        // Purposes and features are given out of id order, and one of each has null flags.
        TCFData data = new TCFData(
                Arrays.asList(new TCFPurpose(3, "c", true, false), new TCFPurpose(1, "a", null, null)),
                Arrays.asList(new TCFSpecialFeature(2, "y", true), new TCFSpecialFeature(1, "x", null)));

        List<PurposeProps> purposes = ConsentMappers.buildPurposeItems(data);
        List<SpecialFeatureProps> features = ConsentMappers.buildSpecialFeatureItems(data);

        // Sorted by id, so purpose 1 comes first; its null consent maps to unchecked and its null
        // legitimate interest to checked.
        assertEquals(1, purposes.get(0).purpose.id);
        assertFalse(purposes.get(0).checked);
        assertTrue(purposes.get(0).legitimateInterestChecked);
        // Purpose 3 keeps its explicit flags: consent true, legitimate interest false.
        assertTrue(purposes.get(1).checked);
        assertFalse(purposes.get(1).legitimateInterestChecked);
        // Feature 1 sorts first and its null flag gives unchecked, while feature 2 keeps its true
        // flag.
        assertEquals(1, features.get(0).specialFeature.id);
        assertFalse(features.get(0).checked);
        assertTrue(features.get(1).checked);
    }
}
