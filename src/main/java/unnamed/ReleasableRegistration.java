/*
 * A registration that, when unregistered, removes its observer first from the owner's registry and
 * then from the observer list. It holds all three references it was built with.
 */
package unnamed;

public final class ReleasableRegistration implements Registration {

    public final ObserverOwner mOwner;

    public final StateObserver mObserver;

    public final ObserverList mObserverList;

    public ReleasableRegistration(ObserverOwner owner, StateObserver observer, ObserverList observerList) {
        mOwner = owner;
        mObserver = observer;
        mObserverList = observerList;
    }

    @Override
    public final void unregister() {
        mOwner.getRegistry().removeObserver(mObserver);
        mObserverList.remove(mObserver);
    }
}
