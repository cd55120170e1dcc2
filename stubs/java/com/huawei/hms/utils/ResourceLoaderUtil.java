// Stand-in for the HMS core's resource loader: the stand-ins load no resources of their own.
package com.huawei.hms.utils;

import android.content.Context;

public class ResourceLoaderUtil {
    /**
     * The context is ignored here, while the HMS core keeps it for loading its own resources.
     */
    public static void setmContext(Context context) {
    }
}
