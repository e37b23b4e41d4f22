package lib.hd.b.config;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;

import lib.hd.TestApp;
import lib.hd.model.IdValueStore.IdValueType;
import lib.hd.util.FilePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Both loan forms' option lists come from the bundled list_config when nothing was downloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ListConfigTest {

    @Test
    public void bundledConfigFillsPersonalAndCompanyLists() {
        // no downloaded config, and no instance left by an earlier test in this sandbox
        new File(FilePaths.getListConfigFileName()).delete();
        DefaultConfig.getInstance().execute();
        ProfileConfig.getInstance().execute();

        DefaultConfig personal = DefaultConfig.getInstance();
        // apply_pub.money: 万 and 千 wheels; apply_pub.month: years and months
        assertEquals("100", personal.getKeyG().get(personal.getKeyG().size() - 1));
        assertEquals(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"), personal.getKeyH());
        assertEquals(Arrays.asList("0", "1", "2", "3", "5"), personal.getKeyI());
        // personal.type is the role list, personal.salary_bank_private the pay forms,
        // personal.work_license the years / months of service
        assertEquals("上班族", personal.getHeaderItems().get(0).getString(IdValueType.val));
        assertEquals("银行代发", personal.getPopupItems().get(0).getString(IdValueType.val));
        assertEquals(Arrays.asList("0", "1", "2", "3", "5", "10"), personal.getKeyA());
        assertEquals("消费", personal.getUseCompanyOptions().get(0).getString(IdValueType.val));

        ProfileConfig company = ProfileConfig.getInstance();
        assertEquals("企业主", company.getHeaderItems().get(0).getString(IdValueType.val));
        assertEquals(2, company.getHeaderItems().get(0).getInt(IdValueType.id).intValue());
        assertEquals("经营周转", company.getUseCompanyOptions().get(0).getString(IdValueType.val));
        assertEquals("制造业", company.getFloatItems().get(0).getString(IdValueType.val));
        assertEquals(Arrays.asList("0", "1", "2", "3", "5"), company.getKeyC());
    }
}
