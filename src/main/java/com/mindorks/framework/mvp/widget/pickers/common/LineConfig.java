package com.mindorks.framework.mvp.widget.pickers.common;

/**
 * How the divider lines around a wheel's selected row are drawn. WheelListView (a NumberPicker) draws them in
 * the theme's colour without a shadow, so only visibility and thickness reach the screen.
 */
public class LineConfig {
    private boolean visible = true;
    private boolean shadowVisible = true;
    private int color = 0xFF83CDE6;
    private int alpha = 220;
    private int thick = 1;

    /**
     * WheelPicker shares one instance among all its wheels, so a change here applies to every
     * wheel.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setShadowVisible(boolean shadowVisible) {
        this.shadowVisible = shadowVisible;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setThick(int thick) {
        this.thick = thick;
    }

    public int getThick() {
        return thick;
    }
}
