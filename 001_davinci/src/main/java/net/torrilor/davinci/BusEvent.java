package net.torrilor.davinci;

/**
 * Event name constants grouped by screen: Photo holds album selection and blank-area clicks,
 * Preview holds clicks and long clicks.
 */
public class BusEvent {
    public static class Photo {
        public static final String ALBUM_SELECT = "album_select";
        public static final String ALBUM_BLANK_CLICK = "album_blank_click";
    }
    public static class Preview{
        public static final String PREVIEW_CLICK = "preview_click";
        public static final String PREVIEW_LONG_CLICK = "preview_long_click";
    }
}
