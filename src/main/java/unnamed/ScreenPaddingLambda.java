package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

/**
 * Composable modifier factory, kept as a single shared instance, that adds screen padding chosen
 * by device type. On a handheld device it picks a value from the window size class. A television
 * gets a fixed value. Any other device type calls FileHelpers.throwUnsupported. It returns the
 * modifier built from the incoming one.
 */
public final class ScreenPaddingLambda extends BaseLambda implements Fn3 {
    public static final ScreenPaddingLambda instance;

    static {
        ScreenPaddingLambda screenPaddingLambda = new ScreenPaddingLambda(3);
        instance = screenPaddingLambda;
    }

    public ScreenPaddingLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeKey composeKey = (ComposeKey) obj;
        ActionEvent actionEvent = (ActionEvent) obj2;
        ((Number) obj3).intValue();
        composeKey.getClass();
        // The group is opened with a fixed key and closed by endGroup before the modified value is
        // returned.
        actionEvent.startGroup(332234853);
        DeviceType deviceType = (DeviceType) actionEvent.consume(WindowSizeLayouts.defaultWindowType);
        if (deviceType == DeviceType.HANDHELD) {
            // On a handheld device, 132 is passed to f.h when c.a on the size class's a_4 and 1 is
            // non-negative; otherwise 16 is passed.
            if (androidx.compose.material3.windowsizeclass.c.a(((WindowSizeClass) actionEvent.consume(WindowSizeLayouts.defaultWindowSizeClass)).a_4, 1) >= 0) {
                composeKey = androidx.compose.foundation.layout.f.h(composeKey, 132.0f, 0.0f, 2);
            } else {
                composeKey = androidx.compose.foundation.layout.f.h(composeKey, 16.0f, 0.0f, 2);
            }
        } else {
            if (deviceType != DeviceType.TELEVISION) {
                FileHelpers.throwUnsupported();
                return null;
            }
            // A television always gets 80, whatever the window size.
            composeKey = androidx.compose.foundation.layout.f.h(composeKey, 80.0f, 0.0f, 2);
        }
        actionEvent.endGroup();
        return composeKey;
    }
}
