/*
 * Read-only pair of classname and classpid strings.
 */
package com.zh.zhanhuo.bean;

public class ClasssBean {
    private String classname;
    private String classpid;

    public String getClassname() {
        return classname;
    }

    public String getClasspid() {
        return classpid;
    }
}
