/*
 * Wraps one BasePopupView in a final field so tasks such as MoveDownTask can share it.
 */
package com.lxj.xpopup.core;

/**
 * Holds the popup whose keyboard changes are handled.
 */
public final class PopupHolder {
    public final BasePopupView popup;

    public PopupHolder(BasePopupView popup) {
        this.popup = popup;
    }
}
