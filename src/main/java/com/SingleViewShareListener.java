/*
 * Shares the viewer's current creation through the chooser: file() maps the ViewPager's current
 * item to the same index of MyCreationActivity.imagePaths.
 */
package com;

import com.selreno.designlogo.logomaker.MyCreationActivity;
import com.selreno.designlogo.logomaker.SingleViewActivity;

import java.io.File;

public class SingleViewShareListener extends ShareMoreListener {

    public SingleViewShareListener(SingleViewActivity activity) {
        super(activity);
    }

    @Override
    public File file() {
        return new File(MyCreationActivity.imagePaths.get(SingleViewActivity.getViewPager((SingleViewActivity) activity).getCurrentItem()));
    }
}
