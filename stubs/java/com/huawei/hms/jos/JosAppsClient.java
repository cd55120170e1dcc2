// Stand-in for the HMS game service's client: init succeeds later on the main looper. The task of
// the latest init is kept, so that a test can complete it otherwise first.
package com.huawei.hms.jos;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

public class JosAppsClient {
    public static Task<Void> lastInit;

    public Task<Void> init(AppParams appParams) {
        Task<Void> task = new Task<>();
        lastInit = task;
        new Handler(Looper.getMainLooper()).post(() -> task.setResult(null));
        return task;
    }
}
