// Stand-in for Matisse's GlideEngine: the thumbnail loader of Matisse's own gallery screen, which the stand-in
// does not have (the device's picker shows the images).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
