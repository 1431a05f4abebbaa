/*
 * Holds one store whose type depends on the constructor: a HashMap for id 1, an AtomicReference
 * for any other id, or an array of SpringFloatSpec with one entry per vector element. getViewFloat
 * needs the map store and get needs the array store; any other store fails the cast with
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PropertyHolder implements SpecProvider {
    public final Serializable store;

    public PropertyHolder(int id) {
        switch (id) {
            case 1:
                this.store = new HashMap();
                break;
            default:
                this.store = new AtomicReference(null);
                break;
        }
    }

    public float getViewFloat(String property, View view) {
        HashMap map = (HashMap)store;
        // Returns the first float recorded for the view and property, or NaN when the view, the
        // property or the values are missing or the array is empty.
        if (map.containsKey(view)) {
            HashMap values = (HashMap)map.get(view);
            if (values != null && values.containsKey(property)) {
                float[] floats = (float[]) values.get(property);
                if (floats != null && floats.length > 0) {
                    return floats[0];
                }
            }
        }
        return Float.NaN;
    }

    @Override
    public FloatSpec get(int index) {
        return ((SpringFloatSpec[])store)[index];
    }

    public PropertyHolder(float first, float second, FloatVector vector) {
        SpringFloatSpec[] specs = new SpringFloatSpec[vector.size()];
        for (int i = 0; i < specs.length; i++) {
            // Each spec shares first and second and takes the vector value at the same index.
            specs[i] = new SpringFloatSpec(first, second, vector.get(i));
        }
        this.store = specs;
    }
}
