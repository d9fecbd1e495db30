package com.zh.zhanhuo.util;

import com.zhihu.matisse.filter.Filter;

/**
 * 选图时 gif 的最小宽高和最大字节数（系统选图器不按它过滤，见 stubs/libs 的 Matisse）
 */
public class GifSizeFilter extends Filter {

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
    }
}
