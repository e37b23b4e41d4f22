/*
 * Loads the deposit configuration from a bundled raw resource once and keeps the parsed parts for
 * the rest of the process. The constructor parses the top-level DepositConfig first. It then hands
 * each section string to DepositConfigParser to build the demand, call, installment and
 * deposit-withdrawal models. The getters only return these cached results, and BankRateKeeper
 * reads the installment list from here while it is being constructed.
 */
package com.ixtetix.calc.lib.bean.deposit;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.parser.DepositConfigParser;

import java.util.ArrayList;

public class DepositConfigInfo {
    private static final String TAG = DepositConfigInfo.class.getSimpleName();

    private static DepositConfigInfo sDepositConfigInfo = null;

    /**
     * The first call runs the whole resource parse inside the constructor; later calls return the
     * cached instance.
     */
    public static DepositConfigInfo getInstance(){
        if(sDepositConfigInfo == null){
            sDepositConfigInfo = new DepositConfigInfo();
        }

        return sDepositConfigInfo;
    }

    private DepositConfigInfo(){
        // Move data from the raw resource into POJO model
        mDepositConfig = DepositConfigParser.parseDepositConfig(R.raw.deposit_config);

        // Assign value to properties
        mVersion = mDepositConfig.getString(DepositConfig.TDepositConfig.version);
        // Each section sits in the top-level model as a string and is parsed a second time into
        // its own type, so mDepositConfig must be assigned before these calls.
        mDemandDeposit = DepositConfigParser.parseDemandDeposit(mDepositConfig.getString(DepositConfig.TDepositConfig.demand_deposit));
        mCallDeposit = DepositConfigParser.parseCallDeposit(mDepositConfig.getString(DepositConfig.TDepositConfig.call_deposit));
        mInstallmentFixedDeposits = DepositConfigParser.parseInstallmentFixedDeposit(mDepositConfig.getString(DepositConfig.TDepositConfig.installment_fixed_deposits));
        mDepositAndWithdrawals = DepositConfigParser.parseDepositAndWithdrawals(mDepositConfig.getString(DepositConfig.TDepositConfig.deposit_and_withdrawal));
    }

    private DepositConfig mDepositConfig;
    private String mVersion;
    private DemandDeposit mDemandDeposit;
    private CallDeposit mCallDeposit;
    private ArrayList<InstallmentFixedDeposit> mInstallmentFixedDeposits;
    private ArrayList<DepositAndWithdrawal> mDepositAndWithdrawals;

    public String getVersion() {
        return mVersion;
    }

    public DemandDeposit getDemandDeposit() {
        return mDemandDeposit;
    }

    public CallDeposit getCallDeposit() {
        return mCallDeposit;
    }

    public ArrayList<InstallmentFixedDeposit> getInstallmentFixedDeposits() {
        return mInstallmentFixedDeposits;
    }

    public ArrayList<DepositAndWithdrawal> getDepositAndWithdrawals() {
        return mDepositAndWithdrawals;
    }

}
