package alignment;

/** Alignment of a first-layer section; LogoAlignment is another name. */
public enum SectionAlignment {
    /**
     * Keep this order: TextAlignmentMappings looks alignments up by ordinal, START first.
     */
    START,
    CENTER,
    END
}
