// Stand-in for the HMS game service's init parameters: the stand-in's init needs none of them.
package com.huawei.hms.jos;

import com.huawei.hms.support.account.request.AccountAuthParams;

public class AppParams {
    public AppParams(AccountAuthParams authParams, AntiAddictionCallback callback) {
    }
}
