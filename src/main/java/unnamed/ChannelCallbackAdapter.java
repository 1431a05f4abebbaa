/*
 * Adapts a ThemeTokens target to ChannelCallback. Each lifecycle callback checks its channel
 * argument with Checks.requireNonNull and casts it to ChannelImpl, which throws ClassCastException
 * for any other ChannelHandle type.
 */
package unnamed;

public final class ChannelCallbackAdapter implements ChannelCallback {
    public final ThemeTokens target;

    public ChannelCallbackAdapter(ThemeTokens themeTokens) {
        this.target = themeTokens;
    }

    @Override
    public final void onChannelOpened(ChannelHandle channel) {
        Checks.requireNonNull("channel must not be null", channel);
        ChannelImpl channelImpl = (ChannelImpl) channel;
    }

    @Override
    public final void onChannelClosed(ChannelHandle channel) {
        Checks.requireNonNull("channel must not be null", channel);
        ChannelImpl channelImpl = (ChannelImpl) channel;
    }

    @Override
    public final void onChannelInputClosed(ChannelHandle channel) {
        Checks.requireNonNull("channel must not be null", channel);
        ChannelImpl channelImpl = (ChannelImpl) channel;
    }

    @Override
    public final void onChannelOutputClosed(ChannelHandle channel) {
        Checks.requireNonNull("channel must not be null", channel);
        ChannelImpl channelImpl = (ChannelImpl) channel;
    }

    /**
     * Two adapters are equal only when both are exactly this class and wrap the same target
     * reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (ChannelCallbackAdapter.class != obj.getClass()) {
                return false;
            }
            return this.target == ((ChannelCallbackAdapter) obj).target;
        }
        return false;
    }

    /**
     * Matches equals, because adapters with the same target reference get that target's hash.
     */
    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
