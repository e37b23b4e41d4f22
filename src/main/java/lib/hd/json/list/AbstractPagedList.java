package lib.hd.json.list;

public abstract class AbstractPagedList<T, E extends Enum<E>>
        extends lib.self.ex.data.BaseDataList<T, E> {
    @Override
    public int getTotalCount() {
        // Always reports 1000, whatever the list actually holds.
        return 1000;
    }
}
