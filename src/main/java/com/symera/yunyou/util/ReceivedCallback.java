/*
 * Callback interface through which a received string message is passed on.
 */
package com.symera.yunyou.util;

public interface ReceivedCallback {
	public void OnReceived(String msg);
}
