/*
 * Builds a multipart POST whose form fields come from the params and whose file parts come from
 * the request extras, with each extra's value taken as a file path.
 */
package lib.net.dispatch.okhttp.request;

import com.d.a.a.request.MultipartRequest;
import com.d.a.a.request.RequestCall;
import com.net.http.client.builder.FormBuilder;

import lib.net.data.ExtraPair;
import lib.net.request.Callback;
import lib.net.request.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Multipart POST: each extra is a file path sent as a file part under the extra's name, with
 * upload progress.
 */
public class OkHttpUploadRequest extends OkHttpRequest {

    public OkHttpUploadRequest(Request request, Object context, int requestId, Callback listener) {
        super(request, context, requestId, listener);
    }

    @Override
    public RequestCall buildCall() {
        List<FormBuilder.FileInput> files = new ArrayList<>();
        if (getRequest().getExtras() != null) {
            for (ExtraPair extra : getRequest().getExtras()) {
                // The part's file name is the path's last segment, so /sdcard/a/b.jpg is sent as
                // b.jpg. A null extras list sends no files.
                File file = new File(extra.getValue());
                files.add(new FormBuilder.FileInput(extra.getName(), file.getName(), file));
            }
        }
        return new MultipartRequest(getRequest().getUrl(), getTag(), getParamMap(), getHeaderMap(), files,
                getRequestId()).buildCall();
    }
}
