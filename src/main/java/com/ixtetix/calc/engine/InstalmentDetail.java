/*
 * Carries one period of a repayment schedule in a native AclDetailOutput: the principal, the
 * interest, their sum, and the principal left. EqualInstalmentResult builds these from native
 * detail lookups and passes the native object in directly, while the four-value constructor fills
 * a fresh one. The accessors read and write that object in place.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.AclDetailOutput;

import java.io.Serializable;

/**
 * 每期还款明细。
 */
public class InstalmentDetail implements Serializable {
    /**
     * Native detail row; the one-argument constructor wraps the object the native API returned
     * without copying it.
     */
    private AclDetailOutput data;

    public InstalmentDetail() {
        data = new AclDetailOutput();
    }

    public InstalmentDetail(AclDetailOutput data) {
        this.data = data;
    }

    /**
     * Parameter order is principal, interest, principal plus interest, then residual.
     * PrincipalDetail's constructor puts interest first, so code that moves between the two
     * classes must reorder the arguments. Values are stored as given, with no check that principal
     * plus interest equals the third value.
     */
    public InstalmentDetail(double instalmentPrincipal, double instalmentInterest, double instalmentPrincipalInterest, double residualPrincipal) {
        data = new AclDetailOutput();
        data.setInstalmentPrincipal(instalmentPrincipal);
        data.setInstalmentInterest(instalmentInterest);
        data.setInstalmentPrincipalInterest(instalmentPrincipalInterest);
        data.setResidualPrincipal(residualPrincipal);
    }

    /**
     * 本期本金
     *
     * @return
     */
    public double getInstalmentPrincipal() {
        return data.getInstalmentPrincipal();
    }

    /**
     * 本期本金
     *
     * @param instalmentPrincipal
     */
    public void setInstalmentPrincipal(double instalmentPrincipal) {
        data.setInstalmentPrincipal(instalmentPrincipal);
    }

    /**
     * 本期利息
     *
     * @return
     */
    public double getInstalmentInterest() {
        return data.getInstalmentInterest();
    }

    /**
     * 本期利息
     *
     * @param instalmentInterest
     */
    public void setInstalmentInterest(double instalmentInterest) {
        data.setInstalmentInterest(instalmentInterest);
    }

    /**
     * 本期还款
     *
     * @return
     */
    public double getInstalmentPrincipalInterest() {
        return data.getInstalmentPrincipalInterest();
    }

    /**
     * 本期还款
     *
     * @param instalmentPrincipalInterest
     */
    public void setInstalmentPrincipalInterest(double instalmentPrincipalInterest) {
        data.setInstalmentPrincipalInterest(instalmentPrincipalInterest);
    }

    /**
     * 剩余本金
     *
     * @return
     */
    public double getResidualPrincipal() {
        return data.getResidualPrincipal();
    }

    /**
     * 剩余本金
     *
     * @param residualPrincipal
     */
    public void setResidualPrincipal(double residualPrincipal) {
        data.setResidualPrincipal(residualPrincipal);
    }

    /**
     * Prints the four values in constructor order for logging.
     */
    @Override
    public String toString() {
        return "instalmentPrincipal===" + data.getInstalmentPrincipal() +
                "instalmentInterest====" + data.getInstalmentInterest() +
                "instalmentPrincipalInterest===" + data.getInstalmentPrincipalInterest() +
                "residualPrincipal========" + data.getResidualPrincipal();
    }
}
