/*
 * Receives WeChat SDK callbacks. On creation, the launching intent goes to d.a.handleIntent with
 * this activity as the handler, and results come back through onReq or onResp. onResp logs the
 * response and closes the activity for types 1 and 2.
 */
package com.lanreno.fish.jiguangdwc.ylsj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.gwsoft.a.d;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903040);
		
		// Passing this activity as the IWXAPIEventHandler routes dispatched requests and responses
		// to onReq and onResp below.
		d.a.handleIntent(this.getIntent(), this);
	}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);  
        // Stores the new intent so later getIntent calls return it instead of the launch intent.
        setIntent(intent);  
    }  
    @Override
    public void onReq(BaseReq req) {
        Log.e("coc", "onReq === >>>>>");
        req.getType();
    }  
  
    @Override
    public void onResp(BaseResp resp) {
        Log.e("coc", "resp.getType()===>>"+resp.getType());
        switch (resp.getType()) {  
        case 1:
            // A type 1 response is cast to SendAuth.Resp so its code, state and url fields can be
            // read.
            SendAuth.Resp getResp = (SendAuth.Resp) resp;  
            Log.e("coc", "resp===code>>"+getResp.code);
            Log.e("coc", "resp===errStr>>"+getResp.state);
            Log.e("coc", "resp===url>>"+getResp.url);
            Log.e("coc", "resp===errCode>>"+getResp.errCode);
            String resultStr = "";
            // Only ERR_OK builds the pipe-separated result string holding the code; any other
            // errCode leaves resultStr empty.
            switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                resultStr = "0|none|{'code':'" + getResp.code + "','access_token':'','openid':''}";
                break;
            }
            finish();
            break;  
        case 2:
            Log.e("coc", "resp===errCode>>"+resp.errCode);
            // A response type other than 1 or 2 reaches no finish call, so the activity stays
            // open.
            finish();
            break;  
        }
        
    }
}
