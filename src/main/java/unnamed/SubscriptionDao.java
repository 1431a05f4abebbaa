package unnamed;

import java.util.List;

/**
 * Room DAO of HeuteDb for the subscription table; its queries are added with the screens that use them.
 */
public interface SubscriptionDao {
    List<PushSubscriptionEntity> getActiveSubscriptions();
}
