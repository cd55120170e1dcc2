// Stand-in for the HMS account kit's sign-in service: the sign-in screen's intent is an ordinary
// one, to be answered with the extras that AccountAuthManager reads.
package com.huawei.hms.support.account.service;

import android.content.Intent;

public class AccountAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.SIGN_IN";

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
