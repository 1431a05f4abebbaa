package unnamed;

/**
 * Holds a view model factory with an initializer for [ContentViewModel].
 */
public final class ConverterRegistry {

    public static final InitializerViewModelFactory registry;

    static {
        InitializerRegistry builder = new InitializerRegistry();
        // Only ContentViewModel gets an initializer. The registry is built once, when the class
        // loads.
        ViewModelInitializer initializer = new ViewModelInitializer(0);
        builder.addViewModelInitializer(ClassRefs.kotlinClass(ContentViewModel.class), initializer);
        registry = builder.build();
    }

}
