/*
 * Turns an update JSON object into UpdateInfo. availableVersion, url and type are required and
 * throw JSONException when missing; minSdkVersion defaults to 0 and frequency to null. The same
 * localized-string parser reads both the top-level list and the one inside an optional
 * endOfLifeAction object, which may also carry a weblink.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateJsonParser {
    public static UpdateInfo parseUpdate(JSONObject jsonObject) throws JSONException {
        JSONObject jSONObject = jsonObject.optJSONObject("endOfLifeAction");
        String str = null;
        ArrayList<UpdateInfo.LocalizedString> arrayList = null;
        // Without endOfLifeAction, both its weblink and its localized strings stay null.
        if (jSONObject != null) {
            if (jSONObject.has("weblink")) {
                str = jSONObject.getString("weblink");
            }
            arrayList = parseLocalizedStrings(jSONObject);
        }
        return new UpdateInfo(jsonObject.getInt("availableVersion"), jsonObject.optInt("minSdkVersion"), jsonObject.getString("url"), jsonObject.getString("type"), jsonObject.has("frequency") ? jsonObject.getString("frequency") : null, parseLocalizedStrings(jsonObject), str, arrayList);
    }

    /**
     * Returns null, not an empty list, when localizedStrings is absent. Each entry needs title and
     * text, while a missing languageCode, regionCode or options becomes null.
     */
    public static ArrayList<UpdateInfo.LocalizedString> parseLocalizedStrings(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("localizedStrings")) {
            JSONArray jSONArray = jsonObject.getJSONArray("localizedStrings");
            ArrayList<UpdateInfo.LocalizedString> arrayList = new ArrayList<>(jSONArray.length());
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.has("languageCode") ? jSONObject.getString("languageCode") : null;
                String string2 = jSONObject.has("regionCode") ? jSONObject.getString("regionCode") : null;
                String string3 = jSONObject.getString("title");
                String string4 = jSONObject.getString("text");
                ArrayList<UpdateInfo.LocalizedString.Option> arrayList2 = null;
                if (jSONObject.has("options")) {
                    JSONArray jSONArray2 = jSONObject.getJSONArray("options");
                    ArrayList<UpdateInfo.LocalizedString.Option> arrayList3 = new ArrayList<>(jSONArray2.length());
                    int length2 = jSONArray2.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        JSONObject jSONObject2 = jSONArray2.getJSONObject(i2);
                        // Absent flags read as false through optBoolean, so an option with only a
                        // title is neither an update action nor a weblink action.
                        boolean isUpdateAction = jSONObject2.optBoolean("isUpdateAction");
                        boolean isWeblinkAction = jSONObject2.optBoolean("isWeblinkAction");
                        arrayList3.add(new UpdateInfo.LocalizedString.Option(jSONObject2.getString("title"), isUpdateAction, isWeblinkAction));
                    }
                    arrayList2 = arrayList3;
                }
                // For example, an entry holding only title and text yields a LocalizedString with
                // null codes and null options.
                arrayList.add(new UpdateInfo.LocalizedString(string, string2, string3, string4, arrayList2));
            }
            return arrayList;
        }
        return null;
    }
}
