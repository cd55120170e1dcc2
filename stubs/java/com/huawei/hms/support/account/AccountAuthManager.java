// Stand-in for the HMS account kit's entry point. The sign-in screen answers with an intent whose
// extras hold "idToken" and "accountFlag" when signed in, else "statusCode" (default 2012, cancelled).
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    private static final int CANCELLED = 2012;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent intent) {
        Task<AuthAccount> task = new Task<>();
        if (intent != null && intent.hasExtra("idToken")) {
            task.setResult(new AuthAccount(intent.getStringExtra("idToken"), intent.getIntExtra("accountFlag", 0)));
        } else {
            task.setException(new ApiException(intent == null ? CANCELLED : intent.getIntExtra("statusCode", CANCELLED)));
        }
        return task;
    }
}
