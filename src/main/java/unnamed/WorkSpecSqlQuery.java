/*
 * Shared SQL statement whose text depends on queryType. Type 0 deletes a SystemIdInfo row by work
 * spec id and generation. Any other value updates a workspec row's state by id.
 */
package unnamed;

public final class WorkSpecSqlQuery extends SharedStatement {
    public final int queryType;

    public WorkSpecSqlQuery(SqlDatabase sqlDatabase, int i) {
        super(sqlDatabase);
        this.queryType = i;
    }

    @Override
    public final String getQuery() {
        switch (this.queryType) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                return "UPDATE workspec SET state=? WHERE id=?";
        }
    }
}
