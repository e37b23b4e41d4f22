package lib.self.adapter;

import lib.self.adapter.interfaces.AdapterInterface;

/**
 * An adapter whose rows are bound through view holders of type VH.
 */
public interface AdapterEx<T, VH extends ExpandableListDelegate> extends AdapterInterface<T> {
}
