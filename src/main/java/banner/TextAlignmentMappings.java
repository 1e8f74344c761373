package banner;

/** Maps a SectionAlignment's ordinal to 1 (start), 2 (center) or 3 (end). */
public final class TextAlignmentMappings {
    /**
     * Indexed by SectionAlignment.ordinal(), e.g. CENTER (1) gives 2; reordering the enum remaps
     * these.
     */
    public static final int[] BY_SECTION_ALIGNMENT = {1, 2, 3};
}
