package unnamed;

import android.os.Build;
import android.text.Spanned;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CursorUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /**
     * Returns the index of a column by name.
     *
     * @param c           the cursor to get the column index from.
     * @param columnName  the name of the column.
     * @return the index of the column inside the cursor, or -1.
     */
    public static final int getColumnIndex(DbCursor c, String columnName) {
        c.getClass();
        // Lookup order is exact name, then backtick-quoted name, then (API 25 and lower) a
        // table-qualified suffix match. The first match wins.
        int index = findColumnIndexExact(c, columnName);
        if (index >= 0) {
            return index;
        }

        // Also try the backtick-quoted column name.
        int quotedIndex = findColumnIndexExact(c, "`" + columnName + "`");
        if (quotedIndex >= 0) {
            return quotedIndex;
        }

        // On API 25 and lower, match table-qualified column names by their suffix.
        if (Build.VERSION.SDK_INT <= 25) {
            if (columnName.isEmpty()) {
                // An empty name would match every column by suffix.
                return -1;
            }

            String columnNameSuffix = ".".concat(columnName);
            String columnNameSuffixQuote = StringUtils.concat('`', ".", columnName);
            // E.g. "user.id" matches columnName "id" through the ".id" suffix.
            for (int i = 0, n = c.getColumnCount(); i < n; ++i) {
                String colName = c.getColumnName(i);
                if (colName.length() >= columnName.length() + 2) // Min: "`" + columnName + "`"
                        if (Strings.endsWith(colName, columnNameSuffix, false) || colName.charAt(0) == '`' && Strings.endsWith(colName, columnNameSuffixQuote, false)) {
                            return i;
                        }
            }
        }
        return -1;
    }

    public static final int findColumnIndexExact(DbCursor c, String columnName) {
        c.getClass();
        // Compares names with case-sensitive equals. With duplicate names the lowest index is
        // returned.
        if (c instanceof DbCursorWrapper) {
            for (int i = 0, n = c.getColumnCount(); i < n; ++i) {
                if (columnName.equals(c.getColumnName(i))) {
                    return i;
                }
            }
            return -1;
        } else {
            int i = 0;
            for (int n = c.getColumnCount(); i < n; ++i) {
                if (columnName.equals(c.getColumnName(i))) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Recursively deletes contents of [path] and then the path itself.
     */
    public static final void deleteRecursively(FileSystem fileSystem, Path path) {
        try {
            List<Path> children;
            try {
                children = fileSystem.list(path);
            } catch (FileNotFoundException e) {
                // This path doesn't exist or isn't a directory.
                return;
            }
            // One failing child does not stop the loop; only the first exception is rethrown after
            // all children have been tried.
            IOException firstCaughtException = null;
            for (Object next : children) {
                Path file = (Path) next;
                try {
                    // A directory is emptied before delete is called on it.
                    if (fileSystem.metadata(file).isDirectory) {
                        deleteRecursively(fileSystem, file);
                    }
                    fileSystem.delete(file);
                } catch (IOException e) {
                    if (firstCaughtException == null) {
                        firstCaughtException = e;
                    }
                }
            }
            if (firstCaughtException != null) {
                throw firstCaughtException;
            }
        } catch (Throwable thrown) {
            // Rethrows the caught exception as is, including checked IOExceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the index of a column by name, failing when the column does not exist.
     *
     * @param c the cursor to get the column index from.
     * @param columnName the name of the column.
     * @return the index of the column inside the cursor if it exists.
     */
    public static final int getColumnIndexOrThrow(DbCursor c, String columnName) {
        c.getClass();
        int index = getColumnIndex(c, columnName);
        if (index >= 0) {
            return index;
        }
        int n;
        String availableColumns;
        // Lists every column name for the error message.
        ArrayList<String> availableColumnsList = new ArrayList<>(n = c.getColumnCount());
        for (int i = 0; i < n; i++) {
            String colName = c.getColumnName(i);
            availableColumnsList.add(colName);
        }
        availableColumns = CollectionUtils.joinToString(availableColumnsList, null, null, null, null, 63);
        ErrorUtils.fail("Column '", columnName, "' does not exist. Available columns: [", availableColumns, 93);
        return 0;
    }

    public static final AnnotatedString getSelectedText(TextFieldValue textFieldValue) {
        AnnotatedString value = textFieldValue.annotatedText;
        long selection = textFieldValue.selection;
        value.getClass();
        // Using min and max keeps reversed selections working.
        int min = TextRange.getMin(selection);
        int max = TextRange.getMax(selection);
        return value.subSequence(min, max);
    }

    /**
     * Returns the portion of the text after the selection, with given number of characters.
     *
     * @param n number of characters.
     */
    public static final AnnotatedString getTextAfter(TextFieldValue textFieldValue, int n) {
        AnnotatedString value = textFieldValue.annotatedText;
        long selection = textFieldValue.selection;
        int lastIndex = TextRange.getMax(selection);
        // Clamped to the text end. E.g. with length 10, selection 3..5: n = 4 gives 5..9, n = 10
        // gives 5..10.
        int endIndex = Math.min(n + lastIndex, value.text.length());
        return value.subSequence(lastIndex, endIndex);
    }

    /**
     * Returns the portion of the text before the selection, with given number of characters.
     *
     * @param n number of characters.
     */
    public static final AnnotatedString getTextBefore(TextFieldValue textFieldValue, int n) {
        AnnotatedString value = textFieldValue.annotatedText;
        long selection = textFieldValue.selection;
        int start = TextRange.getMin(selection);
        // Clamped at 0. E.g. selection start 3 and n = 5 give 0..3.
        int min = Math.max(0, start - n);
        int max = TextRange.getMin(selection);
        return value.subSequence(min, max);
    }

    public static final boolean hasSpanOfType(Spanned spanned, Class spanType) {
        // nextSpanTransition returns the limit when no span of that type begins or ends after -1.
        // Any other result means such a span exists.
        return spanned.nextSpanTransition(-1, spanned.length(), spanType) != spanned.length();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
