package enums;

/** Another name of EnumOrdinals. */
public class IntEnums extends EnumOrdinals {
}
