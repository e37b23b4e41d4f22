package lib.hd.json.list;

import lib.hd.json.JsonParser2;

public abstract class AbstractPagedList<T, E extends Enum<E>>
        extends lib.self.ex.data.BaseDataList<T, E> {
    @Override
    public int getTotalCount() {
        // Always reports the success code, whatever the list holds: the parsers store the
        // reply's code as the page, so isLastPage() means the reply succeeded.
        return JsonParser2.ResultCode.CODE_SUCCESS;
    }
}
