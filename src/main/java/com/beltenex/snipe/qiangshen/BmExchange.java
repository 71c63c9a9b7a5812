/*
 * Loads redemption codes from a bundled asset and tracks each one as unused ("0") or redeemed
 * ("1"), keeping redeemed ones in private SharedPreferences. init must run first, because it
 * stores the Activity that every preference call uses. It then fills the map with each code marked
 * "0", copies the first 3200 codes into the ActivationCode arrays, and calls read_data so that
 * saved "1" entries override. checkCode queries the map, and change_and_save marks a code as
 * redeemed and stores it.
 */
package com.beltenex.snipe.qiangshen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import zy.maker.data.ActivationCode;

public class BmExchange {

	static BmExchange _globalPointer=null;
	Map<String, String> CodeMap = new HashMap<String, String>();
	Activity mActivity;

	/**
	 * Created on the first call and shared by every later caller.
	 */
	public static BmExchange GetInstance() {
		if (_globalPointer == null){
			_globalPointer = new BmExchange();
		}
		return _globalPointer;
	}

	public void init(Activity _activity) {
		mActivity = _activity;
		AssetManager assetManager = _activity.getAssets();

		String content = "";
		boolean _isGo = true;

		try {
			InputStream is = assetManager.open("exchange_code.bin");
			int len = is.available();
			byte[] data = new byte[len];

			is.read(data);

			// each byte is shifted by its index modulo 10
			for (int i = 0; i < data.length; i++) {
				// Reverses the per-position shift: for example, the byte at index 13 is lowered by
				// 3.
				data[i] -= (i % 10);
			}

			content = new String(data);

		} catch (IOException e) {
			e.printStackTrace();
			_isGo = false;
		}

		if (_isGo) {
			String[] dataArray = content.split("&");

			for (int i = 0; i < dataArray.length; i++) {
				CodeMap.put(dataArray[i], "0");
				
				// Indexes 0–1999 fill code_0; 2000–2599 fill code_1 at i-2000; 2600–3199 fill
				// code_2 at i-2600. Later codes go only into the map.
				if(i<2000)
				{
					ActivationCode.code_0[i]=dataArray[i];
				}
				else if (i<2600)
				{
					ActivationCode.code_1[i-2000]=dataArray[i];
				}
				else if (i<3200)
				{
					ActivationCode.code_2[i-2600]=dataArray[i];
				}
			}

			read_data();
		}
	}

	public int checkCode(String _code) {
		
		String state= CodeMap.get(_code);
		
		Log.v("bm_code",state+"  _code:"+_code);
		// Returns 1 for redeemed and 0 for unused. It returns 2 for a code that is not in the map
		// or has any other state.
		if (state != null) {
			if (state.equals("1")) {
				return 1;
			}else if (state.equals("0")) {
				return 0;
			}
		}
		
		return 2;
	}

	public void change_and_save(String _code) {
		CodeMap.put(_code, "1");
		SharedPreferences sp1 = mActivity.getSharedPreferences("exchange_data",
				Context.MODE_PRIVATE);
		Editor ed = sp1.edit();

		ed.putString(_code, "1");
		// commit writes synchronously, so the redemption is stored before this returns.
		ed.commit();
	}

	public void save_data() {
		SharedPreferences sp1 = mActivity.getSharedPreferences("exchange_data",
				Context.MODE_PRIVATE);
		Editor ed = sp1.edit();

		String _key="";
		for (Iterator<String> it = CodeMap.keySet().iterator(); it.hasNext();) {
			_key = it.next();
			if (CodeMap.get(_key).equals("1")) {
				ed.putString(_key, "1");
			}
		}

		ed.commit();
	}

	public void read_data() {
		SharedPreferences sp1 = mActivity.getSharedPreferences("exchange_data",
				Context.MODE_PRIVATE);
		Map<String, String> map = (Map<String, String>)sp1.getAll();
		
		String _key="";
		for (Iterator<String> it = map.keySet().iterator(); it.hasNext();) {
			_key = it.next();
			// Only "1" entries are copied, and such a key is added even if the asset did not list
			// it.
			if (map.get(_key).equals("1")) {
				CodeMap.put(_key, "1");
			}
		}
	}

}
