// Stand-in for xUtils 2 (no registry here serves it): sets an Activity's @ContentView, fills its
// @ViewInject fields and binds its @OnClick and @OnTouch methods.
package com.lidroid.xutils;

import android.app.Activity;

import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnTouch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ViewUtils {

    /**
     * Only these four annotations are handled; xUtils 2 also injects resources and preferences and
     * binds many more listener kinds.
     */
    public static void inject(Activity activity) {
        Class<?> type = activity.getClass();
        ContentView contentView = type.getAnnotation(ContentView.class);
        if (contentView != null) {
            activity.setContentView(contentView.value());
        }
        for (Field field : type.getDeclaredFields()) {
            ViewInject viewInject = field.getAnnotation(ViewInject.class);
            if (viewInject != null) {
                field.setAccessible(true);
                invoke(() -> {
                    field.set(activity, activity.findViewById(viewInject.value()));
                    return null;
                });
            }
        }
        for (Method method : type.getDeclaredMethods()) {
            method.setAccessible(true);
            OnClick onClick = method.getAnnotation(OnClick.class);
            for (int id : onClick == null ? new int[0] : onClick.value()) {
                activity.findViewById(id).setOnClickListener(v -> invoke(() -> method.invoke(activity, v)));
            }
            OnTouch onTouch = method.getAnnotation(OnTouch.class);
            for (int id : onTouch == null ? new int[0] : onTouch.value()) {
                activity.findViewById(id).setOnTouchListener((v, event) -> (Boolean) invoke(() -> method.invoke(activity, v, event)));
            }
        }
    }

    private interface Call {
        Object run() throws ReflectiveOperationException;
    }

    /**
     * This stub throws IllegalStateException on a reflective failure, where xUtils 2 logs it and
     * goes on.
     */
    private static Object invoke(Call call) {
        try {
            return call.run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
