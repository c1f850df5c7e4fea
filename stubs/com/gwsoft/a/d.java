// Stand-in for the gwsoft SDK's holder of the WeChat API.
package com.gwsoft.a;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class d {
	public static IWXAPI a;
}
