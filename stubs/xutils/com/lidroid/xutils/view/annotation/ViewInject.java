// Stand-in for xUtils 2 (no registry here serves it): the view that ViewUtils.inject puts in a field.
package com.lidroid.xutils.view.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value();
}
