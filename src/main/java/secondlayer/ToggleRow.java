package secondlayer;

import android.content.Context;
import android.widget.Switch;

import viewcache.DisposableComponent;

/** A second-layer toggle, kept in the banner's component cache. */
public final class ToggleRow extends Switch implements DisposableComponent {
    public ToggleRow(Context context) {
        super(context);
    }

    @Override
    public void dispose() {
        setOnCheckedChangeListener(null);
    }
}
