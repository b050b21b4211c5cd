// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a spinning circle shown
// above the content while a refresh runs.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.widget.ProgressBar;

public class MaterialHeader extends ProgressBar {
    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
