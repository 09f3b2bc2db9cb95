// Stand-in for the DiscreteSeekBar library: a plain SeekBar.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {
    /**
     * The library's listener also declares start and stop tracking callbacks, but this one has
     * only the progress callback.
     */
    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);
    }
    public DiscreteSeekBar(Context c, AttributeSet a) { super(c, a); }
    public void setOnProgressChangeListener(OnProgressChangeListener l) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar s, int v, boolean u) { l.onProgressChanged(DiscreteSeekBar.this, v, u); }
            public void onStartTrackingTouch(SeekBar s) {}
            public void onStopTrackingTouch(SeekBar s) {}
        });
    }
}
