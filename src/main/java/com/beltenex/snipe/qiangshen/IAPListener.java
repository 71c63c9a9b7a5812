/*
 * Receives SMS purchase SDK callbacks and passes the outcomes to the game's Main activity. A
 * billing result of 1001 with order info reports success through MMSms_S, while any other code
 * reports failure through MMSms_F; the progress dialog is dismissed in both cases. Initialization
 * posts a status message to the handler, then either starts the delayed entry or sets the cover
 * animation flag.
 */
package com.beltenex.snipe.qiangshen;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

import zy.maker.Screen.GameCover;
import zy.maker.data.GameData;

/**
 * Purchase result listener for the SMS purchase SDK.
 */
public class IAPListener implements OnSMSPurchaseListener{
	private final String TAG = "IAPListener";
	
	private IAPHandler iapHandler;
	private Main context;

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The given context must be a Main, or this cast throws.
		this.context = (Main)context;
		this.iapHandler = iapHandler;
	}

	/**
	 * 只有计费完成时才会调用
	 * 以payresoncode==1001作为计费成功的判断标志
	 */
	@Override
	public void onBillingFinish(int payresoncode, HashMap orderinfo)
	{
		String paycode = "";
		String tradeID = "";
		
		Log.d(TAG, "billing finish, status code = " + payresoncode);
		String result = "订购结果：" + "订购成功";
		switch (payresoncode) {
		// 支付成功，对用户进行奖励
		case 1001:
			// 用户订购购成功
			if (orderinfo != null) {
				paycode = (String) orderinfo.get("Paycode");
				if (paycode == null || paycode.trim().length() == 0)	{
					paycode = "";
				}
				else {
					result += ",Paycode:" + paycode;
				}
				
				tradeID = (String) orderinfo.get("TradeID");
				if (tradeID == null || tradeID.trim().length() == 0) {
					tradeID = "";
				}
				else {
					result += ",tradeid:" + tradeID;
				}
				
				// When the code is 1001 but orderinfo is null, neither success nor failure is
				// reported.
				Main.context.MMSms_S();
			}
			break;
		default:
			result = "订购结果：";
			Main.context.MMSms_F();
			break;
		}
		
		context.dismissProgressDialog();
		System.out.println(result);
	}

	/**
	 * MM初始化完成时回调，把初始化结果通知给用户，并处理进入游戏的流程
	 */
	@Override
	public void onInitFinish(int statusCode) {
		// 显示初始化结果给用户
		Log.d(TAG, "Init finish, status code = " + statusCode);
		Message message = iapHandler.obtainMessage(10000);
		message.obj = "初始化结果" + SMSPurchase.getReason(statusCode);
		message.sendToTarget();
		if(GameData.getInstance().getIsFirstEnterGame()) {
			Main.context.delayTimeEnter();
		}else {
			GameCover.isani = true;
		}
		
		// Cleared after the check, so later init callbacks take the GameCover.isani branch.
		GameData.getInstance().setIsFirstEnterGame(false);
	}

}
