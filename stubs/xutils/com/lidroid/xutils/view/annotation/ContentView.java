// Stand-in for xUtils 2 (no registry here serves it): the layout that ViewUtils.inject sets.
package com.lidroid.xutils.view.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ContentView {
    int value();
}
