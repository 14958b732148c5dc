/*
 * Keeps the application context and one private SharedPreferences file in static fields set up in
 * onCreate. Static helpers write a string or int and commit it, and read values back with defaults
 * of "" and -1. The helpers rely on onCreate having run first, since editor and sp are null before
 * that.
 */
package com.gardatro.russia_trip_chinese.activity;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MyApplication extends Application {

	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this.getApplicationContext();
		
		initShared();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
	
	private static SharedPreferences sp;
	private static SharedPreferences.Editor editor;
	private void initShared() {
		 sp = getSharedPreferences("hualong", Context.MODE_PRIVATE);
		 editor = sp.edit();
	}
	public static void putString(String key,String value){
		editor.putString(key, value);
		// commit writes to storage synchronously on the calling thread.
		editor.commit();
	}
	public static String getString(String key){
		return sp.getString(key, "");
	}
	public static void putInt(String key,int value){
		editor.putInt(key, value);
		editor.commit();
	}
	public static int getInt(String key){
		// -1 is returned for a missing key, so a stored -1 cannot be told apart from no value.
		return sp.getInt(key, -1);
	}
	
}
