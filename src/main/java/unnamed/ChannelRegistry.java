/*
 * Hands out one DeferredLogger per id. All loggers share the same queue of DeferredLogEvent and
 * receive the closed flag as it stands when each one is created.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements LoggerSource {
    public volatile boolean closed = false;
    public final ConcurrentHashMap dispatchers = new ConcurrentHashMap();
    public final LinkedBlockingQueue<DeferredLogEvent> queue = new LinkedBlockingQueue<>();

    public ChannelRegistry() {
    }

    @Override
    public final synchronized LoggerHandle getLogger(String id) {
        DeferredLogger logger;
        logger = (DeferredLogger) this.dispatchers.get(id);
        if (logger == null) {
            logger = new DeferredLogger(id, this.queue, this.closed);
            this.dispatchers.put(id, logger);
        }
        return logger;
    }
}
