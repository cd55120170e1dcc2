// Stand-in for the HMS account kit's signed-in account.
package com.huawei.hms.support.account.result;

/**
 * Holds only an ID token and an account flag, unlike the HMS account, which also carries an open
 * ID and a display name.
 */
public class AuthAccount {
    private final String idToken;
    private final int accountFlag;

    public AuthAccount(String idToken, int accountFlag) {
        this.idToken = idToken;
        this.accountFlag = accountFlag;
    }

    public String getIdToken() {
        return idToken;
    }

    public int getAccountFlag() {
        return accountFlag;
    }
}
