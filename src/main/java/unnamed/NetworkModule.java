package unnamed;

public final class NetworkModule {
}
