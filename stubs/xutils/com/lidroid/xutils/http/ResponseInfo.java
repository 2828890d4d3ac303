// Stand-in for xUtils 2 (no registry here serves it): a successful answer's body.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
