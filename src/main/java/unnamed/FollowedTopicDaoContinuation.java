/*
 * Continuation state for FollowedTopicDao's suspending deleteOldNewsTopicTags. Its fields keep the
 * iterator, the index and the last result across suspensions.
 */
package unnamed;

import java.util.Iterator;

@DebugInfo(c = "de.syvorix.mobile.db.dao.FollowedTopicDao", f = "FollowedTopicDao.kt", l = {74}, m = "deleteOldNewsTopicTags$suspendImpl", v = 2)
public final class FollowedTopicDaoContinuation extends Continuation2 {
    public FollowedTopicDao daoDelegate;
    public Iterator iterator;
    public int index;
    public Object result;
    public int flags;
    public final FollowedTopicDao dao;

    public FollowedTopicDaoContinuation(FollowedTopicDao dao, Continuation2 continuation) {
        super(continuation);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of flags before re-entering deleteOldNewsTopicTags tells it to
        // resume from this continuation instead of starting a new call.
        this.flags |= Integer.MIN_VALUE;
        return FollowedTopicDao.deleteOldNewsTopicTags(this.dao, null, this);
    }
}
