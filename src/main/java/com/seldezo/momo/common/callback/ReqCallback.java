package com.seldezo.momo.common.callback;

/**
 * The answer of a server call, delivered on the main thread.
 */
public interface ReqCallback<T> {

    void onSuccess(T data);

    void onFail(int error, String message);
}
