package variants;

/** The consent framework a setting runs under. data.SettingsVariant is another name. */
public enum VariantType {
    DEFAULT,
    CCPA,
    TCF
}
