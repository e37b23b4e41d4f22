package lib.hd.json.list;

import lib.hd.json.JsonParser2;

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
        // Always reports the success code, whatever the value holds: the parsers store the
        // reply's code as the page, so isLastPage() means the reply succeeded.
        return JsonParser2.ResultCode.CODE_SUCCESS;
    }
}
