package lib.hd.json.list;

public class PagedList<T> extends lib.self.ex.data.AbstractDataList<T> {
    @Override
    public int getTotalCount() {
        // Always reports 1000, whatever the list actually holds.
        return 1000;
    }
}
