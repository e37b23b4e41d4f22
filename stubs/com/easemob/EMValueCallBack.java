// Stand-in for the Easemob chat SDK: result of an operation with a value.
package com.easemob;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int code, String message);
}
