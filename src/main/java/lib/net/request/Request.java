/*
 * Describes one HTTP request as plain data: a method, URL, headers, params, file parts, download
 * target, extras and an optional retry policy, with a static factory for each method. Headers
 * start as an empty list, while params, file parts and extras stay null until first added, so
 * their getters may return null. The static init hands HttpManager a single OkHttpClient.
 */
package lib.net.request;

import android.content.Context;

import lib.net.data.ExtraPair;
import lib.net.data.FilePart;
import lib.net.data.NameValuePair;

import com.net.http.client.HttpManager;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Request {

    private static final String TAG = Request.class.getSimpleName();

    /**
     * The only constructor overwrites this with its argument, so unknown appears only when passed
     * in.
     */
    private HttpMethod method = HttpMethod.unknown;

    private String url;

    private List<NameValuePair> headers;

    private List<NameValuePair> params;

    private List<FilePart> fileParts;

    private String downloadDir;

    private String fileName;

    private List<ExtraPair> extras;

    private RetryPolicy retryPolicy;

    public Request(HttpMethod method, String url) {
        this.method = method;
        this.url = url;
        this.headers = new ArrayList<>();
    }

    public void setRetryPolicy(RetryPolicy policy) {
        this.retryPolicy = policy;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    private void setDownloadDir(String dir) {
        this.downloadDir = dir;
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void addHeader(String name, String value) {
        this.headers.add(new NameValuePair(name, value));
    }

    public void addHeader(String name, int value) {
        this.headers.add(new NameValuePair(name, String.valueOf(value)));
    }

    public void addHeaders(List<NameValuePair> headers) {
        // Each entry is re-added as a new pair rather than storing the given list, and a null list
        // throws NullPointerException.
        for (NameValuePair header : headers) {
            this.addHeader(header.getName(), header.getValue());
        }
    }

    public void addFile(String name, byte[] data) {
        this.addFile(name, data, "");
    }

    /**
     * The suffix is joined onto the name, so name "photo" and suffix ".jpg" give "photo.jpg" as
     * the FilePart's first argument; the two-argument form uses an empty suffix.
     */
    public void addFile(String name, byte[] data, String suffix) {
        if (fileParts == null) {
            fileParts = new ArrayList<>();
        }
        fileParts.add(new FilePart(name + suffix, data));
    }

    public List<FilePart> getFileParts() {
        return fileParts;
    }


    public void addExtra(String name, String value) {
        if (extras == null) {
            extras = new ArrayList<>();
        }
        extras.add(new ExtraPair(name, value));
    }

    public List<ExtraPair> getExtras() {
        return extras;
    }

    /**
     * Params keep insertion order and duplicates, so the same name added twice appears twice in
     * UrlUtils.buildQuery output.
     */
    public void addParam(String name, String value) {
        if (params == null) {
            params = new ArrayList<>();
        }
        params.add(new NameValuePair(name, value));
    }

    /**
     * The int is stored as its decimal string, so 42 becomes "42".
     */
    public void addParam(String name, int value) {
        this.addParam(name, String.valueOf(value));
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    public List<NameValuePair> getHeaders() {
        return headers;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public static Request newPost(String url) {
        return new Request(HttpMethod.post, url);
    }

    public static Request newGet(String url) {
        return new Request(HttpMethod.get, url);
    }

    public static Request newUpload(String url) {
        return new Request(HttpMethod.upload, url);
    }

    /**
     * The only factory that sets downloadDir and fileName; setDownloadDir is private, so other
     * requests keep a null directory.
     */
    public static Request newDownload(String url, String dir, String fileName) {
        Request request = new Request(HttpMethod.download_file, url);
        request.setDownloadDir(dir);
        request.setFileName(fileName);
        return request;
    }

    /**
     * Builds one OkHttpClient and passes it to HttpManager; 30000 ms gives a 30-second limit on
     * connecting and on each read.
     */
    public static void init(Context context) {
        HttpManager.initClient(new OkHttpClient.Builder()
            .connectTimeout(30000L, TimeUnit.MILLISECONDS)
            .readTimeout(30000L, TimeUnit.MILLISECONDS)
            .build());
    }

    /**
     * OkHttpExecutor uses download_file to choose its download path, and gives upload, get and
     * post each their own request builder.
     */
    public static enum HttpMethod {
        unknown,
        get,
        post,
        upload,
        download_file
    }

}
