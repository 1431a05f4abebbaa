package unnamed;

public final class DeleteBrandsAction implements Action1 {
    @Override
    public final Object invoke(Object obj) {
        // Deletes every row of PushAboBrands. The statement is closed even if execute throws.
        try {
            DbConnection connection = (DbConnection) obj;
            connection.getClass();
            String sql = "DELETE FROM PushAboBrands";
            DbStatement compileStatement = connection.compileStatement(sql);
            try {
                compileStatement.execute();
            } finally {
                compileStatement.close();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
