package viewdata;

import cmp.UiContent;

/** What the banner shows: the content, and the controller id. bannercontent.BannerContent and views.ViewData are other names. */
public final class ViewData {
    public final UiContent content;
    public final String identifier;

    public ViewData(UiContent content, String identifier) {
        this.content = content;
        this.identifier = identifier;
    }
}
