/*
 * Restores a ScrollPosition from a saved list of at least two elements: element 1 is a Boolean
 * choosing Vertical when true and Horizontal when false, and element 0 is the Float position.
 */
package unnamed;

import java.util.List;

public final class OrientationConverter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;

        Object saver = ScrollPosition.DEFAULT;
        Object value1 = list.get(1);
        value1.getClass();
        boolean isVertical = ((Boolean) value1).booleanValue();
        Orientation orientation = isVertical ? Orientation.Vertical : Orientation.Horizontal;

        Object value = list.get(0);
        value.getClass();
        float scrollPos = (Float) value;

        // E.g. a list of 120.5f and false yields a horizontal position of 120.5.
        ScrollPosition scrollPosition = new ScrollPosition(orientation, scrollPos);
        return scrollPosition;
    }
}
