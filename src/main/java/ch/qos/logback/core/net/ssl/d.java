package ch.qos.logback.core.net.ssl;

import com.google.android.material.shape.k;

public class d {
    // Always throws a NullPointerException.
    public void a(k shapeAppearanceModel, float first, float second) {
        // The arguments are never read, so no argument value avoids the throw.
        throw null;
    }
}
