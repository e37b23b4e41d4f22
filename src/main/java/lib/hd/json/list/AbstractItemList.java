package lib.hd.json.list;

public abstract class AbstractItemList<T> extends lib.self.ex.data.AbstractValueHolder<T> {

    /**
     * Leaves the value unset until one is supplied later.
     */
    public AbstractItemList() {

    }

    public AbstractItemList(T value) {
        super(value);
    }

    @Override
    public int getTotalCount() {
        // Always reports 1000, whatever the value actually holds.
        return 1000;
    }
}
