package unnamed;

/**
 * Room DAO of HeuteDb for the WidgetEntries and WidgetItemEntries tables; its queries are added with the screens that use them.
 */
public interface FabDao {
}
