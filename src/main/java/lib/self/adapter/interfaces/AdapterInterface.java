package lib.self.adapter.interfaces;

/**
 * The adapter as handed out by the list screens (getAdapterWrapper).
 */
public interface AdapterInterface<T> extends BaseAdapter2<T> {
}
