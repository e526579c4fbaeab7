package com.lxj.xpopup.core;

/**
 * Holds the popup whose keyboard changes are handled.
 */
public final class u641u645u636ufe9d_2 {
    public final BasePopupView ﺯﺵتﻝ;

    public u641u645u636ufe9d_2(BasePopupView popup) {
        this.ﺯﺵتﻝ = popup;
    }
}
