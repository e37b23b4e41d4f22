/*
 * A paged ItemConfig list; its LoanMode enum declares no constants.
 */
package lib.hd.json.list;

import lib.hd.b.item.ItemConfig;

public class LoanList extends AbstractPagedList<ItemConfig, LoanList.LoanMode> {

    public enum LoanMode {

    }

}
