/*
 * Pairs a part name with its raw bytes of data.
 */
package lib.net.data;

public class FilePart {

    private String name;
    private byte[] data;

    public FilePart(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
