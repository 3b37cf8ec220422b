/*
 * Holds a center server's address, port, user name and password.
 */
package com.alrivex.api;

public class CenterInfo {
	public String ip;
	public int port;
	public String user;
	public String psd;

	public CenterInfo(String centerip, int nPort, String user, String psd) {
		this.ip = centerip;
		this.port = nPort;
		this.user = user;
		this.psd = psd;
	}
}
