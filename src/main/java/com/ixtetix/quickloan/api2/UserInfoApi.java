/*
 * Holds a UserProfile item and two separate LoanFormKeys forms, personal and enterprise, each set
 * and read on its own; Param names userdata, personage and enterprise.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;
import lib.hd.json.list.AbstractItemList;

public class UserInfoApi extends AbstractItemList<UserProfile> {

    /**
     * Both forms start as null and stay null until their setter runs. Setters store the given
     * reference as is, so a caller's later edits stay visible here.
     */
    private LoanFormKeys personalInfo;
    private LoanFormKeys enterpriseInfo;


    public enum Param {
        userdata, personage, enterprise
    }

    public LoanFormKeys getPersonalInfo() {
        return personalInfo;
    }

    public void setPersonalInfo(LoanFormKeys personalInfo) {
        this.personalInfo = personalInfo;
    }

    public LoanFormKeys getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public void setEnterpriseInfo(LoanFormKeys enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }
}
