/*
 * Declares one method that reads none of its arguments and returns no value.
 */
package ch.qos.logback.core.net.ssl;

import com.google.android.material.shape.ShapeAppearanceModel;

public class d {
    // Always throws a NullPointerException.
    public void a(ShapeAppearanceModel shapeAppearanceModel, float first, float second) {
        throw null;
    }
}
