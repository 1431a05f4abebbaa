package unnamed;

import java.util.ArrayList;

/**
 * Reads every row of PushAboBrands into a list of PushAboBrand, setting each item's uid after it
 * is constructed.
 */
public final class PushAboBrandQuery implements Function1 {
	@Override
	public final Object invoke(Object db) {
		Cursor c = ((DbConnection) db).query("SELECT * FROM PushAboBrands");
		try {
			// Column indexes are looked up once before the loop, failing if a column is missing.
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
			int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(c, "name");
			int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(c, "uid");
			final ArrayList _result = new ArrayList();
			while (c.moveToNext()) {
				final String _tmpId;
				_tmpId = c.getString(_cursorIndexOfId);
				final String _tmpName;
				_tmpName = c.getString(_cursorIndexOfName);
				final PushAboBrand _item = new PushAboBrand(_tmpId, _tmpName);
				final long _tmpUid;
				_tmpUid = c.getLong(_cursorIndexOfUid);
				_item.uid = _tmpUid;
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed even when reading throws.
			c.close();
		}
	}
}
