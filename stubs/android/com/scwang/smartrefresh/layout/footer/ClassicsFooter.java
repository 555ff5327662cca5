// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.footer.ClassicsFooter: the
// served scwang90 2.0.5 classic footer under its old package name.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    /**
     * Code-only constructor; the library's (Context, AttributeSet) constructor used for XML is not
     * here.
     */
    public ClassicsFooter(Context context) {
        super(context);
    }
}
