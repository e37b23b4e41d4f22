package lib.hd.json.list;

import lib.hd.json.JsonParser2;

public class PagedList<T> extends lib.self.ex.data.AbstractDataList<T> {
    @Override
    public int getTotalCount() {
        // Always reports the success code, whatever the list holds: the parsers store the
        // reply's code as the page, so isLastPage() means the reply succeeded.
        return JsonParser2.ResultCode.CODE_SUCCESS;
    }
}
