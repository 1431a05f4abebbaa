/*
 * Reads Bookmarks rows into BookmarkEntity objects: invoke steps through every row of a full
 * SELECT and passes each to read, which BookmarkByIdQuery also uses for its single row. read looks
 * each column up by name, maps NULL to null, and decodes the object columns with the shared Gson,
 * the enums with valueOf and the date with the ISO zoned format.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Query of BookmarkDaoImpl.observeAll: every stored bookmark.
 */
public final class BookmarkLoader implements Function1 {
    public final BookmarkDaoImpl dao;

    public BookmarkLoader(BookmarkDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM Bookmarks");
        // The statement is closed in finally, also when a row fails to decode. The list is built
        // fresh on each call, so an empty table gives an empty list.
        try {
            List<BookmarkEntity> bookmarks = new ArrayList<>();
            while (statement.step()) {
                bookmarks.add(read(statement));
            }
            return bookmarks;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads the current row; the object columns are read back the way BookmarkDaoImpl writes them.
     */
    public static BookmarkEntity read(SQLiteStatement statement) {
        // Each object column is read as text first and decoded only when it is not NULL. For
        // example, a NULL teaserFormat gives a null format instead of a parse error.
        Gson json = BookmarkConverters.Companion.getJson();
        String image = text(statement, "teaserImage");
        String itemType = text(statement, "teaserItemType");
        String contentType = text(statement, "teaserContentType");
        String format = text(statement, "teaserFormat");
        String footline = text(statement, "teaserFootline");
        String infoline = text(statement, "teaserInfoline");
        String label = text(statement, "teaserLabel");
        String date = text(statement, "teaserEditorialDate");
        // valueOf needs the exact constant name, so text that names no ContentType or TeaserType
        // throws IllegalArgumentException, and a malformed date throws from parse.
        return new BookmarkEntity(
                statement.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")),
                text(statement, "documentId"),
                text(statement, "externalUId"),
                text(statement, "headline"),
                text(statement, "title"),
                text(statement, "description"),
                text(statement, "sharing_url"),
                image == null ? null : json.fromJson(image, ZdfImage.class),
                itemType == null ? null : json.fromJson(itemType, TeaserKind.class),
                contentType == null ? null : ContentType.valueOf(contentType),
                text(statement, "teaserExternalUrl"),
                format == null ? null : TeaserType.valueOf(format),
                footline == null ? null : json.fromJson(footline, Footline.class),
                infoline == null ? null : json.fromJson(infoline, Infoline.class),
                label == null ? null : json.fromJson(label, Label.class),
                date == null ? null : ZonedDateTime.parse(date, DateTimeFormatter.ISO_ZONED_DATE_TIME));
    }

    private static String text(SQLiteStatement statement, String column) {
        // getColumnIndexOrThrow fails when the result has no column of that name, so read relies
        // on the full column set of SELECT *.
        int index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
        return statement.isNull(index) ? null : statement.getText(index);
    }
}
