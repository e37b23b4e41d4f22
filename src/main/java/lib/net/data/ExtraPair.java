/*
 * A name and a string value; OkHttpUploadRequest reads the value as a file path.
 */
package lib.net.data;

public class ExtraPair {

    private String name;
    private String value;

    public ExtraPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
