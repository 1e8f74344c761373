package androidx.emoji2.text;

import java.util.List;

/**
 * The first layer's toggle section: a the CCPA toggle's starting value, c its label (null when
 * there is no toggle), d the buttons, e the buttons on a landscape or large screen.
 */
public final class s_2 {
    public final Boolean a;
    public final Object c;
    public final List d;
    public final List e;

    public s_2(Boolean a, Object c, List d, List e) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
