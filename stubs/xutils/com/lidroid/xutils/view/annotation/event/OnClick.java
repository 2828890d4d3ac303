// Stand-in for xUtils 2 (no registry here serves it): the views whose clicks call the method.
package com.lidroid.xutils.view.annotation.event;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface OnClick {
    int[] value();
}
