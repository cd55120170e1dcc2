// Stand-in for the HMS game service's anti-addiction callback.
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
