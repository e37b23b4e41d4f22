// Stand-in for the Easemob chat SDK: result of an operation without a value.
package com.easemob;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
