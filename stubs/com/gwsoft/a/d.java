// Stands in for the gwsoft SDK's class d, which holds the app's WeChat API.
package com.gwsoft.a;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class d {
	public static IWXAPI a;
}
