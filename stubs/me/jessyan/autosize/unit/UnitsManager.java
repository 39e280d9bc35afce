/*
 * Replacement for the screen-adaptation library's units settings (me.jessyan.autosize), which no
 * registry serves: only whether sp sizes are adapted.
 */
package me.jessyan.autosize.unit;

public class UnitsManager {
    private boolean supportSP = true;

    public boolean isSupportSP() {
        return supportSP;
    }

    public void setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
    }
}
