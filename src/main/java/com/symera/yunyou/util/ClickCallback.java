/*
 * A single action run on a tap, as EmptyStateController does for its message.
 */
package com.symera.yunyou.util;

public interface ClickCallback {
    void onDo();
}
