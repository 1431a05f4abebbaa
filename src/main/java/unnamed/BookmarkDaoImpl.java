/*
 * Implements the bookmark data access for a Room database whose rows live in the Bookmarks table.
 * The constructor prepares an insert adapter that maps a BookmarkEntity onto the 16 placeholders
 * of an INSERT OR REPLACE statement. Along the way it turns enums into their names, several teaser
 * objects into JSON text and the editorial date into ISO text. Each public method hands a small
 * query or statement object to Room. The observe methods wrap that object in a Flow tied to the
 * Bookmarks table; the other methods run it with DBUtil.performBlocking on the calling thread.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.jdk8.Jdk8Methods;

/**
 * Each write goes through DBUtil.performBlocking with the flags (false, true); each read uses (true, false). New
 * statements should follow the same pairing.
 */
public final class BookmarkDaoImpl implements BookmarkDao {
    /**
     * In bind this field is only touched by getClass() null checks; the JSON text itself comes
     * from the static BookmarkConverters.Companion.getJson().
     */
    public final BookmarkConverters converters;
    public final RoomDatabase db;
    /**
     * Pairs the SQL from createQuery with the bind logic, so the column order in that SQL and the
     * indices used in bind must stay in step.
     */
    public final EntityInsertAdapter insertAdapter;

    public BookmarkDaoImpl(RoomDatabase __db) {
        this.converters = new BookmarkConverters();
        this.db = __db;
        // Binds a bookmark to the 16 parameters of the insert statement
        this.insertAdapter = new EntityInsertAdapter() {
            @Override
            public final void bind(SQLiteStatement statement, Object value) {
                BookmarkEntity entity = (BookmarkEntity) value;
                // getClass() on the statement and the entity acts as a null check, throwing
                // NullPointerException before any slot is bound.
                statement.getClass();
                entity.getClass();
                // The query wraps slot 1 in nullif(?, 0), so an entity whose id is 0 writes NULL
                // into id instead of 0; any other id is written as given.
                statement.bindLong(1, entity.id);
                // documentId has no null branch, unlike slots 3 to 16, so callers must supply a
                // value for it.
                statement.bindText(2, entity.documentId);
                String externalUId = entity.externalId;
                // Nullable text columns bind SQL NULL through bindNull(index) rather than a string. Every
                // slot from 3 to 16 follows this pattern.
                if (externalUId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, externalUId);
                }
                String headline = entity.headline;
                if (headline == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, headline);
                }
                String title = entity.title;
                if (title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, title);
                }
                String description = entity.description;
                if (description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, description);
                }
                String sharingUrl = entity.sharingUrl;
                if (sharingUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, sharingUrl);
                }
                // The teaser image, footline, infoline and label are written as JSON text from the
                // shared getJson() instance; a null object skips serialization and binds SQL NULL.
                ZdfImage _tmpTeaserImage = entity.teaserImage;
                converters.getClass();
                String _tmpTeaserImage2;
                if (_tmpTeaserImage != null) {
                    Lazy jsonDelegate = BookmarkConverters.json$delegate;
                    _tmpTeaserImage2 = BookmarkConverters.Companion.getJson().toJson(_tmpTeaserImage);
                } else {
                    _tmpTeaserImage2 = null;
                }
                if (_tmpTeaserImage2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, _tmpTeaserImage2);
                }
                TeaserKind _tmpTeaserItemType = entity.teaserItemType;
                converters.getClass();
                // The item type is also stored as JSON, while the content type and format below
                // are stored through the enum's name().
                String _tmpTeaserItemType2 = (_tmpTeaserItemType != null) ? BookmarkConverters.Companion.getJson().toJson(_tmpTeaserItemType) : null;
                if (_tmpTeaserItemType2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, _tmpTeaserItemType2);
                }
                ContentType _tmpTeaserContentType = entity.teaserContentType;
                // The column holds the constant's name, so renaming a ContentType constant leaves
                // existing rows holding text that no longer matches any constant.
                String _tmpTeaserContentType2 = (_tmpTeaserContentType != null) ? _tmpTeaserContentType.name() : null;
                if (_tmpTeaserContentType2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, _tmpTeaserContentType2);
                }
                String _tmpTeaserExternalUrl = entity.teaserExternalUrl;
                if (_tmpTeaserExternalUrl == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, _tmpTeaserExternalUrl);
                }
                TeaserType _tmpTeaserFormat = entity.teaserFormat;
                String _tmpTeaserFormat2 = (_tmpTeaserFormat != null) ? _tmpTeaserFormat.name() : null;
                if (_tmpTeaserFormat2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, _tmpTeaserFormat2);
                }
                Footline _tmpTeaserFootline = entity.teaserFootline;
                String _tmpTeaserFootline2;
                if (_tmpTeaserFootline != null) {
                    Lazy jsonDelegate = BookmarkConverters.json$delegate;
                    _tmpTeaserFootline2 = BookmarkConverters.Companion.getJson().toJson(_tmpTeaserFootline);
                } else {
                    _tmpTeaserFootline2 = null;
                }
                if (_tmpTeaserFootline2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, _tmpTeaserFootline2);
                }
                Infoline _tmpTeaserInfoline = entity.teaserInfoline;
                String _tmpTeaserInfoline2;
                if (_tmpTeaserInfoline != null) {
                    Lazy jsonDelegate = BookmarkConverters.json$delegate;
                    _tmpTeaserInfoline2 = BookmarkConverters.Companion.getJson().toJson(_tmpTeaserInfoline);
                } else {
                    _tmpTeaserInfoline2 = null;
                }
                if (_tmpTeaserInfoline2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, _tmpTeaserInfoline2);
                }
                Label _tmpTeaserLabel = entity.teaserLabel;
                String _tmpTeaserLabel2;
                if (_tmpTeaserLabel != null) {
                    Lazy jsonDelegate = BookmarkConverters.json$delegate;
                    _tmpTeaserLabel2 = BookmarkConverters.Companion.getJson().toJson(_tmpTeaserLabel);
                } else {
                    _tmpTeaserLabel2 = null;
                }
                if (_tmpTeaserLabel2 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, _tmpTeaserLabel2);
                }
                ZonedDateTime _tmpTeaserEditorialDate = entity.teaserEditorialDate;
                String _tmpTeaserEditorialDate2 = null;
                // The editorial date is stored as text produced by ISO_ZONED_DATE_TIME. Readers must parse it
                // with a matching format.
                if (_tmpTeaserEditorialDate != null) {
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME;
                    Jdk8Methods.requireNonNull(dateTimeFormatter, "formatter");
                    _tmpTeaserEditorialDate2 = dateTimeFormatter.format(_tmpTeaserEditorialDate);
                }
                if (_tmpTeaserEditorialDate2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, _tmpTeaserEditorialDate2);
                }
            }

            @Override
            public final String createQuery() {
                // INSERT OR REPLACE removes a row that conflicts on a unique key and then inserts,
                // so an existing key is overwritten rather than failing. The 16 column names line
                // up with bind indices 1 to 16 in order; for example, sharing_url is slot 7.
                return "INSERT OR REPLACE INTO `Bookmarks` (`id`,`documentId`,`externalUId`,`headline`,`title`,`description`,`sharing_url`,`teaserImage`,`teaserItemType`,`teaserContentType`,`teaserExternalUrl`,`teaserFormat`,`teaserFootline`,`teaserInfoline`,`teaserLabel`,`teaserEditorialDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public final Flow observeAll() {
        // The table list tells Room which table's changes make this Flow run BookmarkLoader again;
        // a query that also read another table would need that table added here.
        String[] strArr = new String[] {"Bookmarks"};
        BookmarkLoader condition = new BookmarkLoader(this);

        return FlowUtil.createFlow(db, false, strArr, condition);
    }

    @Override
    public final Flow observeBookmarkIds() {
        String[] strArr = new String[] {"Bookmarks"};
        BookmarkIdsQuery condition = new BookmarkIdsQuery(0);

        return FlowUtil.createFlow(db, false, strArr, condition);
    }

    @Override
    public final List<String> getAllExternalIds() {
        ExternalIdsQuery dbFactory = new ExternalIdsQuery();
        // Blocks the calling thread until ExternalIdsQuery finishes, then casts Room's untyped
        // result to a list of strings.
        return (List) DBUtil.performBlocking(db, true, false, dbFactory);

    }

    @Override
    public final Flow observeById(String id) {
        // Rejects a null id with NullPointerException at call time, not later when the Flow is
        // first collected.
        id.getClass();
        String[] strArr = new String[] {"Bookmarks"};
        BookmarkByIdQuery condition = new BookmarkByIdQuery(0, id);

        return FlowUtil.createFlow(db, false, strArr, condition);
    }

    @Override
    public final void insert(BookmarkEntity bookmark){
        InsertBookmarkTransaction condition = new InsertBookmarkTransaction(this, bookmark);
        // Returns only after the write has finished; no generated id is handed back to the caller.
        DBUtil.performBlocking(db, false, true, condition);
    }

    @Override
    public final boolean exists(String documentId) {
        BookmarkExistsQuery callable = new BookmarkExistsQuery(documentId);
        // The query object's result arrives as Object and is unboxed to a boolean here.
        return (Boolean) DBUtil.performBlocking(db, true, false, callable);
    }

    @Override
    public final void deleteByDocumentId(String documentId) {
        DeleteByDocumentIdStatement callable = new DeleteByDocumentIdStatement(documentId);
        // Deleting a documentId that matches no row simply changes nothing.
        DBUtil.performBlocking(db, false, true, callable);
    }

    @Override
    public final void deleteByExternalIds(Set<String> externalUIds) {
        // Builds one placeholder per id, so a set of 3 ids gives DELETE FROM Bookmarks WHERE
        // externalUId IN (?,?,?); the ids go to the statement object separately and are never
        // written into the SQL.
        StringBuilder stringBuilder = new StringBuilder("DELETE FROM Bookmarks WHERE externalUId IN (");
        int size = externalUIds.size();
        for (int i = 0; i < size; i++) {
            stringBuilder.append("?");
            // The comma follows every placeholder except the last, so a size of 1 yields (?) and a
            // size of 0 yields an empty ().
            if (i < size - 1) {
                stringBuilder.append(",");
            }
        }
        // Each id takes one bound SQLite parameter, so the set size is limited by SQLite's maximum
        // number of host parameters.
        String sql = stringBuilder.append(")").toString();
        DeleteByExternalIdsStatement callable = new DeleteByExternalIdsStatement(sql, externalUIds);
        DBUtil.performBlocking(db, false, true, callable);
    }

    @Override
    public final void deleteByExternalId(String externalUId) {
        DeleteByExternalIdStatement callable = new DeleteByExternalIdStatement(0, externalUId);
        DBUtil.performBlocking(db, false, true, callable);
    }


}
