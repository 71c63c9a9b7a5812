/*
 * Starts the game activity: it publishes itself statically, initialises BmExchange and the SMS
 * purchase SDK with one shared listener, and offers order, toast and delayed-start helpers.
 */
package com.beltenex.snipe.qiangshen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import mm.sms.purchasesdk.SMSPurchase;

import zy.maker.Screen.GameCover;

public class Main extends Activity {

	/**
	 * Null until onCreate runs; a newer instance overwrites it.
	 */
	public static Main context;
	private IAPListener mListener;
	private ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		BmExchange.GetInstance().init(this);
		mListener = new IAPListener(this, new IAPHandler(this));
		SMSPurchase.getInstance().smsInit(this, mListener);
	}

	public void MMSms(String paycode) {
		// Each order replaces the stored dialog, so dismissProgressDialog can only close the
		// newest one.
		mProgressDialog = ProgressDialog.show(this, null, "请稍候...");
		SMSPurchase.getInstance().smsOrder(this, paycode, mListener);
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	public void MMSms_S() {
		Toast.makeText(this, "订购成功", Toast.LENGTH_SHORT).show();
	}

	public void MMSms_F() {
		Toast.makeText(this, "订购失败", Toast.LENGTH_SHORT).show();
	}

	public void delayTimeEnter() {
		// Posting to the main looper makes the flag change on the UI thread 2000 ms later,
		// whatever thread calls this.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				GameCover.isani = true;
			}
		}, 2000);
	}
}
