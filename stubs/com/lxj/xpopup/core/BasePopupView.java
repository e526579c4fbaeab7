// Stand-in for the XPopup library's BasePopupView (not served by the registries here): the state
// and the keyboard hook that the keyboard observer uses.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import app.status.PopupStatus;

public class BasePopupView extends FrameLayout {
    public boolean hasMoveUp;
    /** null while the popup is not showing. */
    public PopupStatus popupStatus;

    public BasePopupView(Context context) {
        super(context);
    }

    /** A hook for subclasses. */
    public void onKeyboardHeightChange(int height) {
    }
}
