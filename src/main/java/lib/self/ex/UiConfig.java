package lib.self.ex;

import lib.self.ex.instance.DefaultFailureDecor;

/**
 * App-wide look of the screens: decor background, failure view and paging.
 */
public class UiConfig {

    /**
     * Decor background drawable; 0 means none.
     */
    public static int getBgResId() {
        return 0;
    }

    /**
     * Decor background colour, used when there is no drawable; 0 means none.
     */
    public static int getBgColor() {
        return 0;
    }

    /**
     * The FailureDecorEx class every screen shows on failure.
     */
    public static Class<?> getFailureDecorClass() {
        return DefaultFailureDecor.class;
    }

    public static class ListPageUpTypes {

        /**
         * How a list asks for its next page: by page counter (getOffset) or by the id of the last
         * item loaded (getLastItemId).
         */
        public enum ListPageUpType {
            page,
            last_item_id,
        }

        public static ListPageUpType getListPageUpType() {
            return ListPageUpType.page;
        }
    }
}
