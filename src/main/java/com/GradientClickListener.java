package com;

import com.selreno.designlogo.logomaker.Main2Activity;

/**
 * Shows the gradients.
 */
public class GradientClickListener extends FontOptionClickListener {

    public GradientClickListener(Main2Activity activity) {
        super(activity, Main2Activity.gradientsList);
    }
}
