package com.network.config;

/**
 * The interceptor settings the presenters register with HttpConfig when they are built. The code
 * reads no setting from it.
 */
public class HttpInterceptorConfig {
}
