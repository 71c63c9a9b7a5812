// Stand-in for China Mobile's SMS purchase SDK, a billing service that can't be had here.
// It sends no SMS: init always succeeds, and every order ends unpaid unless a test sets paid.
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class SMSPurchase {

	public static boolean paid = false;
	private static SMSPurchase instance;

	public static SMSPurchase getInstance() {
		if (instance == null) {
			instance = new SMSPurchase();
		}
		return instance;
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(100);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
		HashMap<String, String> orderinfo = new HashMap<String, String>();
		orderinfo.put("Paycode", paycode);
		listener.onBillingFinish(paid ? 1001 : 1002, orderinfo);
	}

	public static String getReason(int code) {
		return code == 100 ? "初始化成功" : code == 1001 ? "订购成功" : "未付费";
	}
}
