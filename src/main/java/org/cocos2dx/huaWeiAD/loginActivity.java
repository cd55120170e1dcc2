/*
 * An activity that initialises HUAWEI game services, has hwADMng sign the user in, and hands over
 * to SplashActivity once sign-in succeeds. onCreate records the activity in the static instance
 * and starts initHuaWei. A successful JosApps init calls hwADMng's login, whose result comes back
 * through onActivityResult under hwADMng.SIGN_IN_REQUEST. A good result opens SplashActivity and
 * finishes this activity a second later. A failed init is logged by status code, and one code
 * triggers a fresh init attempt.
 */
package org.cocos2dx.huaWeiAD;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.utils.ResourceLoaderUtil;

public class loginActivity extends Activity {

    public static loginActivity instance = null;
    BuoyClient buoyClient = null;
    private boolean hasInit = false;
    private static final String TAG = "初始化";
    private static final int SIGN_IN_INTENT = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before initHuaWei, which passes loginActivity.instance to
        // ResourceLoaderUtil.
        instance = this;
        initHuaWei();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // SIGN_IN_INTENT (3000) is not used for this check.
        if (requestCode == hwADMng.SIGN_IN_REQUEST) {
            // On failure the task's exception is cast to ApiException to read its status code for
            // the log.
            Task<AuthAccount> authAccountTask = AccountAuthManager.parseAuthResultFromIntent(intent);
            if (authAccountTask.isSuccessful()) {
                // The sign-in is successful, and the user's ID information and authorization code are obtained.
                AuthAccount authAccount = authAccountTask.getResult();
                Log.e(TAG, "idToken obtained");
                Log.e(TAG, "accountFlag:" + authAccount.getAccountFlag());
                // SplashActivity starts first, and this activity is finished 1000 ms later by a
                // Handler on the current thread's looper, so the login screen stays up while the
                // next one opens.
                Intent cocosIntent = new Intent(this, SplashActivity.class);
                startActivity(cocosIntent);
                // 延迟关闭登录页
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                };
                handler.postDelayed(runnable, 1000);
            } else {
                Log.e(TAG, "sign in failed : " + ((ApiException) authAccountTask.getException()).getStatusCode());
            }
        }
    }

    public void initHuaWei() {
        // 1.配置启动授权参数
        final AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        AntiAddictionCallback callback = new AntiAddictionCallback() {
            @Override
            public void onExit() {
                // 检测到用户达到防沉迷条件时回调，此处未处理
            }
        };
        // 2.获取JOSAPP客户端实例
        JosAppsClient josAppsClient = JosApps.getJosAppsClient(this);

        // The resource context is set before init is called, using the instance assigned in
        // onCreate.
        ResourceLoaderUtil.setmContext(loginActivity.instance);
        // 3/初始化JosApp
        josAppsClient.init(new AppParams(authParams, callback)).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            Log.e(TAG, "init success");
            hasInit=true;
                // login runs only from this success callback, so sign-in never starts before the
                // JosApps init has completed.
                hwADMng.getInstance().login();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // 初始化失败处理
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    int errorCode = apiException.getStatusCode();
                    // 错误码处理
                    Log.e(TAG, "statusCode=" + errorCode);
                    // 未同意初始化协议
                    if (errorCode == 7018) {
                        Log.i(TAG, "has reject the protocol");
                    }
                    // 网络异常
                    if(errorCode == 7002) {
                        Log.i(TAG, "Network error");
                    }
                    else if (errorCode == 907135003) {
                        Log.e(TAG, "init statusCode="+errorCode );
                        // 初始化返回907135003时，重新调用init方法进行初始化
                        initHuaWei();
                    }
                }
            }
        });
    }
}
