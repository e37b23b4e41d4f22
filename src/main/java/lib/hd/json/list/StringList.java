/*
 * Holds one String value; its total count is always the success code.
 */
package lib.hd.json.list;

public class StringList extends AbstractItemList<String> {
}
