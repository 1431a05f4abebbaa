/*
 * Holds the string keys for fields in a notification's data payload and for notification
 * bookkeeping in SharedPreferences, plus integer codes for alert modes. There is no behavior, only
 * values. Package-private keys are visible only inside this package, while public ones can also be
 * read from outside it.
 */
package com.pelrivo.breakingpush.smartnotification;

public class NotificationConstants {
    //SharedPreferences keys
    static final String PREFERENCE_KEY_NOTIFICATION_IDS = "ids";
    static final String PREFERENCE_KEY_COUNTER_KEY = "counter_key";

    //Notification Data Keys
    static final String NOTIFICATION_DATA_KEY_TYPE = "typ";
    /**
     * These DATA_KEY fields are not final, unlike the keys above, so code that can reach one may
     * reassign it at run time.
     */
    public static String DATA_KEY_MESSAGE = "message";
    public static String DATA_KEY_REFERENCE = "ref";
    public static String DATA_KEY_TITLE = "title";


    static String DATA_KEY_IMAGE_URL = "img";
    static String DATA_KEY_ICON = "icon";
    static String DATA_KEY_IMAGE_BUTTON_RESOURCE = "img_btn_res";
    static String DATA_KEY_SHOW_IMAGE_BUTTON = "img_btn";
    static String DATA_KEY_UPDATE = "update";
    static String DATA_KEY_VIDEO_URL = "video";
    static String DATA_KEY_AUDIO_URL = "audio";
    static String DATA_KEY_TEXT_LONG = "txt_long";
    static String DATA_KEY_SHOW_DETAILS = "show_details";
    static String DATA_KEY_TOGGLE_DETAILS = "toggle_details";
    static String DATA_KEY_ALERT_MODE = "alert_mode";
    public static String DATA_KEY_SERVER_ID = "id";
    static String DATA_KEY_CHANNEL_ID = "channel_id";
    static String DATA_KEY_SHOW_TIME = "time";
    public static String DATA_KEY_CUSTOM_SMALL_VIEW_LAYOUT = "cust_small";
    public static String DATA_KEY_CUSTOM_BIG_VIEW_LAYOUT = "cust_big";
    static String DATA_KEY_IMAGE_BUTTON_DATA = "img_btn_ref";
    /**
     * Buttons one to three each pair a text key (btnNt) with a data key (btnNref).
     */
    static String DATA_KEY_FIRST_BUTTON_TEXT = "btn1t";
    public static String DATA_KEY_FIRST_BUTTON_DATA = "btn1ref";
    static String DATA_KEY_SECOND_BUTTON_TEXT = "btn2t";
    static String DATA_KEY_SECOND_BUTTON_DATA = "btn2ref";
    static String DATA_KEY_THIRD_BUTTON_TEXT = "btn3t";
    static String DATA_KEY_THIRD_BUTTON_DATA = "btn3ref";
    static String DATA_KEY_COLLAGE_GRAVITY = "gravity";
    /**
     * Collage images one to three each pair a URL key (imgN) with a title key (imgNt), separate
     * from the single image key img.
     */
    static String DATA_KEY_COLLAGE_IMAGE1_URL = "img1";
    static String DATA_KEY_COLLAGE_IMAGE1_TITLE = "img1t";
    static String DATA_KEY_COLLAGE_IMAGE2_URL = "img2";
    static String DATA_KEY_COLLAGE_IMAGE2_TITLE = "img2t";
    static String DATA_KEY_COLLAGE_IMAGE3_URL = "img3";
    static String DATA_KEY_COLLAGE_IMAGE3_TITLE = "img3t";
    static String DATA_KEY_DEEP_LINK = "deep";
    static String DATA_KEY_CONTENT_ID = "contentId";
    /**
     * Numbered deep link keys deep1 to deep3 sit alongside the single deep key.
     */
    static String DATA_KEY_DEEP_LINK1 = "deep1";
    static String DATA_KEY_DEEP_LINK2 = "deep2";
    static String DATA_KEY_DEEP_LINK3 = "deep3";
    static String DATA_KEY_ALERT_SOUND = "sound";

    /**
     * The three alert modes are the distinct codes 0, 1 and 2.
     */
    static final int ALERT_MODE_NORMAL = 0;
    static final int ALERT_MODE_VIBRATE = 1;
    static final int ALERT_MODE_SILENT = 2;


}
