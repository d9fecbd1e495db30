package com.zh.zhanhuo.util.glide;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 交给 Matisse 的图片加载引擎（Glide 4）。Matisse 的替身不向引擎要任何方法，所以这里没有成员。
 */
public class Glide4Engine implements ImageEngine {
}
