package com.usercentrics.sdk.v2.settings.data;

/** A service category: a slug, b label, d essential, e hidden. data.ServiceCategory is another name. */
public final class UsercentricsCategory {
    public final String a;
    public final String b;
    public final boolean d;
    public final boolean e;

    public UsercentricsCategory(String slug, String label, boolean essential, boolean hidden) {
        this.a = slug;
        this.b = label;
        this.d = essential;
        this.e = hidden;
    }

    @Override
    public String toString() {
        return "UsercentricsCategory(categorySlug=" + a + ", label=" + b + ", isEssential=" + d + ", isHidden=" + e + ")";
    }
}
