/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which Maven Central does not serve.
 * The system picker used by the stand-in applies no filters; they are only kept.
 */
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}
