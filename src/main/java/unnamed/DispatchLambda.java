/*
 * One function class picks its behaviour by classId. With 0 it inserts the stored list through a
 * WorkSpecStore's workDao on the given connection. With any other id it runs a completion and then
 * passes the incoming Duration to a callback.
 */
package unnamed;

import java.util.List;

public final class DispatchLambda implements Function1 {
    public final int classId;
    public final Object argument;
    public final Object target;

    /**
     * The target is the second parameter and the argument is the third, in the reverse order of
     * the field declarations.
     */
    public DispatchLambda(int i, Object obj, Object obj2) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                DbConnection it = (DbConnection) obj;
                WorkSpecStore this$0 = (WorkSpecStore) this.target;
                List value = (List) this.argument;
                this$0.workDao.insertAll(it, value);
                return Unit.INSTANCE;
            default:
                Duration it2 = (Duration) obj;
                Function0 completion = (Function0) this.target;
                Function1 callback = (Function1) this.argument;
                // The completion always runs before the callback receives the duration.
                completion.invoke();
                callback.invoke(it2);
                return Unit.INSTANCE;
        }
    }
}
