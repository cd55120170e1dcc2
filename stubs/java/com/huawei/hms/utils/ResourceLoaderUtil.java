// Stand-in for the HMS core's resource loader: it keeps the context it is given.
package com.huawei.hms.utils;

import android.content.Context;

public class ResourceLoaderUtil {
    private static Context context;

    public static void setmContext(Context context) {
        ResourceLoaderUtil.context = context;
    }
}
