/*
 * Custom Application subclass that only runs the default startup.
 */
package com.beltenex.snipe.qiangshen;

import android.app.Application;

public class ApplicationEx extends Application{
	
	@Override
	public void onCreate(){
		super.onCreate();
	}

}
