package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import de.syvorix.mobile.db.HeuteDb;

/**
 * Module of the app component for what the app keeps on the device: its preferences and the
 * database.
 */
public final class PreferencesModule {
    public static final String DATABASE = "heute.db";

    public final SharedPreferences providePreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final HeuteDb provideDatabase(Context context) {
        return Room.databaseBuilder(context, HeuteDb.class, DATABASE).build();
    }
}
