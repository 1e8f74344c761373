/*
 * Immutable value holding a consent category, whether it is checked, and its services list, with
 * field-wise equality, hashing and a readable string.
 */
package app.consent;

import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory;
import runtime.Checks;

import java.util.ArrayList;
import java.util.List;

public final class CategoryProps {
    public final UsercentricsCategory category;
    public final boolean checked;
    public final List services;

    /**
     * The list reference is stored as given, so later changes to the caller's list show up in
     * equals and hashCode.
     */
    public CategoryProps(final UsercentricsCategory category, final boolean checked, final ArrayList services) {
        this.category = category;
        this.checked = checked;
        this.services = services;
    }

    @Override
    public final String toString() {
        return "CategoryProps(category=" + this.category + ", checked=" + this.checked + ", services=" + this.services + ')';
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryProps)) {
            return false;
        }
        final CategoryProps categoryProps = (CategoryProps)o;
        return Checks.areEqual(this.category, categoryProps.category) && this.checked == categoryProps.checked && Checks.areEqual(this.services, categoryProps.services);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 in field order, with checked adding 1 or 0.
        // category and services are dereferenced directly, so a null in either throws
        // NullPointerException here.
        return (this.category.hashCode() * 31 + (this.checked ? 1 : 0)) * 31 + this.services.hashCode();
    }
}
