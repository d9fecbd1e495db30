/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which Maven Central does not serve.
 * The stand-in hands picking to the system picker and draws no thumbnails itself, so it asks
 * nothing of the image engine it is given.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
