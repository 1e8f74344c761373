package androidx.appcompat.widget;

/**
 * The toggle colours as colour strings: a active background, b inactive background, c disabled
 * background, d active icon, e inactive icon, f disabled icon.
 */
public final class v_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public v_2(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
