/*
 * Keeps app settings, login data and saved objects in one private SharedPreferences file through a
 * single shared instance. Getters read a key and fall back to a default when it is absent. User
 * and DeviceInfo are stored as fastjson strings and parsed back on read. Every put method writes
 * through the one shared editor and then calls commit, which writes synchronously.
 */
package com.symera.yunyou.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.bean.DeviceInfo;
import com.symera.yunyou.bean.User;

import java.util.HashMap;
import java.util.Map;

public class AppPrefs {

	/**
	 * Both fields are created once in the constructor and reused for every read and write.
	 */
	private SharedPreferences prefs;
	/**
	 * Shared by all writers, so a value staged without commit is written by whichever put method
	 * commits next.
	 */
	private SharedPreferences.Editor editor;
	
	private static final String SHARE_NAME = "yyoo_share";
	private static final String SHARE_USER = "user";
	private static final String SHARE_DEVICE = "device_info";
	private static final String SHARE_USERNAME = "username";
	private static final String SHARE_PASSWORD = "password";
	private static final String SHARE_WIFI = "wifi";
	// app wifi模式是否打开
	private static final String SHARE_WIFI_OPEN = "wifi_open";
	// app wifi模式设备注册模式是否打开
	private static final String SHARE_WIFI_REG = "wifi_reg";
	// app wifi模式设备登录模式是否打开
	private static final String SHARE_WIFI_LOGIN = "wifi_login";
	private static final String SHARE_YD = "yd";
	private static final String SHARE_REGISTIONID = "registion_id";
	
	/**
	 * Built from the first Context passed in; later Contexts are ignored.
	 */
	private static AppPrefs instance;
	
	private AppPrefs(Context con) {
		prefs = con.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
		editor = prefs.edit();
	}
	
	public static AppPrefs getInstance(Context con){
		if(instance == null){
			instance = new AppPrefs(con);
		}
		return instance;
	}
	
	/**
	 * Only stages the value and returns the editor; the caller must call commit or apply,
	 * otherwise it is saved by the next put method here.
	 */
	public SharedPreferences.Editor JpushRegistionId(String str) {
		return editor.putString(SHARE_REGISTIONID, str);
	}

	public DeviceInfo getDeviceInfo() {
		String dis = prefs.getString(SHARE_DEVICE, "");
		// A missing key yields null rather than an empty object.
		return "".equals(dis) ? null : JSON.parseObject(dis, DeviceInfo.class);
	}

	public boolean getLoginWIFI() {
		return prefs.getBoolean(SHARE_WIFI_LOGIN, false);
	}

	public boolean getOpenWIFI() {
		return prefs.getBoolean(SHARE_WIFI_OPEN, false);
	}

	public boolean getRegWIFI() {
		return prefs.getBoolean(SHARE_WIFI_REG, false);
	}

	public String getRegistionId() {
		return prefs.getString(SHARE_REGISTIONID, "");
	}
	
	public String getSellerFlag() {
		// Uses the key held in AppConfig.sellerId, the same key putSellerFlag writes.
		return prefs.getString(AppConfig.sellerId, "");
	}

	/**
	 * The map keys are the literal key names "username" and "password". Because saveUP removes the
	 * password, that entry is normally "".
	 */
	public Map<String, String> getUP() {
		Map<String, String> up = new HashMap<String, String>();
		String username = prefs.getString(SHARE_USERNAME, "");
		String password = prefs.getString(SHARE_PASSWORD, "");
		up.put(SHARE_USERNAME, username);
		up.put(SHARE_PASSWORD, password);
		return up;
	}
	
	public User getUser(){
		String dis = prefs.getString(SHARE_USER, "");
		User u = null;
		// Unlike getDeviceInfo, a missing user gives a fresh User rather than null, so callers
		// need no null check.
		if("".equals(dis)){
			System.out.println("拿到的user:"+dis);
			u = new User();
		}else{
			 u = JSON.parseObject(dis, User.class);
		}
		return u;
	}

	public boolean getWIFI() {
		return prefs.getBoolean(SHARE_WIFI, false);
	}

	public boolean getYD() {
		return prefs.getBoolean(SHARE_YD, false);
	}
	
	public void putDeviceInfo(DeviceInfo di) {
		String dis = JSONObject.toJSONString(di);
		editor.putString(SHARE_DEVICE, dis);
		editor.commit();
	}

	public void putLoginWIFI(boolean bol) {
		editor.putBoolean(SHARE_WIFI_LOGIN, bol);
		editor.commit();
	}

	public void putOpenWIFI(boolean bol) {
		editor.putBoolean(SHARE_WIFI_OPEN, bol);
		editor.commit();
	}

	public void putRegWIFI(boolean bol) {
		editor.putBoolean(SHARE_WIFI_REG, bol);
		editor.commit();
	}
	
	public void putSellerFlag(String flag) {
		editor.putString(AppConfig.sellerId, flag);
		editor.commit();
	}

	public void putUser(User u){
		String dis = JSONObject.toJSONString(u);
		editor.putString(SHARE_USER, dis);
		editor.commit();
	}
	
	public void putWIFI(boolean bol) {
		editor.putBoolean(SHARE_WIFI, bol);
		editor.commit();
	}

	public void putYD(boolean bol) {
		editor.putBoolean(SHARE_YD, bol);
		editor.commit();
	}

	public void saveUP(String username, String password) {
		editor.putString(SHARE_USERNAME, username);
		// the password is not kept; one saved earlier is removed
		editor.remove(SHARE_PASSWORD);
		editor.commit();
	}

}
