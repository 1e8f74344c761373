package enums;

/** Int-coded enums: 0 is null and the ordinal is the code less one. IntEnums and Ordinals are other names. */
public class EnumOrdinals {
    public static int ordinal(int code) {
        // Code 1 gives ordinal 0. Code 0, which is null, gives -1, so check it before indexing.
        return code - 1;
    }

    /** The codes of an enum of the given size. */
    public static int[] values(int size) {
        int[] codes = new int[size];
        for (int i = 0; i < size; i++) {
            // Codes start at 1: size 3 gives {1, 2, 3}.
            codes[i] = i + 1;
        }
        return codes;
    }
}
