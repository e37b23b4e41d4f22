/*
 * Holder for a response as text, which defaults to an empty string, or as an InputStream, which
 * stays null until set.
 */
package lib.net.request;

import java.io.InputStream;

public class ResponseBody {

    private String text = "";
    private InputStream stream;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setStream(InputStream stream) {
        this.stream = stream;
    }

    public InputStream getStream() {
        return stream;
    }

}
