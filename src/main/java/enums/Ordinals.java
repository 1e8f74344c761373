package enums;

/** Another name of EnumOrdinals. */
public class Ordinals extends EnumOrdinals {
}
