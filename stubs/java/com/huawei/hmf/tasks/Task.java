// Stand-in for the HMS task library's asynchronous result: the first setResult or setException
// completes it; its listeners are called on the main looper, never inside the call that adds them.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<TResult>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete = false;
    private TResult result;
    private Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public TResult getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        successListeners.add(listener);
        if (complete) {
            handler.post(this::dispatch);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        if (complete) {
            handler.post(this::dispatch);
        }
        return this;
    }

    /**
     * setResult and setException are public on this Task; in the HMS task library a Task is
     * completed through a TaskCompletionSource instead.
     */
    public void setResult(TResult result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(TResult result, Exception exception) {
        if (!complete) {
            complete = true;
            this.result = result;
            this.exception = exception;
            handler.post(this::dispatch);
        }
    }

    private void dispatch() {
        if (exception == null) {
            for (OnSuccessListener<TResult> listener : successListeners) {
                listener.onSuccess(result);
            }
        } else {
            for (OnFailureListener listener : failureListeners) {
                listener.onFailure(exception);
            }
        }
        successListeners.clear();
        failureListeners.clear();
    }
}
