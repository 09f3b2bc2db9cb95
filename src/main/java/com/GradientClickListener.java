/*
 * Shows the gradient list among the text options after hiding the others.
 */
package com;

import com.selreno.designlogo.logomaker.Main2Activity;

public class GradientClickListener extends FontOptionClickListener {

    public GradientClickListener(Main2Activity activity) {
        super(activity, Main2Activity.gradientsList);
    }
}
