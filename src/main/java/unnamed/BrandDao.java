package unnamed;

/**
 * Room DAO of HeuteDb for the PushAboBrands table; its queries are added with the screens that use them.
 */
public interface BrandDao {
}
