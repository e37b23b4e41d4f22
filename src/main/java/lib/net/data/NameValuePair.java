/*
 * A name and a value; OkHttpRequest turns lists of these into maps, where a null value becomes
 * empty.
 */
package lib.net.data;

public class NameValuePair {

    private String name;
    private String value;

    public NameValuePair(String name, String value) {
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
