package com.evrefen.android.Utils;

/**
 * 公共的协议，协议内没有任何的协议方法
 */
public interface CommentAble {
}
