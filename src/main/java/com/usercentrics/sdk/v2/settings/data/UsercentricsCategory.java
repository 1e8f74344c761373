package com.usercentrics.sdk.v2.settings.data;

/** A service category: its slug, label, and whether it is essential and hidden. data.ServiceCategory is another name. */
public final class UsercentricsCategory {
    public final String categorySlug;
    public final String label;
    public final boolean isEssential;
    public final boolean isHidden;

    public UsercentricsCategory(String slug, String label, boolean essential, boolean hidden) {
        this.categorySlug = slug;
        this.label = label;
        this.isEssential = essential;
        this.isHidden = hidden;
    }

    @Override
    public String toString() {
        return "UsercentricsCategory(categorySlug=" + categorySlug + ", label=" + label + ", isEssential=" + isEssential + ", isHidden=" + isHidden + ")";
    }
}
