package lib.self.ex.activity.list;

/**
 * Grouped list screen, the base of lib.hd's BaseSRGroupListActivity.
 */
public abstract class SRGroupListActivityEx<T> extends GroupListActivityEx<T> {
}
