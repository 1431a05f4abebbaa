package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** What a web story needs beside its view model: the dispatcher its bridge calls run on. */
public final class WebStoryDependencies {
    public final CoroutineDispatcher dispatcher;

    public WebStoryDependencies(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
