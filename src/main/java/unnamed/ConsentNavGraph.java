/*
 * Builds the consent flow's navigation graph when invoked with a NavigationBuilder. It registers
 * three destinations: "intro", "settings" and "details/{consentId}". Each destination gets its own
 * content object, which captures the fields it needs from this instance. Only the details route
 * declares a named argument.
 */
package unnamed;

import java.util.List;

public final class ConsentNavGraph extends BaseLambda implements Fn1 {
    public final ConsentDto viewModel;
    public final Integer consentId;
    public final ConsentTheme theme;
    public final Fn0<UnitValue> onFinished;
    public final BackStackEntry navController;
    public final ConsentCallbacks callbacks;
    /**
     * Passed to both the intro and the settings content.
     */
    public final int step;
    /**
     * Passed only to the settings content.
     */
    public final String route;

    public ConsentNavGraph(ConsentDto consentDto, Integer num, ConsentTheme consentTheme, Fn0 function0, BackStackEntry backStackEntry, ConsentCallbacks consentCallbacks, int i, String str) {
        super(1);
        this.viewModel = consentDto;
        this.consentId = num;
        this.theme = consentTheme;
        this.onFinished = function0;
        this.navController = backStackEntry;
        this.callbacks = consentCallbacks;
        this.step = i;
        this.route = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ConsentCallbacks consentCallbacks;
        int i;
        ConsentDto consentDto;
        Integer num;
        ConsentTheme consentTheme;
        BackStackEntry backStackEntry;
        Fn0<UnitValue> function0;
        ConsentDto consentDto2;
        ConsentTheme consentTheme2;
        String str;
        NavigationBuilder navigationBuilder = (NavigationBuilder) obj;
        // Calling getClass makes a null builder fail here with a NullPointerException before any
        // route is registered.
        navigationBuilder.getClass();
        consentCallbacks = this.callbacks;
        i = this.step;

        consentDto = this.viewModel;
        num = this.consentId;
        consentTheme = this.theme;
        function0 = this.onFinished;
        backStackEntry = this.navController;
        // The intro content is the only destination that receives the callbacks object and the
        // consent id.
        IntroScreenContent introContent = new IntroScreenContent(consentDto, num, consentTheme, function0, backStackEntry, consentCallbacks, i);
        // The composable block is created with a fixed numeric key, and the last argument is a
        // fixed numeric flag; the details route below passes a different flag.
        NavGraphComposables.composable(navigationBuilder, "intro", null, new ComposableBlock(1255600890, true, introContent), 126);

        function0 = this.onFinished;
        int i2 = this.step;

        backStackEntry = this.navController;
        consentDto2 = this.viewModel;
        consentTheme2 = this.theme;
        str = this.route;
        SettingsScreenContent settingsContent = new SettingsScreenContent(backStackEntry, consentDto2, consentTheme2, str, function0, i2);
        NavGraphComposables.composable(navigationBuilder, "settings", null, new ComposableBlock(-60693981, true, settingsContent), 126);

        // The consentId argument's settings are applied through ConsentIdArgumentConfig on a fresh
        // ArgumentBuilder, and the result is built into an ArgumentSpec.
        ConsentIdArgumentConfig argumentConfig = ConsentIdArgumentConfig.INSTANCE;
        argumentConfig.getClass();
        ArgumentBuilder argumentBuilder = new ArgumentBuilder();
        argumentConfig.invoke(argumentBuilder);
        ArgumentSpec argumentSpec = argumentBuilder.builder.build();
        // The argument name must match the {consentId} placeholder in the route string, so that
        // the route segment is bound to this spec.
        List list = CollectionIndex.listOf(new NamedArgument("consentId", argumentSpec));
        consentDto2 = this.viewModel;
        consentTheme2 = this.theme;
        backStackEntry = this.navController;
        DetailsScreenContent detailsContent = new DetailsScreenContent(backStackEntry, consentDto2, consentTheme2);
        NavGraphComposables.composable(navigationBuilder, "details/{consentId}", list, new ComposableBlock(-1097704382, true, detailsContent), 124);
        return UnitValue.INSTANCE;
    }
}
