/*
 * Robolectric tests that send a WeChat response or request bundle to WXEntryActivity through the
 * SDK's message channel. They check whether the activity finishes and what it logs under tag
 * "coc". deliver fills the bundle, sends it to the app's own package and captures the intent that
 * was started. It then creates the activity from that intent.
 */
package com.lanreno.fish.jiguangdwc.ylsj.wxapi;

import static org.junit.Assert.*;
import android.os.Bundle;
import com.gwsoft.a.d;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.*;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	private void deliver(Consumer<Bundle> message, boolean finished, String... logs) {
		var app = RuntimeEnvironment.getApplication();
		// Puts the API in d.a before the activity is created, so it is set by the time onCreate
		// runs.
		d.a = WXAPIFactory.createWXAPI(app, "wx0", false);
		var args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.bundle = new Bundle();
		message.accept(args.bundle);
		// Written after message fills the bundle, so this token overrides any value message put
		// there.
		args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.send(app, args);
		// Robolectric records the activity start made by send instead of launching it, so the
		// intent is taken from here.
		var intent = Shadows.shadowOf(app).getNextStartedActivity();
		assertEquals(finished, Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing());
		// Logs must match exactly and in order, so any extra "coc" entry fails the test.
		assertArrayEquals(logs, ShadowLog.getLogsForTag("coc").stream().map(log -> log.msg).toArray());
	}

	@Test
	public void signInResultIsLoggedAndFinishes() {
		var resp = new SendAuth.Resp();
		resp.code = "c";
		resp.state = "s";
		resp.errCode = -4;
		// The expected log prints state "s" on the errStr line, and errCode -4 comes last.
		deliver(resp::toBundle, true, "resp.getType()===>>1", "resp===code>>c", "resp===errStr>>s", "resp===url>>null", "resp===errCode>>-4");
	}

	@Test
	public void shareResultIsLoggedAndFinishes() {
		deliver(new SendMessageToWX.Resp()::toBundle, true, "resp.getType()===>>2", "resp===errCode>>0");
	}

	@Test
	public void requestStaysOpen() {
		deliver(new GetMessageFromWX.Req()::toBundle, false, "onReq === >>>>>");
	}
}
