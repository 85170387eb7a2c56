/*
 * Holds string constants, grouped by nested class, that name preview events (click, long click,
 * click on a selected item) and album events (album selection, blank-area click).
 */
package net.torrilor.davinci;

public class BusEvent {

    public static class Preview {
        public static final String PREVIEW_CLICK = "preview_click";
        public static final String PREVIEW_SELECTED_CLICK = "preview_selected_click";
        public static final String PREVIEW_LONG_CLICK = "preview_long_click";
    }

    public static class Photo {
        /**
         * 相册选中
         */
        public static final String ALBUM_SELECT = "album_select";
        /**
         * 屏幕点击
         */
        public static final String ALBUM_BLANK_CLICK = "album_blank_click";
    }

}
