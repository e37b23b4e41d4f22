package lib.self.util;

import java.util.ArrayList;
import java.util.Arrays;

public class ListUtil {

    /**
     * A new, modifiable list of the array's elements.
     */
    public static <T> ArrayList<T> toList(T[] array) {
        return new ArrayList<T>(Arrays.asList(array));
    }

    public static <T> ArrayList<T> toArrayList(T[] array) {
        return toList(array);
    }
}
