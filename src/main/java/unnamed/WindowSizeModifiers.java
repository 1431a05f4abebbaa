package unnamed;

/**
 * Window-size helpers for modifiers. One wraps a modifier with the shared ScreenPaddingLambda
 * through composed, and the other checks inside a composition group whether the current device
 * type is handheld.
 */
public final class WindowSizeModifiers {
    public static final ComposeKey withScreenPadding(ComposeKey composeKey) {
        composeKey.getClass();
        return ComposedModifiers.composed(composeKey, InspectorDefaults.NONE, ScreenPaddingLambda.instance);
    }

    public static final boolean isHandheldWindow(ItemSource itemSource, ActionEvent actionEvent) {
        itemSource.getClass();
        actionEvent.startGroup(534261044);
        // The value read from itemSource is compared by identity with DeviceType.HANDHELD, so any
        // other value gives false.
        boolean z = actionEvent.consume(itemSource) == DeviceType.HANDHELD;
        actionEvent.endGroup();
        return z;
    }
}
