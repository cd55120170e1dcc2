/*
 * Keeps one lazily created instance whose login opens the Huawei game account sign-in screen from
 * loginActivity, asking for a result.
 */
package org.cocos2dx.huaWeiAD;

import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;

public class hwADMng {

    //单例模式
    public static hwADMng instance = null;
    public static hwADMng getInstance() {
        if( instance == null ) instance = new hwADMng();
        return instance;
    }

    // The sign-in page's request code, which loginActivity.onActivityResult checks.
    static final int SIGN_IN_REQUEST = 8888;

    // 打开华为帐号登录页
    public void login() {
        // loginActivity.instance must be set before this call, or the call throws
        // NullPointerException.
        loginActivity.instance.startActivityForResult(AccountAuthManager.getService(loginActivity.instance,
                AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).getSignInIntent(), SIGN_IN_REQUEST);
    }
}
