/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which Maven Central does not serve.
 */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
