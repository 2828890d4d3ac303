// Stand-in for xUtils 2 (no registry here serves it): the views whose touches call the method.
package com.lidroid.xutils.view.annotation.event;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface OnTouch {
    int[] value();
}
