/*
 * Builds, once per process, a map from each installment deposit's name to its huoqi value, plus a
 * list of those names in config order. Both come from DepositConfigInfo. getInstance uses
 * double-checked locking on a volatile field, so concurrent first calls construct only one
 * instance. The getters return the live collections.
 */
package com.ixtetix.calc.lib.bean.deposit;

import java.util.ArrayList;
import java.util.HashMap;

public class BankRateKeeper {
    private static volatile BankRateKeeper sBankRateKeeper = null;

    private HashMap<String, Double> mBankRate = new HashMap<>();
    private ArrayList<String> mBanks = new ArrayList<>();

    private BankRateKeeper(){
        ArrayList<InstallmentFixedDeposit> installmentFixedDeposits = DepositConfigInfo.getInstance().getInstallmentFixedDeposits();
        String keyName;
        for (InstallmentFixedDeposit installmentFixedDeposit : installmentFixedDeposits) {
            keyName = installmentFixedDeposit.getString(InstallmentFixedDeposit.TInstallFixedDeposit.name);
            // A repeated name overwrites its map entry but is appended to mBanks again, so the
            // list can hold a name twice while the map keeps the last value.
            mBankRate.put(keyName, installmentFixedDeposit.getDouble(InstallmentFixedDeposit.TInstallFixedDeposit.huoqi));
            mBanks.add(keyName);
        }
    }

    public static BankRateKeeper getInstance(){
        if(sBankRateKeeper == null){
            synchronized (BankRateKeeper.class) {
                if(sBankRateKeeper == null){
                    sBankRateKeeper = new BankRateKeeper();
                }
            }
        }
        return sBankRateKeeper;
    }

    public ArrayList<String> getBanks() {
        return mBanks;
    }

    public HashMap<String, Double> getBankRate() {
        return mBankRate;
    }
}
