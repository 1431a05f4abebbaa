/*
 * Statement that deletes every row of the WorkProgress table; d supplies the SQL text to the base
 * class b70.
 */
package unnamed;

public final class DeleteWorkProgressQuery extends b70 {
    @Override
    public final String d() {
        return "DELETE FROM WorkProgress";
    }

    public DeleteWorkProgressQuery(bf8 database) {
        super(database);
    }
}
