// Plain stand-in for Twitter Kit's TwitterApiClient (com.twitter.sdk.android:twitter-core, not served
// here): Twitter's API cannot be reached here, so every call of a service reports failure to its Callback.
package com.twitter.sdk.android.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class TwitterApiClient {

    public TwitterApiClient(TwitterSession session) {
    }

    protected <T> T getService(Class<T> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] { service },
                new InvocationHandler() {
                    @Override public Object invoke(Object proxy, Method method, Object[] args) {
                        if (args != null && args.length > 0 && args[args.length - 1] instanceof Callback) {
                            ((Callback<?>) args[args.length - 1]).failure(
                                    new TwitterException("Twitter API unavailable: " + method.getName()));
                        }
                        return null;
                    }
                }));
    }
}
