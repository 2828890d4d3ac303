// Stand-in for xUtils 2 (no registry here serves it): the request methods that HttpUtils sends.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod {
        GET
    }
}
